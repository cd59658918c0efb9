/*
 * Wraps an inflated do-not-disturb screen so that its six named child views can be reached as
 * typed final fields. Callers enter through either inflate overload or through bind on an existing
 * view. Both inflate paths end in bind, which resolves every child before the private constructor
 * stores them. A missing child stops the call with an exception that names its resource, so a
 * returned binding never holds a null view.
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
 * app.clock.NotDisturbModeActivity: the do-not-disturb switch with its start and end time.
 */
public final class ActivityNotDisturbBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires. Its type
   * is LinearLayoutCompat because bind casts the incoming view to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llEndSit;

  @NonNull
  public final LinearLayoutCompat llStartSit;

  @NonNull
  public final SwitchCompat mSwitch;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final AppCompatTextView tvEndSit;

  @NonNull
  public final AppCompatTextView tvStartSit;

  private ActivityNotDisturbBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llEndSit, @NonNull LinearLayoutCompat llStartSit, @NonNull SwitchCompat mSwitch, @NonNull TopBar mTopBar, @NonNull AppCompatTextView tvEndSit, @NonNull AppCompatTextView tvStartSit) {
    this.rootView = rootView;
    this.llEndSit = llEndSit;
    this.llStartSit = llStartSit;
    this.mSwitch = mSwitch;
    this.mTopBar = mTopBar;
    this.tvEndSit = tvEndSit;
    this.tvStartSit = tvStartSit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot set to false even when attaching, so parent only
    // supplies layout params here. The addView step below does the attaching. If attachToParent is
    // true and parent is null, the call reaches addView on null and throws.
    View root = inflater.inflate(R.layout.activity_not_disturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotDisturbBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // holding the ID that was not found. Lookups run in a fixed order, ll_endSit first and then
    // ll_startSit and so on, so if several views are absent only the first one checked is
    // reported.
    missingId: {
      id = R.id.ll_endSit;
      LinearLayoutCompat llEndSit = ViewBindings.findChildViewById(rootView, id);
      if (llEndSit == null) {
        break missingId;
      }

      id = R.id.ll_startSit;
      LinearLayoutCompat llStartSit = ViewBindings.findChildViewById(rootView, id);
      if (llStartSit == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      SwitchCompat mSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_endSit;
      AppCompatTextView tvEndSit = ViewBindings.findChildViewById(rootView, id);
      if (tvEndSit == null) {
        break missingId;
      }

      id = R.id.tv_startSit;
      AppCompatTextView tvStartSit = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSit == null) {
        break missingId;
      }

      return new ActivityNotDisturbBinding((LinearLayoutCompat) rootView, llEndSit, llStartSit, mSwitch, mTopBar, tvEndSit, tvStartSit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
