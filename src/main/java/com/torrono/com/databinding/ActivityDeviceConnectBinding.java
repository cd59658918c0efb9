/*
 * Binds the activity_device_connect layout: a LinearLayoutCompat root holding a FrameLayout
 * container and a TopBar title bar. Both inflate overloads pass the inflated root to bind. bind
 * looks up container_layout and then title_bar, and throws with the resource name of the first one
 * that is missing.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

/**
 * A view Binding object generated from the activity_device_connect.xml file.
 */
public final class ActivityDeviceConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final TopBar titleBar;

  private ActivityDeviceConnectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout containerLayout, @NonNull TopBar titleBar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added separately so that root is the layout root rather than parent;
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_device_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceConnectBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id whose lookup returned null, so if container_layout is
    // missing the message names it and title_bar is never searched.
    missingId: {
      id = R.id.container_layout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat.
      return new ActivityDeviceConnectBinding((LinearLayoutCompat) rootView, containerLayout,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
