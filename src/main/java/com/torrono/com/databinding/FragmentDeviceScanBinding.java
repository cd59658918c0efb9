/*
 * Binds the views of the fragment_device_scan layout, whose root is a ConstraintLayout, to typed
 * public fields. The inflate overloads create the tree and pass its root to bind. Bind looks up
 * seven child ids in order and builds the binding through the private constructor. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.ScanAnimationView;

import com.torrono.com.R;

/**
 * Instances exist only through inflate or bind, so every field refers to a view found in the same
 * tree.
 */
public final class FragmentDeviceScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvScanDevice;

  @NonNull
  public final ScanAnimationView scanView;

  @NonNull
  public final AppCompatTextView tvQr;

  @NonNull
  public final AppCompatTextView tvRestart;

  @NonNull
  public final AppCompatTextView tvScanTip;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvStateDesc;

  /**
   * Stores references that bind has already checked for null.
   */
  private FragmentDeviceScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvScanDevice, @NonNull ScanAnimationView scanView,
      @NonNull AppCompatTextView tvQr, @NonNull AppCompatTextView tvRestart,
      @NonNull AppCompatTextView tvScanTip, @NonNull AppCompatTextView tvState,
      @NonNull AppCompatTextView tvStateDesc) {
    this.rootView = rootView;
    this.rvScanDevice = rvScanDevice;
    this.scanView = scanView;
    this.tvQr = tvQr;
    this.tvRestart = tvRestart;
    this.tvScanTip = tvScanTip;
    this.tvState = tvState;
    this.tvStateDesc = tvStateDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root given to bind.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the returned view the layout root, which bind requires. A non-null parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_device_scan, parent, false);
    // When the flag is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If scan_view is absent, the break happens with id equal to R.id.scan_view, and tv_qr onward
    // is never looked up.
    missingId: {
      id = R.id.rv_scan_device;
      RecyclerView rvScanDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvScanDevice == null) {
        break missingId;
      }

      id = R.id.scan_view;
      ScanAnimationView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.tv_qr;
      AppCompatTextView tvQr = ViewBindings.findChildViewById(rootView, id);
      if (tvQr == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      AppCompatTextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_scan_tip;
      AppCompatTextView tvScanTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTip == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_desc;
      AppCompatTextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      // The cast works only if rootView is this layout's ConstraintLayout root. Otherwise it
      // throws ClassCastException.
      return new FragmentDeviceScanBinding((ConstraintLayout) rootView, rvScanDevice, scanView,
          tvQr, tvRestart, tvScanTip, tvState, tvStateDesc);
    }
    // Turns the failing id into a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
