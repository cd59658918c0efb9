/*
 * Binds the fragment_customizedialstyle layout, whose only element is a RecyclerView, so the root
 * and mRecyclerView are one object. inflate creates the view and bind wraps it without any child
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

public final class FragmentCustomizedialstyleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, since no other view is bound.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentCustomizedialstyleBinding(@NonNull RecyclerView rootView,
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
  public static FragmentCustomizedialstyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizedialstyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent to supplying layout params. The root is attached only by addView below.
    View root = inflater.inflate(R.layout.fragment_customizedialstyle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizedialstyleBinding bind(@NonNull View rootView) {
    // Explicit check because no id lookup would otherwise reject a null. The exception message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list. A non-RecyclerView top element throws ClassCastException at
    // this cast.
    RecyclerView mRecyclerView = (RecyclerView) rootView;

    return new FragmentCustomizedialstyleBinding((RecyclerView) rootView, mRecyclerView);
  }
}
