/*
 * Holds typed references to the views of the item_holder_sleep layout, a LinearLayout root holding
 * a SleepStageView, a bottom row, six text views and a divider. Both inflate paths end in bind.
 * bind checks nine child ids in a fixed sequence, stores each found view in a final field and
 * throws as soon as one is absent. Callers read the public fields after getting the binding back,
 * and getRoot gives the view to place on screen.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

import ui.sleep.SleepStageView;

public final class ItemHolderSleepBinding implements ViewBinding {
  /**
   * Kept as the LinearLayout that bind cast from its argument; getRoot returns this instance
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SleepStageView mSleepBarChart;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final View viewLine;

  private ItemHolderSleepBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull SleepStageView mSleepBarChart, @NonNull TextView tvTip, @NonNull TextView tvTip1,
      @NonNull TextView tvTip2, @NonNull TextView tvTitle, @NonNull TextView tvValue1,
      @NonNull TextView tvValue2, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.mSleepBarChart = mSleepBarChart;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a freestanding view without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is asked never to attach, so the returned view is always the layout root. If
    // attachToParent is true the code adds it to parent itself, which fails unless parent is
    // non-null.
    View root = inflater.inflate(R.layout.item_holder_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderSleepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id always holds the id of the lookup in progress, so leaving the block early leaves it
    // naming the missing view. If both tv_tip1 and tv_value2 are absent, tv_tip1 is reported
    // because it is searched first.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mSleepBarChart;
      SleepStageView mSleepBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mSleepBarChart == null) {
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

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Looked up as a plain TextView here, while other item bindings type their title as
      // AppCompatTextView.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only when all nine views were found. The cast requires the top element to be a
      // LinearLayout, or a ClassCastException is thrown.
      return new ItemHolderSleepBinding((LinearLayout) rootView, llBottom, mSleepBarChart, tvTip,
          tvTip1, tvTip2, tvTitle, tvValue1, tvValue2, viewLine);
    }
    // The name comes back as package:type/entry, so a missing divider gives a message ending in
    // ":id/view_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
