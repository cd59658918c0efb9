/*
 * Gives typed access to the root of the item_blood_pressure_info layout and nothing else. No child
 * views are bound, so building it only needs the root to be a non-null LinearLayoutCompat.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.torrono.com.R;

public final class ItemBloodPressureInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemBloodPressureInfoBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodPressureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachment off and then added with parent.addView, so attachToParent
   * true requires a non-null parent.
   */
  @NonNull
  public static ItemBloodPressureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blood_pressure_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodPressureInfoBinding bind(@NonNull View rootView) {
    // Enforces the non-null contract at run time: a null root throws NullPointerException with the
    // message rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBloodPressureInfoBinding((LinearLayoutCompat) rootView);
  }
}
