/*
 * Inflates layout_scan_animation and binds its FrameLayout root and the image views big_bg_view,
 * pointer_view and small_bg_view. Every inflate path goes through bind. bind checks the ids in the
 * order big background, pointer, small background and stops at the first one absent, throwing
 * NullPointerException with its name. The one-argument inflate uses no parent and does not attach.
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
 * Binding for layout_scan_animation. The three images are stacked in a FrameLayout: the two
 * backgrounds scale and fade, the pointer rotates above them.
 */
public final class LayoutScanAnimationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bigBgView;

  @NonNull
  public final ImageView pointerView;

  @NonNull
  public final ImageView smallBgView;

  private LayoutScanAnimationBinding(@NonNull FrameLayout rootView, @NonNull ImageView bigBgView,
      @NonNull ImageView pointerView, @NonNull ImageView smallBgView) {
    this.rootView = rootView;
    this.bigBgView = bigBgView;
    this.pointerView = pointerView;
    this.smallBgView = smallBgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and is added to the parent afterwards only when
    // asked. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_scan_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanAnimationBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labelled block with id still set to that view's id,
    // which skips the constructor. Reaching the return means all three views exist.
    missingId: {
      id = R.id.big_bg_view;
      ImageView bigBgView = ViewBindings.findChildViewById(rootView, id);
      if (bigBgView == null) {
        break missingId;
      }

      id = R.id.pointer_view;
      ImageView pointerView = ViewBindings.findChildViewById(rootView, id);
      if (pointerView == null) {
        break missingId;
      }

      id = R.id.small_bg_view;
      ImageView smallBgView = ViewBindings.findChildViewById(rootView, id);
      if (smallBgView == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, or the cast throws ClassCastException.
      return new LayoutScanAnimationBinding((FrameLayout) rootView, bigBgView, pointerView,
          smallBgView);
    }
    // Turns the id into a name of the form "package:id/big_bg_view", so the exception names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
