/*
 * Binds activity_sport_experience into a top bar and four numbered choices, each with a row
 * container and an image. inflate inflates the layout and passes the root to bind. bind checks
 * each id in a fixed order and creates the instance only when all nine views are present.
 * Otherwise it reports the first missing one by resource name in a NullPointerException. The
 * numbered fields are separate rather than held in an array, so code that walks the choices has to
 * name each index.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.share.TopBar;
import com.torrono.feature.sport.R;

/**
 * Binding for activity_sport_experience: how the workout felt, one of four.
 */
public final class ActivitySportExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Images and rows pair up by their numeric suffix: runFeelIv1 comes from run_feel_iv_1 and
   * runFeelLayout1 from run_feel_layout_1, so code that links a row to its image relies on
   * matching numbers.
   */
  @NonNull
  public final ImageView runFeelIv1;

  @NonNull
  public final ImageView runFeelIv2;

  @NonNull
  public final ImageView runFeelIv3;

  @NonNull
  public final ImageView runFeelIv4;

  @NonNull
  public final LinearLayout runFeelLayout1;

  @NonNull
  public final LinearLayout runFeelLayout2;

  @NonNull
  public final LinearLayout runFeelLayout3;

  @NonNull
  public final LinearLayout runFeelLayout4;

  @NonNull
  public final TopBar titleBar;

  /**
   * Four ImageViews and then four LinearLayouts are passed by position; swapping two arguments of
   * the same type would compile and link a row to the wrong image.
   */
  private ActivitySportExperienceBinding(@NonNull LinearLayout rootView, @NonNull ImageView runFeelIv1, @NonNull ImageView runFeelIv2, @NonNull ImageView runFeelIv3, @NonNull ImageView runFeelIv4, @NonNull LinearLayout runFeelLayout1, @NonNull LinearLayout runFeelLayout2, @NonNull LinearLayout runFeelLayout3, @NonNull LinearLayout runFeelLayout4, @NonNull TopBar titleBar) {
    this.rootView = rootView;
    this.runFeelIv1 = runFeelIv1;
    this.runFeelIv2 = runFeelIv2;
    this.runFeelIv3 = runFeelIv3;
    this.runFeelIv4 = runFeelIv4;
    this.runFeelLayout1 = runFeelLayout1;
    this.runFeelLayout2 = runFeelLayout2;
    this.runFeelLayout3 = runFeelLayout3;
    this.runFeelLayout4 = runFeelLayout4;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by the explicit addView below rather than by the inflater; attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_sport_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportExperienceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All four images are checked before any row, so a layout missing both run_feel_layout_1 and
      // run_feel_iv_3 reports run_feel_iv_3.
      id = R.id.run_feel_iv_1;
      ImageView runFeelIv1 = ViewBindings.findChildViewById(rootView, id);
      if (runFeelIv1 == null) {
        break missingId;
      }

      id = R.id.run_feel_iv_2;
      ImageView runFeelIv2 = ViewBindings.findChildViewById(rootView, id);
      if (runFeelIv2 == null) {
        break missingId;
      }

      id = R.id.run_feel_iv_3;
      ImageView runFeelIv3 = ViewBindings.findChildViewById(rootView, id);
      if (runFeelIv3 == null) {
        break missingId;
      }

      id = R.id.run_feel_iv_4;
      ImageView runFeelIv4 = ViewBindings.findChildViewById(rootView, id);
      if (runFeelIv4 == null) {
        break missingId;
      }

      id = R.id.run_feel_layout_1;
      LinearLayout runFeelLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (runFeelLayout1 == null) {
        break missingId;
      }

      id = R.id.run_feel_layout_2;
      LinearLayout runFeelLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (runFeelLayout2 == null) {
        break missingId;
      }

      id = R.id.run_feel_layout_3;
      LinearLayout runFeelLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (runFeelLayout3 == null) {
        break missingId;
      }

      id = R.id.run_feel_layout_4;
      LinearLayout runFeelLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (runFeelLayout4 == null) {
        break missingId;
      }

      // title_bar is checked last, so it is reported only when all eight numbered views are
      // present.
      id = R.id.title_bar;
      TopBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException even though every child was found.
      return new ActivitySportExperienceBinding((LinearLayout) rootView, runFeelIv1, runFeelIv2, runFeelIv3, runFeelIv4, runFeelLayout1, runFeelLayout2, runFeelLayout3, runFeelLayout4, titleBar);
    }
    // Converts the saved int id into its package:type/entry name for the message. getResourceName
    // itself throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
