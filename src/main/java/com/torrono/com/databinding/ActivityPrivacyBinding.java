/*
 * Exposes the privacy screen's two image views, two row layouts and top bar as typed final fields
 * bound to an inflated activity_privacy tree. Control passes from inflate to bind, which resolves
 * the five children in declaration order. A binding is returned only when all five are found.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.share.TopBar;
import com.torrono.com.R;

/**
 * Holds the views of R.layout.activity_privacy.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which is the type bind casts the incoming view to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final ImageView ivItem4;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final TopBar topBar;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem3, @NonNull ImageView ivItem4, @NonNull LinearLayout llItem3, @NonNull LinearLayout llItem4, @NonNull TopBar topBar) {
    this.rootView = rootView;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is still passed while attachToRoot is false, so the root's layout_ attributes are
    // resolved against it.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. A fully successful run returns from inside
    // the block and never reaches the code after it.
    missingId: {
      id = R.id.ivItem3;
      ImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.ivItem4;
      ImageView ivItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem4 == null) {
        break missingId;
      }

      id = R.id.ll_item3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.ll_item4;
      LinearLayout llItem4 = ViewBindings.findChildViewById(rootView, id);
      if (llItem4 == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((LinearLayout) rootView, ivItem3, ivItem4, llItem3, llItem4, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent child is reported as a NullPointerException with its resource name appended. For
    // example, ll_item4's name appears when the fourth lookup returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
