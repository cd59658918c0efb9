/*
 * Builds the edit-card screen's binding, exposing the top bar and two RecyclerViews as final
 * fields. Either inflate overload calls bind, which finds each child by ID and only then calls the
 * private constructor, so every field is non-null once an instance exists.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.share.TopBar;
import com.torrono.com.R;

/**
 * Binding for activity_edit_card: the top bar, the grid of shown cards and the grid of hidden ones.
 */
public final class ActivityEditCardBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the given root to LinearLayout, so a different root type
   * in the layout throws ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerview2;

  private ActivityEditCardBinding(@NonNull LinearLayout rootView,
      @NonNull TopBar mTopBar,
      @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerview2) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.recyclerView = recyclerView;
    this.recyclerview2 = recyclerview2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params on the root, and the
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCardBinding bind(@NonNull View rootView) {
    int id;
    // IDs are checked mTopBar, recyclerView, then recyclerview2; id is set before each search, so
    // the error reports the earliest one that is missing.
    missingId: {
      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview2;
      RecyclerView recyclerview2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview2 == null) {
        break missingId;
      }

      return new ActivityEditCardBinding((LinearLayout) rootView, mTopBar, recyclerView, recyclerview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
