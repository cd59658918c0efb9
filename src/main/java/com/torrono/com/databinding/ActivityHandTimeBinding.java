/*
 * Holds the views of the hand-wash time screen: a switch, a container and text view for the
 * interval, and the top bar. inflate reads activity_hand_time and delegates to bind; bind finds
 * each child by its resource ID and only then calls the private constructor, so the four public
 * fields are always non-null.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.share.TopBar;
import com.torrono.com.R;

/**
 * app.clock.HandWashTimeActivity: the hand-wash reminder switch and interval.
 */
public final class ActivityHandTimeBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayoutCompat, so the layout's top element must keep that
   * class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Looked up by R.id.ll_intervalWashTime; the underscored ID becomes this camel-case field name,
   * and the same holds for tvIntervalWashTime.
   */
  @NonNull
  public final LinearLayoutCompat llIntervalWashTime;

  @NonNull
  public final SwitchCompat mSwitchtv1;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final AppCompatTextView tvIntervalWashTime;

  private ActivityHandTimeBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llIntervalWashTime, @NonNull SwitchCompat mSwitchtv1, @NonNull TopBar mTopBar, @NonNull AppCompatTextView tvIntervalWashTime) {
    this.rootView = rootView;
    this.llIntervalWashTime = llIntervalWashTime;
    this.mSwitchtv1 = mSwitchtv1;
    this.mTopBar = mTopBar;
    this.tvIntervalWashTime = tvIntervalWashTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHandTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHandTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there; the addView below does
    // that and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hand_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHandTimeBinding bind(@NonNull View rootView) {
    int id;
    // Order is ll_intervalWashTime, mSwitchtv1, mTopBar, tv_intervalWashTime, with id set before
    // each search; if the switch is missing, id still equals R.id.mSwitchtv1 when control leaves
    // the block, and that name goes into the message.
    missingId: {
      id = R.id.ll_intervalWashTime;
      LinearLayoutCompat llIntervalWashTime = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalWashTime == null) {
        break missingId;
      }

      id = R.id.mSwitchtv1;
      SwitchCompat mSwitchtv1 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchtv1 == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_intervalWashTime;
      AppCompatTextView tvIntervalWashTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalWashTime == null) {
        break missingId;
      }

      return new ActivityHandTimeBinding((LinearLayoutCompat) rootView, llIntervalWashTime, mSwitchtv1, mTopBar, tvIntervalWashTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
