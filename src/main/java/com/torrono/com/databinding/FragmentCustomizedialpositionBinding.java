/*
 * Binds the fragment_customizedialposition layout, whose single element is a RecyclerView. The
 * root and mRecyclerView are therefore the same object. inflate produces the view and bind wraps
 * it without searching for children.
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

public final class FragmentCustomizedialpositionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Refers to the same object as rootView, because the root is the only bound view.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentCustomizedialpositionBinding(@NonNull RecyclerView rootView,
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
  public static FragmentCustomizedialpositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizedialpositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only sets layout params. addView below attaches when requested.
    View root = inflater.inflate(R.layout.fragment_customizedialposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizedialpositionBinding bind(@NonNull View rootView) {
    // No id lookup runs here, so a null argument is caught explicitly and reported as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root directly. A layout with any other top element throws ClassCastException here.
    RecyclerView mRecyclerView = (RecyclerView) rootView;

    return new FragmentCustomizedialpositionBinding((RecyclerView) rootView, mRecyclerView);
  }
}
