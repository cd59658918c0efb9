/*
 * Binds the training screen's four switches and top bar to typed final fields, so callers can read
 * the switches without looking them up. Both inflate overloads lead into bind, which checks each
 * child in turn and only then builds the object. The one-argument overload passes a null parent
 * and does not attach.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.share.TopBar;
import com.torrono.com.R;

/**
 * app.clock.PhysicalTrainingActivity: four training switches.
 */
public final class ActivityPhyOnOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SwitchCompat mSwitch1;

  @NonNull
  public final SwitchCompat mSwitch2;

  @NonNull
  public final SwitchCompat mSwitch3;

  @NonNull
  public final SwitchCompat mSwitch4;

  @NonNull
  public final TopBar mTopBar;

  private ActivityPhyOnOffBinding(@NonNull LinearLayoutCompat rootView, @NonNull SwitchCompat mSwitch1, @NonNull SwitchCompat mSwitch2, @NonNull SwitchCompat mSwitch3, @NonNull SwitchCompat mSwitch4, @NonNull TopBar mTopBar) {
    this.rootView = rootView;
    this.mSwitch1 = mSwitch1;
    this.mSwitch2 = mSwitch2;
    this.mSwitch3 = mSwitch3;
    this.mSwitch4 = mSwitch4;
    this.mTopBar = mTopBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhyOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to resolve against. Whoever
    // later adds getRoot() to a container must supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhyOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phy_on_off, parent, false);
    // Attaching happens here rather than inside inflate, so bind always receives the layout's own
    // root view and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhyOnOffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mSwitch1;
      SwitchCompat mSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch1 == null) {
        break missingId;
      }

      id = R.id.mSwitch2;
      SwitchCompat mSwitch2 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch2 == null) {
        break missingId;
      }

      id = R.id.mSwitch3;
      SwitchCompat mSwitch3 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch3 == null) {
        break missingId;
      }

      id = R.id.mSwitch4;
      SwitchCompat mSwitch4 = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch4 == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayoutCompat. Any other root type fails here
      // with ClassCastException, after all five lookups have passed.
      return new ActivityPhyOnOffBinding((LinearLayoutCompat) rootView, mSwitch1, mSwitch2, mSwitch3, mSwitch4, mTopBar);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. For
    // example, the name ends in id/mSwitch3 when the third switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
