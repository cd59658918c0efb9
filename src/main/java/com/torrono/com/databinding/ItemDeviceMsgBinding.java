/*
 * Gives typed access to one inflated item_device_msg tree: an image view, a SwitchCompat and a
 * text view under a LinearLayoutCompat root. inflate always builds the tree with attachToRoot
 * false, adds it to the parent only on request, and ends in bind. bind finds iv_icon,
 * notify_switch and tvName in that order and constructs the binding only when all three are
 * present; the first missing one is named in a NullPointerException.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

/**
 * One app whose notifications may reach the watch: icon, name and switch.
 */
public final class ItemDeviceMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemDeviceMsgBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivIcon, @NonNull SwitchCompat notifySwitch, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.notifySwitch = notifySwitch;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the item's own root, which bind needs for
    // its child lookups and root cast.
    View root = inflater.inflate(R.layout.item_device_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The generic lookup casts at this assignment, so a view under notify_switch that is not a
      // SwitchCompat throws ClassCastException here.
      id = R.id.notify_switch;
      SwitchCompat notifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDeviceMsgBinding((LinearLayoutCompat) rootView, ivIcon, notifySwitch, tvName);
    }
    // Only a break reaches this; getResourceName itself throws if id is not a known resource,
    // which would replace this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
