/*
 * Binds the activity_sportgrade layout, whose root is a NestedScrollView, to five typed child
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind checks each
 * child in turn and builds the binding only when all five are present, otherwise it throws with
 * the resource name of the first missing ID.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class ActivitySportgradeBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView, which is the view to hand to setContentView or
   * to a parent.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ProgressBar mProgressbar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TopBar titleBar;

  @NonNull
  public final TextView tvTip;

  private ActivitySportgradeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivImage,
      @NonNull ProgressBar mProgressbar, @NonNull RecyclerView mRecyclerView,
      @NonNull TopBar titleBar, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.mProgressbar = mProgressbar;
    this.mRecyclerView = mRecyclerView;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes cannot be resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and a true attachToParent calls addView on it,
    // so it must then be non-null.
    View root = inflater.inflate(R.layout.activity_sportgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportgradeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    // Lookups run in order from iv_image to tv_tip. If mProgressbar and tv_tip are both absent, id
    // holds R.id.mProgressbar at the break and only that one is reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.mProgressbar;
      ProgressBar mProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressbar == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TopBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NestedScrollView.
      return new ActivitySportgradeBinding((NestedScrollView) rootView, ivImage, mProgressbar,
          mRecyclerView, titleBar, tvTip);
    }
    // Turns the numeric ID into its resource name so the message points to the layout entry rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
