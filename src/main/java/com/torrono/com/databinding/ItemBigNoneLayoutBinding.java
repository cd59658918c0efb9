/*
 * Binds the item_big_none_layout tree into one object of non-null typed references: a
 * ConstraintLayout root holding an icon and three text views. inflate builds the view and passes
 * it to bind. bind looks up the four children in order and throws as soon as one is absent, so a
 * returned binding always has every field set.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.torrono.com.R;

public final class ItemBigNoneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHolderIcon;

  @NonNull
  public final TextView tvHolderDesc;

  @NonNull
  public final TextView tvHolderStart;

  @NonNull
  public final TextView tvHolderTitle;

  private ItemBigNoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHolderIcon, @NonNull TextView tvHolderDesc,
      @NonNull TextView tvHolderStart, @NonNull TextView tvHolderTitle) {
    this.rootView = rootView;
    this.ivHolderIcon = ivHolderIcon;
    this.tvHolderDesc = tvHolderDesc;
    this.tvHolderStart = tvHolderStart;
    this.tvHolderTitle = tvHolderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigNoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachment off so parent only supplies layout params, then attaches with
   * addView. attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ItemBigNoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_big_none_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in the order icon, description, start, title. The labelled block exits at
   * the first null with id still holding that view's id.
   */
  @NonNull
  public static ItemBigNoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_holder_icon;
      ShapeableImageView ivHolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHolderIcon == null) {
        break missingId;
      }

      id = R.id.tv_holder_desc;
      TextView tvHolderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderDesc == null) {
        break missingId;
      }

      id = R.id.tv_holder_start;
      TextView tvHolderStart = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderStart == null) {
        break missingId;
      }

      id = R.id.tv_holder_title;
      TextView tvHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class fails with
      // ClassCastException rather than the missing-view error.
      return new ItemBigNoneLayoutBinding((ConstraintLayout) rootView, ivHolderIcon, tvHolderDesc,
          tvHolderStart, tvHolderTitle);
    }
    // Converts the failed id to its resource name so the exception message names the absent view.
    // Only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
