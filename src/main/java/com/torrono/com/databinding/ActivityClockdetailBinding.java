/*
 * Binds activity_clockdetail and exposes a delete text, two row containers, the top bar, hour and
 * minute WheelViews, a switch and two texts as final fields. inflate builds the view tree from the
 * layout and passes it to bind. bind resolves nine children by id in alphabetical order, from
 * btnDel to tvTip. The constructor is called only when every lookup succeeds; the first absent id
 * ends binding with a NullPointerException carrying its resource name.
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
import com.contrarywind.view.WheelView;
import com.torrono.com.R;

/**
 * app.clock.ClockDetailActivity: hour and minute wheels, repeat, label, the remind switch and delete.
 */
public final class ActivityClockdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnDel;

  @NonNull
  public final LinearLayoutCompat clLabel;

  @NonNull
  public final LinearLayoutCompat clRepeat;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final WheelView mWheelViewHour;

  @NonNull
  public final WheelView mWheelViewMin;

  @NonNull
  public final SwitchCompat mySwitch;

  @NonNull
  public final AppCompatTextView tvRepeat;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * The root and nine views arrive here, each view already checked for null in bind.
   */
  private ActivityClockdetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView btnDel, @NonNull LinearLayoutCompat clLabel, @NonNull LinearLayoutCompat clRepeat, @NonNull TopBar mTopBar, @NonNull WheelView mWheelViewHour, @NonNull WheelView mWheelViewMin, @NonNull SwitchCompat mySwitch, @NonNull AppCompatTextView tvRepeat, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.clLabel = clLabel;
    this.clRepeat = clRepeat;
    this.mTopBar = mTopBar;
    this.mWheelViewHour = mWheelViewHour;
    this.mWheelViewMin = mWheelViewMin;
    this.mySwitch = mySwitch;
    this.tvRepeat = tvRepeat;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent is used only for layout params. Adding the root to it happens next,
    // when attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clockdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockdetailBinding bind(@NonNull View rootView) {
    int id;
    // With nine lookups the error names only the first missing view. For example, if both clRepeat
    // and tvTip are absent, the message names clRepeat.
    missingId: {
      id = R.id.btnDel;
      AppCompatTextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.clLabel;
      LinearLayoutCompat clLabel = ViewBindings.findChildViewById(rootView, id);
      if (clLabel == null) {
        break missingId;
      }

      id = R.id.clRepeat;
      LinearLayoutCompat clRepeat = ViewBindings.findChildViewById(rootView, id);
      if (clRepeat == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      // Both wheels are required, so a layout with only one of them fails here or at the next
      // lookup.
      id = R.id.mWheelViewHour;
      WheelView mWheelViewHour = ViewBindings.findChildViewById(rootView, id);
      if (mWheelViewHour == null) {
        break missingId;
      }

      id = R.id.mWheelViewMin;
      WheelView mWheelViewMin = ViewBindings.findChildViewById(rootView, id);
      if (mWheelViewMin == null) {
        break missingId;
      }

      // A view with this id must be a SwitchCompat or a subclass of it; any other type raises
      // ClassCastException on this assignment rather than the missing-view error.
      id = R.id.mySwitch;
      SwitchCompat mySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mySwitch == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      AppCompatTextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat.
      return new ActivityClockdetailBinding((LinearLayoutCompat) rootView, btnDel, clLabel, clRepeat, mTopBar, mWheelViewHour, mWheelViewMin, mySwitch, tvRepeat, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
