/*
 * Binds a layout rooted in a FrameLayout to two ImageViews, ivRolling1 and ivRolling2. inflate
 * creates R.layout.view_sport_start, optionally attaches it, and calls bind. bind requires both
 * images to be present. Otherwise it throws with the resource name of the first one missing.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class ViewSportStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRolling1;

  @NonNull
  public final ImageView ivRolling2;

  private ViewSportStartBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivRolling1,
      @NonNull ImageView ivRolling2) {
    this.rootView = rootView;
    this.ivRolling1 = ivRolling1;
    this.ivRolling2 = ivRolling2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets the given parent shape layout params without attaching; addView does the
    // attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_sport_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportStartBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // Lookup order is ivRolling1 then ivRolling2, so if both are missing, only iv_rolling1 is
    // reported.
    missingId: {
      id = R.id.iv_rolling1;
      ImageView ivRolling1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRolling1 == null) {
        break missingId;
      }

      id = R.id.iv_rolling2;
      ImageView ivRolling2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRolling2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException here.
      return new ViewSportStartBinding((FrameLayout) rootView, ivRolling1, ivRolling2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
