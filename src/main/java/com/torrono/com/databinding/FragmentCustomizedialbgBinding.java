/*
 * Binds the fragment_customizedialbg layout, whose only element is a RecyclerView, so the root and
 * mRecyclerView are the same object. inflate creates the view and bind wraps it with no child
 * lookups.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrono.com.R;

public final class FragmentCustomizedialbgBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, since the layout binds no other view.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentCustomizedialbgBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomizedialbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizedialbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply only layout params. Attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_customizedialbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizedialbgBinding bind(@NonNull View rootView) {
    // Explicit null check, since no id lookup runs here that would otherwise fail first. A null
    // argument throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list, so a layout whose top element is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView mRecyclerView = (RecyclerView) rootView;

    return new FragmentCustomizedialbgBinding((RecyclerView) rootView, mRecyclerView);
  }
}
