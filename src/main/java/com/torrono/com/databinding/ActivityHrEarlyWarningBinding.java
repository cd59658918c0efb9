/*
 * Binds the twenty-two views of the activity_hr_early_warning layout to public final fields: five
 * LinearLayouts, three Switches, a TopBar and thirteen TextViews. Both inflate overloads inflate
 * that layout and pass the root to bind. bind searches for each id in a fixed order and builds the
 * binding through the private constructor only after all twenty-two are found. A missing id stops
 * the search at once and ends in a NullPointerException carrying that id's resource name, so
 * callers never receive a binding with null fields.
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

public final class ActivityHrEarlyWarningBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of another type throws ClassCastException
   * once every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById returns its result unchecked as the type it is assigned to. A view of a
   * different class under the same id therefore fails with ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout llIntervalHrtv7;

  @NonNull
  public final LinearLayout llIntervalHrtv8;

  @NonNull
  public final LinearLayout llTv2;

  @NonNull
  public final LinearLayout llTv4;

  @NonNull
  public final LinearLayout llTv5;

  @NonNull
  public final Switch mSwitch1;

  @NonNull
  public final Switch mSwitch3;

  @NonNull
  public final Switch mSwitchtv6;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv2IntervalHr;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvIntervalHrtv4;

  @NonNull
  public final TextView tvIntervalHrtv5;

  @NonNull
  public final TextView tvIntervalHrtv7;

  @NonNull
  public final TextView tvIntervalHrtv8;

  /**
   * Takes the root first, then the views in the same order bind looks them up, and must stay in
   * step with the call at the end of bind. Many parameters share a type, so swapping two TextViews
   * in that call would still compile.
   */
  private ActivityHrEarlyWarningBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIntervalHrtv7, @NonNull LinearLayout llIntervalHrtv8,
      @NonNull LinearLayout llTv2, @NonNull LinearLayout llTv4, @NonNull LinearLayout llTv5,
      @NonNull Switch mSwitch1, @NonNull Switch mSwitch3, @NonNull Switch mSwitchtv6,
      @NonNull TopBar mTopBar, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv2IntervalHr, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tvIntervalHrtv4, @NonNull TextView tvIntervalHrtv5,
      @NonNull TextView tvIntervalHrtv7, @NonNull TextView tvIntervalHrtv8) {
    this.rootView = rootView;
    this.llIntervalHrtv7 = llIntervalHrtv7;
    this.llIntervalHrtv8 = llIntervalHrtv8;
    this.llTv2 = llTv2;
    this.llTv4 = llTv4;
    this.llTv5 = llTv5;
    this.mSwitch1 = mSwitch1;
    this.mSwitch3 = mSwitch3;
    this.mSwitchtv6 = mSwitchtv6;
    this.mTopBar = mTopBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv2IntervalHr = tv2IntervalHr;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvIntervalHrtv4 = tvIntervalHrtv4;
    this.tvIntervalHrtv5 = tvIntervalHrtv5;
    this.tvIntervalHrtv7 = tvIntervalHrtv7;
    this.tvIntervalHrtv8 = tvIntervalHrtv8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHrEarlyWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root, leaving its layout_ attributes
    // unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHrEarlyWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the inflated root rather than
    // parent, which is what bind expects. A given parent is used only for layout params before the
    // explicit addView.
    View root = inflater.inflate(R.layout.activity_hr_early_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHrEarlyWarningBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching. When a break leaves this block, id therefore equals
    // the first id that was not found, and the statements after the block depend on that.
    missingId: {
      id = R.id.ll_intervalHrtv7;
      // findChildViewById looks through rootView's children and their descendants, never at
      // rootView itself.
      LinearLayout llIntervalHrtv7 = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalHrtv7 == null) {
        break missingId;
      }

      id = R.id.ll_intervalHrtv8;
      LinearLayout llIntervalHrtv8 = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalHrtv8 == null) {
        break missingId;
      }

      id = R.id.ll_tv2;
      LinearLayout llTv2 = ViewBindings.findChildViewById(rootView, id);
      if (llTv2 == null) {
        break missingId;
      }

      id = R.id.ll_tv4;
      LinearLayout llTv4 = ViewBindings.findChildViewById(rootView, id);
      if (llTv4 == null) {
        break missingId;
      }

      id = R.id.ll_tv5;
      LinearLayout llTv5 = ViewBindings.findChildViewById(rootView, id);
      if (llTv5 == null) {
        break missingId;
      }

      id = R.id.mSwitch1;
      Switch mSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch1 == null) {
        break missingId;
      }

      id = R.id.mSwitch3;
      Switch mSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch3 == null) {
        break missingId;
      }

      id = R.id.mSwitchtv6;
      Switch mSwitchtv6 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchtv6 == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      // tv1 through tv8 and the interval TextViews are all required; a layout lacking any one of
      // them makes bind throw rather than leaving that field null.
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

      id = R.id.tv2_intervalHr;
      TextView tv2IntervalHr = ViewBindings.findChildViewById(rootView, id);
      if (tv2IntervalHr == null) {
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

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_intervalHrtv4;
      TextView tvIntervalHrtv4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalHrtv4 == null) {
        break missingId;
      }

      id = R.id.tv_intervalHrtv5;
      TextView tvIntervalHrtv5 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalHrtv5 == null) {
        break missingId;
      }

      id = R.id.tv_intervalHrtv7;
      TextView tvIntervalHrtv7 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalHrtv7 == null) {
        break missingId;
      }

      id = R.id.tv_intervalHrtv8;
      TextView tvIntervalHrtv8 = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalHrtv8 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. If, say, ll_tv4 and tv8 are both
      // absent, the search stops at ll_tv4, the fourth id, and tv8 is never checked.
      return new ActivityHrEarlyWarningBinding((LinearLayout) rootView, llIntervalHrtv7,
          llIntervalHrtv8, llTv2, llTv4, llTv5, mSwitch1, mSwitch3, mSwitchtv6, mTopBar, tv1, tv2,
          tv2IntervalHr, tv3, tv4, tv5, tv6, tv7, tv8, tvIntervalHrtv4, tvIntervalHrtv5,
          tvIntervalHrtv7, tvIntervalHrtv8);
    }
    // getResourceName gives the package:type/entry form, such as a name ending in id/ll_tv4 for
    // the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
