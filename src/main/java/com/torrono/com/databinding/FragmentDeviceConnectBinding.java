/*
 * Binds the views of the fragment_device_connect layout, whose root is a ConstraintLayout, to
 * typed public fields. Both inflate overloads inflate the layout and pass its root to bind. Bind
 * resolves ten child ids in a fixed order and hands them to the private constructor. The first
 * missing id ends bind with a NullPointerException that carries that id's resource name, so any
 * returned binding has every field set.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

/**
 * The constructor is private, so instances are built only through inflate or bind, after every
 * view lookup has succeeded.
 */
public final class FragmentDeviceConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView deviceConnectBleName;

  @NonNull
  public final AppCompatTextView deviceConnectCancel;

  @NonNull
  public final ConstraintLayout deviceConnectFailBtnLayout;

  @NonNull
  public final AppCompatTextView deviceConnectFailTip;

  @NonNull
  public final AppCompatTextView deviceConnectRetry;

  @NonNull
  public final AppCompatTextView deviceConnectState;

  @NonNull
  public final AppCompatTextView deviceConnectStateDesc;

  @NonNull
  public final AppCompatImageView deviceConnectStateImg;

  @NonNull
  public final AppCompatTextView deviceConnectSuccess;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Only stores references. The null checks that make the NonNull marks hold are done earlier in
   * bind.
   */
  private FragmentDeviceConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView deviceConnectBleName,
      @NonNull AppCompatTextView deviceConnectCancel,
      @NonNull ConstraintLayout deviceConnectFailBtnLayout,
      @NonNull AppCompatTextView deviceConnectFailTip,
      @NonNull AppCompatTextView deviceConnectRetry, @NonNull AppCompatTextView deviceConnectState,
      @NonNull AppCompatTextView deviceConnectStateDesc,
      @NonNull AppCompatImageView deviceConnectStateImg,
      @NonNull AppCompatTextView deviceConnectSuccess, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.deviceConnectBleName = deviceConnectBleName;
    this.deviceConnectCancel = deviceConnectCancel;
    this.deviceConnectFailBtnLayout = deviceConnectFailBtnLayout;
    this.deviceConnectFailTip = deviceConnectFailTip;
    this.deviceConnectRetry = deviceConnectRetry;
    this.deviceConnectState = deviceConnectState;
    this.deviceConnectStateDesc = deviceConnectStateDesc;
    this.deviceConnectStateImg = deviceConnectStateImg;
    this.deviceConnectSuccess = deviceConnectSuccess;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given. Callers attach or return this view, not
    // the individual fields.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater's return value as the layout root rather than parent. The parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_device_connect, parent, false);
    // Calling addView after inflating lets bind receive the root itself. A true flag with a null
    // parent would make this call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceConnectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from device_connect_ble_name to top_layout in this order. If both of those were
    // missing, only device_connect_ble_name would appear in the exception.
    missingId: {
      // Setting id before each lookup keeps it pointing at the view that caused the break.
      id = R.id.device_connect_ble_name;
      AppCompatTextView deviceConnectBleName = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectBleName == null) {
        break missingId;
      }

      id = R.id.device_connect_cancel;
      AppCompatTextView deviceConnectCancel = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectCancel == null) {
        break missingId;
      }

      id = R.id.device_connect_fail_btn_layout;
      ConstraintLayout deviceConnectFailBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectFailBtnLayout == null) {
        break missingId;
      }

      id = R.id.device_connect_fail_tip;
      AppCompatTextView deviceConnectFailTip = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectFailTip == null) {
        break missingId;
      }

      id = R.id.device_connect_retry;
      AppCompatTextView deviceConnectRetry = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectRetry == null) {
        break missingId;
      }

      id = R.id.device_connect_state;
      AppCompatTextView deviceConnectState = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectState == null) {
        break missingId;
      }

      id = R.id.device_connect_state_desc;
      AppCompatTextView deviceConnectStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectStateDesc == null) {
        break missingId;
      }

      id = R.id.device_connect_state_img;
      AppCompatImageView deviceConnectStateImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectStateImg == null) {
        break missingId;
      }

      id = R.id.device_connect_success;
      AppCompatTextView deviceConnectSuccess = ViewBindings.findChildViewById(rootView, id);
      if (deviceConnectSuccess == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the bound view to be this layout's ConstraintLayout root. Binding an
      // unrelated view of another type throws ClassCastException here.
      return new FragmentDeviceConnectBinding((ConstraintLayout) rootView, deviceConnectBleName,
          deviceConnectCancel, deviceConnectFailBtnLayout, deviceConnectFailTip, deviceConnectRetry,
          deviceConnectState, deviceConnectStateDesc, deviceConnectStateImg, deviceConnectSuccess,
          topLayout);
    }
    // The resource name, of the form package:id/entry, is looked up only on failure, so a
    // successful bind never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
