/*
 * Binds the item_holder_home_common layout: a ConstraintLayout root holding a ChartConstants view,
 * a ShapeableImageView, a LinearLayout and four text views. inflate builds the tree and delegates
 * to bind, which looks up the seven children in field order. bind returns a filled instance only
 * when every id is found, and otherwise throws naming the first missing one. It has the same ids
 * as ItemHolderColumnarBinding without view_line, and its root is a ConstraintLayout, so code
 * using both bindings cannot rely on viewLine here.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.torrono.com.R;

import app.chart.ChartConstants;

public final class ItemHolderHomeCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view behind indicatorBarChart must be a ChartConstants, because findChildViewById's
   * unchecked generic result is assigned to this type in bind.
   */
  @NonNull
  public final ChartConstants indicatorBarChart;

  @NonNull
  public final ShapeableImageView ivHolderIcon;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvValue1;

  private ItemHolderHomeCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChartConstants indicatorBarChart,
      @NonNull ShapeableImageView ivHolderIcon, @NonNull LinearLayout llBottom,
      @NonNull TextView tvTip, @NonNull TextView tvTip1, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvValue1) {
    this.rootView = rootView;
    this.indicatorBarChart = indicatorBarChart;
    this.ivHolderIcon = ivHolderIcon;
    this.llBottom = llBottom;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderHomeCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built from the root's XML during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderHomeCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true the parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_holder_home_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderHomeCommonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Seven lookups stop at the first null: with indicatorBarChart and iv_holder_icon found but
    // ll_bottom missing, the message names ll_bottom and the text views are never searched.
    missingId: {
      id = R.id.indicatorBarChart;
      ChartConstants indicatorBarChart = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBarChart == null) {
        break missingId;
      }

      id = R.id.iv_holder_icon;
      ShapeableImageView ivHolderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHolderIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all seven fields are non-null.
      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after the lookups, so a wrong root type throws
      // ClassCastException once the children have been found.
      return new ItemHolderHomeCommonBinding((ConstraintLayout) rootView, indicatorBarChart,
          ivHolderIcon, llBottom, tvTip, tvTip1, tvTitle, tvValue1);
    }
    // The int id left by the failed lookup becomes its full resource name here for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
