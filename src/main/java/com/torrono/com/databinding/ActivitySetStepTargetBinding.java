/*
 * Holds typed references to the views of the activity_set_step_target layout: a ConstraintLayout
 * root with a TopBar, a SeekBar, a save TextView and five AppCompatTextViews. Callers obtain an
 * instance through inflate, which builds the view tree and passes its root to bind, or through
 * bind alone on a tree they already have. bind checks all eight children before the private
 * constructor runs, so every public field of a returned object refers to a live view in the same
 * tree as getRoot().
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class ActivitySetStepTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView calorieTv;

  @NonNull
  public final AppCompatTextView cycleDuration;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final AppCompatTextView runDuration;

  @NonNull
  public final TextView save;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView stepGoal;

  @NonNull
  public final AppCompatTextView walkDuration;

  /**
   * Private, so bind is the only caller; it runs only after all eight lookups returned non-null
   * views.
   */
  private ActivitySetStepTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView calorieTv, @NonNull AppCompatTextView cycleDuration,
      @NonNull TopBar mTopBar, @NonNull AppCompatTextView runDuration, @NonNull TextView save,
      @NonNull SeekBar seekBar, @NonNull AppCompatTextView stepGoal,
      @NonNull AppCompatTextView walkDuration) {
    this.rootView = rootView;
    this.calorieTv = calorieTv;
    this.cycleDuration = cycleDuration;
    this.mTopBar = mTopBar;
    this.runDuration = runDuration;
    this.save = save;
    this.seekBar = seekBar;
    this.stepGoal = stepGoal;
    this.walkDuration = walkDuration;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, the class bind casts the root
   * to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the returned root has no parent and no layout
   * params from a container.
   */
  @NonNull
  public static ActivitySetStepTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySetStepTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps inflate returning the layout's own root rather than
    // the parent, which bind needs; parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_set_step_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetStepTargetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The eight lookups go in the order shown, so when several ids are missing, the message names
    // only the first; for example, missing both cycle_duration and seek_bar reports
    // cycle_duration.
    missingId: {
      id = R.id.calorie_tv;
      AppCompatTextView calorieTv = ViewBindings.findChildViewById(rootView, id);
      if (calorieTv == null) {
        break missingId;
      }

      id = R.id.cycle_duration;
      AppCompatTextView cycleDuration = ViewBindings.findChildViewById(rootView, id);
      if (cycleDuration == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.run_duration;
      AppCompatTextView runDuration = ViewBindings.findChildViewById(rootView, id);
      if (runDuration == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.stepGoal;
      AppCompatTextView stepGoal = ViewBindings.findChildViewById(rootView, id);
      if (stepGoal == null) {
        break missingId;
      }

      id = R.id.walk_duration;
      AppCompatTextView walkDuration = ViewBindings.findChildViewById(rootView, id);
      if (walkDuration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a ConstraintLayout,
      // even when every child id was found.
      return new ActivitySetStepTargetBinding((ConstraintLayout) rootView, calorieTv, cycleDuration,
          mTopBar, runDuration, save, seekBar, stepGoal, walkDuration);
    }
    // id still holds the failed lookup's id here, because the labeled block is left right after
    // that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
