/*
 * Holds the list and title bar of activity_alnotia. inflate turns the layout into views and passes
 * the root to bind, which looks up the list first, then the title bar, and throws naming the first
 * one it cannot find.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.share.TopBar;
import com.torrono.com.R;

/** Binds activity_alnotia. */
public final class ActivityAlnotiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TopBar topBar;

  /**
   * Takes views already found by bind; being private, it is reached only through bind.
   */
  private ActivityAlnotiaBinding(@NonNull LinearLayoutCompat rootView, @NonNull RecyclerView recyclerView, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlnotiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlnotiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alnotia, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlnotiaBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the ID of the view that was not found.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; another root type would throw a
      // ClassCastException.
      return new ActivityAlnotiaBinding((LinearLayoutCompat) rootView, recyclerView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of that ID, such as a name ending in "id/topBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
