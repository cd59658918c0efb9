/*
 * Binds the activity_device_info layout, exposing its TopBar and two AppCompatTextView fields. The
 * inflate overloads create the layout and pass its root to bind. bind resolves title_bar,
 * tv_device_mac and tv_device_name in that order and builds the binding only when all three are
 * found.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

/**
 * A view Binding object generated from the activity_device_info.xml file.
 */
public final class ActivityDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TopBar titleBar;

  @NonNull
  public final AppCompatTextView tvDeviceMac;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  private ActivityDeviceInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull TopBar titleBar,
      @NonNull AppCompatTextView tvDeviceMac, @NonNull AppCompatTextView tvDeviceName) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvDeviceMac = tvDeviceMac;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as the inflated layout itself; addView below does the attaching, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. If title_bar and tv_device_mac are found but
    // tv_device_name is not, the break leaves id at tv_device_name and the exception names that
    // view.
    missingId: {
      id = R.id.title_bar;
      TopBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_device_mac;
      AppCompatTextView tvDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMac == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      // Casting requires the root to be a LinearLayoutCompat; any other view type throws
      // ClassCastException here.
      return new ActivityDeviceInfoBinding((LinearLayoutCompat) rootView, titleBar, tvDeviceMac,
          tvDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
