/*
 * Binds the views of the fragment_fatigue layout, whose top view is a LinearLayout, to typed final
 * fields. The inflate overloads inflate the layout and delegate to bind, which finds ten child ids
 * in order. Two of those ids are card views, which bind wraps in ItemHealthPageCardBinding objects
 * so their inner views are reached through those nested bindings. A missing id stops the lookups
 * and raises a NullPointerException naming that id.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

import app.chart.BarChartView;

public final class FragmentFatigueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding built from the view found under card_fatigue_avg, not the view itself;
   * cardFatigueRange is built the same way from card_fatigue_range.
   */
  @NonNull
  public final ItemHealthPageCardBinding cardFatigueAvg;

  @NonNull
  public final ItemHealthPageCardBinding cardFatigueRange;

  @NonNull
  public final BarChartView chartView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as the AndroidX LinearLayoutCompat, so the view in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvValue;

  /**
   * Private and positional; tvLevel, tvTime, tvTitleDate and tvValue share a type, so their
   * argument order must match the call at the end of bind.
   */
  private FragmentFatigueBinding(@NonNull LinearLayout rootView,
      @NonNull ItemHealthPageCardBinding cardFatigueAvg,
      @NonNull ItemHealthPageCardBinding cardFatigueRange, @NonNull BarChartView chartView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayoutCompat shareLayout, @NonNull TextView tvLevel, @NonNull TextView tvTime,
      @NonNull TextView tvTitleDate, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cardFatigueAvg = cardFatigueAvg;
    this.cardFatigueRange = cardFatigueRange;
    this.chartView = chartView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.shareLayout = shareLayout;
    this.tvLevel = tvLevel;
    this.tvTime = tvTime;
    this.tvTitleDate = tvTitleDate;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFatigueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFatigueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout's own LinearLayout; attaching
    // here would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.fragment_fatigue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFatigueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.card_fatigue_avg;
      View cardFatigueAvg = ViewBindings.findChildViewById(rootView, id);
      if (cardFatigueAvg == null) {
        break missingId;
      }
      // Bound right after its null check, so the nested binding is built before any of the
      // remaining ids here are looked up; the found view is passed on as a plain View, not cast.
      ItemHealthPageCardBinding binding_cardFatigueAvg = ItemHealthPageCardBinding.bind(cardFatigueAvg);

      id = R.id.card_fatigue_range;
      View cardFatigueRange = ViewBindings.findChildViewById(rootView, id);
      if (cardFatigueRange == null) {
        break missingId;
      }
      ItemHealthPageCardBinding binding_cardFatigueRange = ItemHealthPageCardBinding.bind(cardFatigueRange);

      id = R.id.chartView;
      BarChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayoutCompat shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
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

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Only the root is cast, to LinearLayout; a root of another class fails with
      // ClassCastException even though every child was found.
      return new FragmentFatigueBinding((LinearLayout) rootView, binding_cardFatigueAvg,
          binding_cardFatigueRange, chartView, ivLeft, ivRight, shareLayout, tvLevel, tvTime,
          tvTitleDate, tvValue);
    }
    // A missing card_fatigue_avg or card_fatigue_range view is reported here by name, the same as
    // any other id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
