/*
 * Caches the views of the fragment_breathe layout, including two card sub-layouts that are wrapped
 * in their own ItemHealthPageCardBinding objects. Both inflate overloads end in bind. bind finds
 * each child by id, wraps the two card roots, and builds the binding through the private
 * constructor. Because the nested bindings are created inside bind, callers reach card contents
 * through cardBreatheRange and cardBreatheRate without looking them up again. A missing child
 * makes bind throw with the resource name of the first id it failed to find.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

import app.chart.BarChartView;

public final class FragmentBreatheBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts its argument to LinearLayoutCompat, so the layout must use
   * that class as its root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Built by ItemHealthPageCardBinding.bind on the view found under card_breathe_range, not on the
   * whole fragment.
   */
  @NonNull
  public final ItemHealthPageCardBinding cardBreatheRange;

  @NonNull
  public final ItemHealthPageCardBinding cardBreatheRate;

  /**
   * Typed as BarChartView. The value from findChildViewById is cast to this type, so the layout
   * must place that class under the chartView id.
   */
  @NonNull
  public final BarChartView chartView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private FragmentBreatheBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemHealthPageCardBinding cardBreatheRange,
      @NonNull ItemHealthPageCardBinding cardBreatheRate, @NonNull BarChartView chartView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayoutCompat shareLayout, @NonNull TextView tvTime,
      @NonNull TextView tvTitleDate, @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cardBreatheRange = cardBreatheRange;
    this.cardBreatheRate = cardBreatheRate;
    this.chartView = chartView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.shareLayout = shareLayout;
    this.tvTime = tvTime;
    this.tvTitleDate = tvTitleDate;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreatheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreatheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent out of the inflated tree, so it only supplies layout params. addView
    // below attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_breathe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreatheBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    // Views are checked in field order, so the error reports the earliest missing one. For
    // example, if both card_breathe_range and chartView are absent, the message names
    // card_breathe_range.
    missingId: {
      id = R.id.card_breathe_range;
      View cardBreatheRange = ViewBindings.findChildViewById(rootView, id);
      if (cardBreatheRange == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ItemHealthPageCardBinding.bind never receives null.
      // Anything it throws surfaces before the remaining lookups run.
      ItemHealthPageCardBinding binding_cardBreatheRange = ItemHealthPageCardBinding.bind(cardBreatheRange);

      id = R.id.card_breathe_rate;
      View cardBreatheRate = ViewBindings.findChildViewById(rootView, id);
      if (cardBreatheRate == null) {
        break missingId;
      }
      // Same pattern as the range card, bound before chartView is searched.
      ItemHealthPageCardBinding binding_cardBreatheRate = ItemHealthPageCardBinding.bind(cardBreatheRate);

      id = R.id.chartView;
      BarChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayoutCompat shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all ten lookups passed. The cast requires a LinearLayoutCompat root.
      return new FragmentBreatheBinding((LinearLayoutCompat) rootView, binding_cardBreatheRange,
          binding_cardBreatheRate, chartView, ivLeft, ivRight, shareLayout, tvTime, tvTitleDate,
          tvUnit, tvValue);
    }
    // id holds whichever lookup broke out of the block, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
