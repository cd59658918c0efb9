/*
 * Binds the dial position list item. inflate creates the layout and adds it to parent only when
 * attachToParent is true. bind finds the five image views by id in a fixed order and builds the
 * holder from them. If any of them is absent, bind throws NullPointerException carrying that
 * view's resource name instead of returning a holder with a null field.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

/**
 * Binding for the item_dialposition layout, whose root must be a RelativeLayout; holds the five image
 * views and the root itself.
 */
public final class ItemDialpositionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivStyleBottom;

  @NonNull
  public final ImageView ivStyleCenter;

  @NonNull
  public final ImageView ivStyleTop;

  @NonNull
  public final RelativeLayout rlMain;

  private ItemDialpositionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivSelect, @NonNull ImageView ivStyleBottom,
      @NonNull ImageView ivStyleCenter, @NonNull ImageView ivStyleTop,
      @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.ivStyleBottom = ivStyleBottom;
    this.ivStyleCenter = ivStyleCenter;
    this.ivStyleTop = ivStyleTop;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialpositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialpositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the item's own RelativeLayout. When attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_dialposition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialpositionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id still holding the first id that was not found, and every
    // lookup after it is skipped.
    missingId: {
      // Lookups run in the order iv_image, iv_select, iv_style_bottom, iv_style_center,
      // iv_style_top. For example, if both iv_select and iv_style_top are absent, only iv_select
      // is reported.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_style_bottom;
      ImageView ivStyleBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleBottom == null) {
        break missingId;
      }

      id = R.id.iv_style_center;
      ImageView ivStyleCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleCenter == null) {
        break missingId;
      }

      id = R.id.iv_style_top;
      ImageView ivStyleTop = ViewBindings.findChildViewById(rootView, id);
      if (ivStyleTop == null) {
        break missingId;
      }

      // rlMain is the root itself, so rootView and rlMain end up as the same object. A root that
      // is not a RelativeLayout throws ClassCastException here, before the constructor runs.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      return new ItemDialpositionBinding((RelativeLayout) rootView, ivImage, ivSelect, ivStyleBottom,
          ivStyleCenter, ivStyleTop, rlMain);
    }
    // Reached only through a break; getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
