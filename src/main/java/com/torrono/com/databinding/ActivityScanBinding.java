/*
 * Binds the scan screen's four image views, an inner FrameLayout and a title text view to typed
 * final fields under a FrameLayout root. Both inflate paths end in bind, which finds all six
 * children in order. The binding is constructed only once none of them is missing.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

/**
 * Holds the views of R.layout.activity_scan.
 */
public final class ActivityScanBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to FrameLayout. getRoot hands it back.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView flushBtn;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView ivLine;

  /**
   * A FrameLayout below the root, separate from rootView even though both have the same type.
   */
  @NonNull
  public final FrameLayout rim;

  @NonNull
  public final TextView tvTitle;

  private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg, @NonNull ImageView flushBtn, @NonNull ImageView imgBtn, @NonNull ImageView ivLine, @NonNull FrameLayout rim, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.flushBtn = flushBtn;
    this.imgBtn = imgBtn;
    this.ivLine = ivLine;
    this.rim = rim;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params. Attaching is left to the addView step, so the returned
    // view stays the layout root.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order backImg, flush_btn, imgBtn, ivLine, rim, tv_title. If rim and
    // tv_title are both absent, only rim is named.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.flush_btn;
      ImageView flushBtn = ViewBindings.findChildViewById(rootView, id);
      if (flushBtn == null) {
        break missingId;
      }

      id = R.id.imgBtn;
      ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.rim;
      FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
      if (rim == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup found its view. A root other than FrameLayout throws ClassCastException on
      // this cast.
      return new ActivityScanBinding((FrameLayout) rootView, backImg, flushBtn, imgBtn, ivLine, rim, tvTitle);
    }
    // Reached only through a break, with id still set to the failed lookup. Using the resource
    // name rather than the raw int makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
