/*
 * Holds typed references to the views of the activity_sleep_mode layout, a LinearLayout root
 * holding a row container, framework Switch toggles, a top bar and several text views. The inflate
 * methods inflate that layout and pass its root to bind, while bind also accepts a root inflated
 * elsewhere. bind looks each id up in a fixed order and, only if all are found, builds the holder;
 * otherwise it throws an error naming the first absent id. The fields are final, so the holder
 * keeps pointing at one view tree for its whole life.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class ActivitySleepModeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; LinearLayout matches the cast applied to the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTv3;

  /**
   * Typed as the framework android.widget.Switch, so the layout must use that class or a subclass
   * for these ids.
   */
  @NonNull
  public final Switch mSwitchtv1;

  @NonNull
  public final Switch mSwitchtv2;

  @NonNull
  public final Switch mSwitchtv4;

  @NonNull
  public final Switch mSwitchtv5;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvIntervaltv3;

  private ActivitySleepModeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTv3,
      @NonNull Switch mSwitchtv1, @NonNull Switch mSwitchtv2, @NonNull Switch mSwitchtv4,
      @NonNull Switch mSwitchtv5, @NonNull TopBar mTopBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvIntervaltv3) {
    this.rootView = rootView;
    this.llTv3 = llTv3;
    this.mSwitchtv1 = mSwitchtv1;
    this.mSwitchtv2 = mSwitchtv2;
    this.mSwitchtv4 = mSwitchtv4;
    this.mSwitchtv5 = mSwitchtv5;
    this.mTopBar = mTopBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvIntervaltv3 = tvIntervaltv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller must put getRoot into a window or
   * container.
   */
  @NonNull
  public static ActivitySleepModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root; a given parent still supplies layout
    // params, and the addView below performs any attachment.
    View root = inflater.inflate(R.layout.activity_sleep_mode, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout and contain each id below; a missing id throws, and a root of
   * another class fails the cast.
   */
  @NonNull
  public static ActivitySleepModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Snake_case id ll_tv3 feeds field llTv3; lookups follow field order, and the first one that
      // fails ends the method.
      id = R.id.ll_tv3;
      LinearLayout llTv3 = ViewBindings.findChildViewById(rootView, id);
      if (llTv3 == null) {
        break missingId;
      }

      id = R.id.mSwitchtv1;
      Switch mSwitchtv1 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchtv1 == null) {
        break missingId;
      }

      id = R.id.mSwitchtv2;
      Switch mSwitchtv2 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchtv2 == null) {
        break missingId;
      }

      id = R.id.mSwitchtv4;
      Switch mSwitchtv4 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchtv4 == null) {
        break missingId;
      }

      id = R.id.mSwitchtv5;
      Switch mSwitchtv5 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchtv5 == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      // The id tv_intervaltv3 feeds tvIntervaltv3; this is the last lookup, so if it alone is
      // missing the error names it only after all earlier views are found.
      id = R.id.tv_intervaltv3;
      TextView tvIntervaltv3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervaltv3 == null) {
        break missingId;
      }

      return new ActivitySleepModeBinding((LinearLayout) rootView, llTv3, mSwitchtv1, mSwitchtv2,
          mSwitchtv4, mSwitchtv5, mTopBar, tv1, tv2, tv3, tv4, tv5, tvIntervaltv3);
    }
    // id holds the value that failed when the break was taken; its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
