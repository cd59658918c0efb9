/*
 * Binds activity_clock and holds an empty-state image, a data container, the top bar and a
 * RecyclerView as final fields. inflate builds the tree and passes it to bind, and bind can also
 * wrap a tree inflated elsewhere. The four children are resolved in the order ivEmptyData, llData,
 * mTopBar, recyclerView. The first one that is absent aborts binding with a NullPointerException
 * that names it.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.share.TopBar;
import com.torrono.com.R;

/**
 * app.clock.ClockListActivity: the alarm list, or a picture when there is none.
 */
public final class ActivityClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivEmptyData;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, after every child has been found.
   */
  private ActivityClockBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivEmptyData, @NonNull LinearLayoutCompat llData, @NonNull TopBar mTopBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivEmptyData = ivEmptyData;
    this.llData = llData;
    this.mTopBar = mTopBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root. When attachToParent is true, the root
    // is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block through a break skips the constructor and lands on the error path with
    // the failing id.
    missingId: {
      id = R.id.ivEmptyData;
      AppCompatImageView ivEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyData == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayoutCompat llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new ActivityClockBinding((LinearLayoutCompat) rootView, ivEmptyData, llData, mTopBar, recyclerView);
    }
    // getResourceName maps the int id back to its name in the layout, so the message shows the
    // view id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
