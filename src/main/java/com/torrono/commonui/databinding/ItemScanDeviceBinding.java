/*
 * Gives typed access to an item_scan_device row: the root LinearLayoutCompat and its name and MAC
 * text views. inflate builds the view tree and hands its root to bind. bind resolves each view by
 * id and either returns a binding with every field set or throws naming the missing id. The fields
 * are final, so one binding stays tied to one inflated row.
 */
package com.torrono.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.commonui.R;

/**
 * Binding for item_scan_device, one found watch: name, MAC and the connect button (btn_connect,
 * an id of the app's R, which the adapter registers for child clicks).
 */
public final class ItemScanDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView deviceScanMac;

  @NonNull
  public final AppCompatTextView deviceScanName;

  private ItemScanDeviceBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView deviceScanMac, @NonNull AppCompatTextView deviceScanName) {
    this.rootView = rootView;
    this.deviceScanMac = deviceScanMac;
    this.deviceScanName = deviceScanName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no layout params from the XML. Use the
    // three-argument overload with the target container to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_scan_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScanDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_scan_mac;
      AppCompatTextView deviceScanMac = ViewBindings.findChildViewById(rootView, id);
      if (deviceScanMac == null) {
        break missingId;
      }

      id = R.id.device_scan_name;
      AppCompatTextView deviceScanName = ViewBindings.findChildViewById(rootView, id);
      if (deviceScanName == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemScanDeviceBinding((LinearLayoutCompat) rootView, deviceScanMac, deviceScanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
