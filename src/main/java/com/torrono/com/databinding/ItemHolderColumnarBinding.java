/*
 * Binds the item_holder_columnar layout: a LinearLayoutCompat root holding a ChartConstants view,
 * a ShapeableImageView, a LinearLayout, four text views and a plain divider View. Both inflate
 * overloads inflate the tree and pass it to bind. bind looks up all eight children in field order
 * and either returns an instance with every field set or throws a NullPointerException naming the
 * first absent id. It shares its children and ids with ItemHolderHomeCommonBinding, adding
 * viewLine and using a LinearLayoutCompat root.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.torrono.com.R;

import app.chart.ChartConstants;

public final class ItemHolderColumnarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * findChildViewById returns its generic type unchecked, so the view with the id
   * indicatorBarChart must be a ChartConstants or bind throws ClassCastException at the
   * assignment.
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

  /**
   * Typed only as View, so whatever view carries the id view_line is accepted; only its presence
   * is checked.
   */
  @NonNull
  public final View viewLine;

  private ItemHolderColumnarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ChartConstants indicatorBarChart,
      @NonNull ShapeableImageView ivHolderIcon, @NonNull LinearLayout llBottom,
      @NonNull TextView tvTip, @NonNull TextView tvTip1, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvValue1, @NonNull View viewLine) {
    this.rootView = rootView;
    this.indicatorBarChart = indicatorBarChart;
    this.ivHolderIcon = ivHolderIcon;
    this.llBottom = llBottom;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderColumnarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not created during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderColumnarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_holder_columnar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderColumnarBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Eight lookups run in field order and stop at the first null: if all but tv_title are
    // present, id holds R.id.tv_title and tv_value1 and view_line are never searched.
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

      // The ids tv_tip and tv_tip1 are separate, so a layout with only one of them fails at this
      // lookup or the one before it.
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

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, and a root that is not a
      // LinearLayoutCompat throws ClassCastException here.
      return new ItemHolderColumnarBinding((LinearLayoutCompat) rootView, indicatorBarChart,
          ivHolderIcon, llBottom, tvTip, tvTip1, tvTitle, tvValue1, viewLine);
    }
    // The id from the failed lookup becomes its full resource name here for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
