/*
 * Binds layout_view_slide_unlock: a FrameLayout root with the ivAnim and ivSlider image views.
 * Each inflate overload ends in bind, which requires both ids under the given root and throws with
 * the resource name of the first one it cannot find. A successful call yields a binding whose
 * fields are all non-null. Code that moves or animates these views reads them from the binding
 * instead of searching the tree again.
 */
package com.torrono.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.commonui.R;

/**
 * Binding for layout_view_slide_unlock. ivAnim has an animation-list as its background; ivSlider
 * is moved by its left margin, so it sits directly in the FrameLayout root.
 */
public final class LayoutViewSlideUnlockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivSlider;

  private LayoutViewSlideUnlockBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAnim,
      @NonNull ImageView ivSlider) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivSlider = ivSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewSlideUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are dropped and the caller must
    // supply its own when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewSlideUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added here, so bind gets the layout root itself.
    View root = inflater.inflate(R.layout.layout_view_slide_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewSlideUnlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivAnim is checked first, so it is the one named if both views are missing.
      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.iv_slider;
      ImageView ivSlider = ViewBindings.findChildViewById(rootView, id);
      if (ivSlider == null) {
        break missingId;
      }

      return new LayoutViewSlideUnlockBinding((FrameLayout) rootView, ivAnim, ivSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
