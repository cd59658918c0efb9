/*
 * Binds activity_camera, whose root is a FrameLayout holding a CameraView, a RelativeLayout and
 * two image views for going back and switching cameras. inflate creates the tree from that layout
 * and passes it to bind, which finds iv_back, iv_switchCamera, mCameraView and rl_main in that
 * order. Binding succeeds only when all four exist, and the first missing one produces a
 * NullPointerException that carries its resource name.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.otaliastudios.cameraview.CameraView;
import com.torrono.com.R;

/**
 * app.clock.CameraActivity: the camera preview with back and switch-camera buttons.
 */
public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivSwitchCamera;

  @NonNull
  public final CameraView mCameraView;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Every argument is non-null, which the checks in bind guarantee.
   */
  private ActivityCameraBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivSwitchCamera, @NonNull CameraView mCameraView, @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSwitchCamera = ivSwitchCamera;
    this.mCameraView = mCameraView;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params only. Attaching waits for the attachToParent check and
    // fails on a null parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // The first null result breaks out with id still set. For example, a layout without
    // iv_switchCamera fails at the second lookup, and mCameraView is never searched.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_switchCamera;
      AppCompatImageView ivSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.mCameraView;
      CameraView mCameraView = ViewBindings.findChildViewById(rootView, id);
      if (mCameraView == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      // This root is cast to FrameLayout, not to the LinearLayoutCompat used elsewhere in this
      // package, so a layout with any other root type throws ClassCastException here.
      return new ActivityCameraBinding((FrameLayout) rootView, ivBack, ivSwitchCamera, mCameraView, rlMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
