/*
 * Binds an inflated item_minedevice_add tree: a FrameLayout root holding one LinearLayoutCompat
 * found by id. inflate builds the tree unattached, adds it to the parent when asked, and passes it
 * to bind. bind either finds ll_main and builds the binding or throws naming that id.
 */
package com.torrono.com.databinding;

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
 * Binding for item_minedevice_add, the device list's add-a-watch row.
 */
public final class ItemMinedeviceAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llMain;

  private ItemMinedeviceAddBinding(@NonNull FrameLayout rootView, @NonNull LinearLayoutCompat llMain) {
    this.rootView = rootView;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinedeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinedeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_minedevice_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinedeviceAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_main;
      // The search starts at the root's children, so ll_main must be a descendant; the FrameLayout
      // root itself cannot supply it.
      LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, unlike most bindings in this package, which cast to a
      // LinearLayoutCompat root.
      return new ItemMinedeviceAddBinding((FrameLayout) rootView, llMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
