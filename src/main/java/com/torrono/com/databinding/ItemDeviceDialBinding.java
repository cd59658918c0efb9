/*
 * Wraps an inflated item_device_dial tree so a caller reaches its image view and text view through
 * fields instead of lookups. Both inflate overloads funnel into bind with a root inflated
 * unattached to any parent. bind searches below the root for dial_img, then dial_name; when both
 * are found it casts the root to LinearLayoutCompat and builds the binding, and when one is
 * missing it throws naming that id.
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
 * Binding for item_device_dial, one dial of the Device tab's strip: preview and name.
 */
public final class ItemDeviceDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView dialImg;

  @NonNull
  public final AppCompatTextView dialName;

  private ItemDeviceDialBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView dialImg, @NonNull AppCompatTextView dialName) {
    this.rootView = rootView;
    this.dialImg = dialImg;
    this.dialName = dialName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches this with a null parent and false, so the view is built
    // with no layout params from a parent and is never attached.
    View root = inflater.inflate(R.layout.item_device_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceDialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If dial_img is missing the search stops here, so a missing dial_name is not reported until
      // dial_img is present.
      id = R.id.dial_img;
      AppCompatImageView dialImg = ViewBindings.findChildViewById(rootView, id);
      if (dialImg == null) {
        break missingId;
      }

      id = R.id.dial_name;
      AppCompatTextView dialName = ViewBindings.findChildViewById(rootView, id);
      if (dialName == null) {
        break missingId;
      }

      // All children exist at this point; only the root type can still fail, through this cast.
      return new ItemDeviceDialBinding((LinearLayoutCompat) rootView, dialImg, dialName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
