/*
 * Wraps the inflated weight layout in one object that holds typed, non-null references to its
 * views, so callers read fields instead of searching the tree. The inflate methods build the
 * layout and pass its root to bind. bind looks up each required child by id in a fixed order and
 * wraps the four card views in nested ItemHealthPageCardBinding objects. Only when every lookup
 * succeeds does it call the private constructor, so an instance never exists with a missing view.
 * All fields are final and set once, so a binding stays tied to the one tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

import app.chart.ChartView;

public final class FragmentWeightBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed through getRoot. bind casts the given view to this
   * type, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The card fields hold nested bindings rather than views: each wraps the card found under its
   * own id, and that card's children are reached through it.
   */
  @NonNull
  public final ItemHealthPageCardBinding cardBmiAvg;

  @NonNull
  public final ItemHealthPageCardBinding cardChangeBmi;

  @NonNull
  public final ItemHealthPageCardBinding cardChangeWeight;

  @NonNull
  public final ItemHealthPageCardBinding cardWeightAvg;

  @NonNull
  public final ChartView chartView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final ConstraintLayout singleValueLayout;

  @NonNull
  public final TextView tvBpType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeRange;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final TextView tvWeightValue;

  /**
   * Private so that only bind can create an instance, and only after every lookup has succeeded;
   * it just stores what it is given.
   */
  private FragmentWeightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemHealthPageCardBinding cardBmiAvg, @NonNull ItemHealthPageCardBinding cardChangeBmi,
      @NonNull ItemHealthPageCardBinding cardChangeWeight,
      @NonNull ItemHealthPageCardBinding cardWeightAvg, @NonNull ChartView chartView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayoutCompat shareLayout,
      @NonNull ConstraintLayout singleValueLayout, @NonNull TextView tvBpType,
      @NonNull TextView tvTime, @NonNull TextView tvTimeRange, @NonNull TextView tvTitleDate,
      @NonNull TextView tvWeightUnit, @NonNull TextView tvWeightValue) {
    this.rootView = rootView;
    this.cardBmiAvg = cardBmiAvg;
    this.cardChangeBmi = cardChangeBmi;
    this.cardChangeWeight = cardChangeWeight;
    this.cardWeightAvg = cardWeightAvg;
    this.chartView = chartView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.shareLayout = shareLayout;
    this.singleValueLayout = singleValueLayout;
    this.tvBpType = tvBpType;
    this.tvTime = tvTime;
    this.tvTimeRange = tvTimeRange;
    this.tvTitleDate = tvTitleDate;
    this.tvWeightUnit = tvWeightUnit;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built with no parent and left unattached,
   * so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachment off lets the root get layout params from parent without joining
   * it; attaching is then done here with addView. A true attachToParent therefore needs a non-null
   * parent, since addView is called on it directly.
   */
  @NonNull
  public static FragmentWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything, so it can also bind a tree inflated elsewhere, as long as every
   * required id is present below rootView.
   */
  @NonNull
  public static FragmentWeightBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Each failed check leaves this labelled block with break, which sends every failure to the
    // one throw after the block.
    missingId: {
      View card_bmi_avg;
      id = R.id.card_bmi_avg;
      card_bmi_avg = ViewBindings.findChildViewById(rootView, id);
      if (card_bmi_avg == null) {
        break missingId;
      }
      // The card is bound only after its view is found, so ItemHealthPageCardBinding.bind is never
      // handed null.
      ItemHealthPageCardBinding binding_cardBmiAvg = ItemHealthPageCardBinding.bind(card_bmi_avg);

      View card_change_bmi;
      id = R.id.card_change_bmi;
      card_change_bmi = ViewBindings.findChildViewById(rootView, id);
      if (card_change_bmi == null) {
        break missingId;
      }
      ItemHealthPageCardBinding binding_cardChangeBmi = ItemHealthPageCardBinding.bind(card_change_bmi);

      View card_change_weight;
      id = R.id.card_change_weight;
      card_change_weight = ViewBindings.findChildViewById(rootView, id);
      if (card_change_weight == null) {
        break missingId;
      }
      ItemHealthPageCardBinding binding_cardChangeWeight = ItemHealthPageCardBinding.bind(card_change_weight);

      View card_weight_avg;
      id = R.id.card_weight_avg;
      card_weight_avg = ViewBindings.findChildViewById(rootView, id);
      if (card_weight_avg == null) {
        break missingId;
      }
      ItemHealthPageCardBinding binding_cardWeightAvg = ItemHealthPageCardBinding.bind(card_weight_avg);

      id = R.id.chartView;
      ChartView chartView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.single_value_layout;
      ConstraintLayout singleValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleValueLayout == null) {
        break missingId;
      }

      id = R.id.tv_bp_type;
      TextView tvBpType = ViewBindings.findChildViewById(rootView, id);
      if (tvBpType == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      TextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded.
      return new FragmentWeightBinding((LinearLayoutCompat) rootView, binding_cardBmiAvg, binding_cardChangeBmi,
          binding_cardChangeWeight, binding_cardWeightAvg, chartView, ivLeft, ivRight,
          shareLayout, singleValueLayout, tvBpType, tvTime, tvTimeRange, tvTitleDate,
          tvWeightUnit, tvWeightValue);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message. Lookups stop at the first failure, so only one view is reported: if
    // tv_time_range and tv_weight_value were both absent, the message would name tv_time_range.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
