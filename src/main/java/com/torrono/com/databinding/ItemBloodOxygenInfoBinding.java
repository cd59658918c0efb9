/*
 * Wraps the item_blood_oxygen_info layout, exposing only its LinearLayoutCompat root. There are no
 * child lookups, so bind cannot fail over a missing id.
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

public final class ItemBloodOxygenInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemBloodOxygenInfoBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBloodOxygenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly after
   * inflation with attachment off.
   */
  @NonNull
  public static ItemBloodOxygenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blood_oxygen_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBloodOxygenInfoBinding bind(@NonNull View rootView) {
    // With no children to check, this is the only validation: a null root throws here with the
    // message rootView, and a root of another class fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemBloodOxygenInfoBinding((LinearLayoutCompat) rootView);
  }
}
