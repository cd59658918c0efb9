/*
 * Holds the views of one inflated item_minedevice tree: four image views, one inner
 * LinearLayoutCompat and four text views under a LinearLayoutCompat root. Both inflate overloads
 * build the tree unattached, add it to the parent only when asked, and end in bind, the only
 * caller of the private constructor. bind looks up the nine ids one after another and builds the
 * binding only when every one is found; the first missing view ends the search and its resource
 * name goes into a NullPointerException. Each field is final and set once, so a binding stays tied
 * to the tree it was built from.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

/**
 * Binding for item_minedevice, one bound watch: picture, name, link state, battery, connect and
 * delete.
 */
public final class ItemMinedeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivBattery;

  @NonNull
  public final AppCompatImageView ivBleStatus;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * A container found by id, not a text view; code that changes its children works on a
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat reconnectLayout;

  @NonNull
  public final AppCompatTextView tvBattery;

  @NonNull
  public final AppCompatTextView tvBle;

  @NonNull
  public final AppCompatTextView tvConnect;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Several parameters share a type, so swapping two arguments still compiles; the call in bind
   * must pass views in this same order or fields get the wrong views.
   */
  private ItemMinedeviceBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivBattery, @NonNull AppCompatImageView ivBleStatus, @NonNull AppCompatImageView ivDel, @NonNull AppCompatImageView ivImage, @NonNull LinearLayoutCompat reconnectLayout, @NonNull AppCompatTextView tvBattery, @NonNull AppCompatTextView tvBle, @NonNull AppCompatTextView tvConnect, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivBattery = ivBattery;
    this.ivBleStatus = ivBleStatus;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
    this.reconnectLayout = reconnectLayout;
    this.tvBattery = tvBattery;
    this.tvBle = tvBle;
    this.tvConnect = tvConnect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinedeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinedeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this item's own root, which bind then casts and
    // searches.
    View root = inflater.inflate(R.layout.item_minedevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinedeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Nine lookups run in this fixed order; if iv_battery and tv_name are both missing, only
      // iv_battery is reported, since the first break skips the rest.
      id = R.id.iv_battery;
      AppCompatImageView ivBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivBattery == null) {
        break missingId;
      }

      // The id is used exactly as named in the layout, so a rename there must be matched here.
      id = R.id.iv_bleStatus;
      AppCompatImageView ivBleStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivBleStatus == null) {
        break missingId;
      }

      id = R.id.iv_del;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.reconnect_layout;
      LinearLayoutCompat reconnectLayout = ViewBindings.findChildViewById(rootView, id);
      if (reconnectLayout == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      AppCompatTextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_ble;
      AppCompatTextView tvBle = ViewBindings.findChildViewById(rootView, id);
      if (tvBle == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      AppCompatTextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      // The field tvName is filled from the tv_name id, not from the tvName id that other bindings
      // in this package look up.
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All nine children exist here; only the root cast can still fail, with ClassCastException.
      return new ItemMinedeviceBinding((LinearLayoutCompat) rootView, ivBattery, ivBleStatus, ivDel, ivImage, reconnectLayout, tvBattery, tvBle, tvConnect, tvName);
    }
    // Reached only by a break, with id left on the failed lookup; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
