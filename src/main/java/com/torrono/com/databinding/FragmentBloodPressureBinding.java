/*
 * Binds the fragment_blood_pressure layout to typed fields: three card subtrees wrapped as
 * ItemHealthPageCardBinding holders, a ChartView, and the image, layout, text and divider views
 * around it. inflate builds the tree detached, attaches it only when asked, and hands it to bind.
 * bind resolves twenty-one IDs in a fixed order and binds each card as soon as it is found. It
 * calls the private constructor only when every lookup has succeeded; the first missing ID ends
 * the process with a NullPointerException that names it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

import app.chart.ChartView;

public final class FragmentBloodPressureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds a nested binding rather than the raw card view, so callers work with the card through
   * its own binding type.
   */
  @NonNull
  public final ItemHealthPageCardBinding cardBgAvg;

  @NonNull
  public final ItemHealthPageCardBinding cardBgHigh;

  @NonNull
  public final ItemHealthPageCardBinding cardBgLow;

  @NonNull
  public final ChartView chartView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout layoutPulse;

  @NonNull
  public final LinearLayout llTypeHigh;

  @NonNull
  public final LinearLayout llTypeLow;

  /**
   * Same class as the root, but a separate descendant found by ID below the root.
   */
  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final ConstraintLayout singleValueLayout;

  @NonNull
  public final TextView tvBpType;

  @NonNull
  public final TextView tvBpUnit;

  @NonNull
  public final TextView tvBpValue;

  @NonNull
  public final TextView tvBpValueType;

  @NonNull
  public final TextView tvPulseType;

  @NonNull
  public final TextView tvPulseUnit;

  @NonNull
  public final TextView tvPulseValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final View viewValueDivider;

  /**
   * Private, and bind is its only caller, so every argument has already been checked for null.
   */
  private FragmentBloodPressureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemHealthPageCardBinding cardBgAvg, @NonNull ItemHealthPageCardBinding cardBgHigh,
      @NonNull ItemHealthPageCardBinding cardBgLow, @NonNull ChartView chartView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ConstraintLayout layoutPulse, @NonNull LinearLayout llTypeHigh,
      @NonNull LinearLayout llTypeLow, @NonNull LinearLayoutCompat shareLayout,
      @NonNull ConstraintLayout singleValueLayout, @NonNull TextView tvBpType,
      @NonNull TextView tvBpUnit, @NonNull TextView tvBpValue, @NonNull TextView tvBpValueType,
      @NonNull TextView tvPulseType, @NonNull TextView tvPulseUnit, @NonNull TextView tvPulseValue,
      @NonNull TextView tvTime, @NonNull TextView tvTitleDate, @NonNull View viewValueDivider) {
    this.rootView = rootView;
    this.cardBgAvg = cardBgAvg;
    this.cardBgHigh = cardBgHigh;
    this.cardBgLow = cardBgLow;
    this.chartView = chartView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutPulse = layoutPulse;
    this.llTypeHigh = llTypeHigh;
    this.llTypeLow = llTypeLow;
    this.shareLayout = shareLayout;
    this.singleValueLayout = singleValueLayout;
    this.tvBpType = tvBpType;
    this.tvBpUnit = tvBpUnit;
    this.tvBpValue = tvBpValue;
    this.tvBpValueType = tvBpValueType;
    this.tvPulseType = tvPulseType;
    this.tvPulseUnit = tvPulseUnit;
    this.tvPulseValue = tvPulseValue;
    this.tvTime = tvTime;
    this.tvTitleDate = tvTitleDate;
    this.viewValueDivider = viewValueDivider;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the flag fixed to false, the parent only shapes the root's layout parameters. The
    // addView below attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBloodPressureBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and every break lands after this block with it still set,
    // so the error names the first absent view in this order.
    missingId: {
      id = R.id.card_bg_avg;
      // The card is first found as a plain View so that its absence can be reported under
      // card_bg_avg before any nested binding is attempted.
      View cardBgAvg = ViewBindings.findChildViewById(rootView, id);
      if (cardBgAvg == null) {
        break missingId;
      }
      // Nested binding happens at once, before the next lookup; any exception it throws leaves
      // this method directly instead of going through the missing-ID path below.
      ItemHealthPageCardBinding binding_cardBgAvg = ItemHealthPageCardBinding.bind(cardBgAvg);

      id = R.id.card_bg_high;
      View cardBgHigh = ViewBindings.findChildViewById(rootView, id);
      if (cardBgHigh == null) {
        break missingId;
      }
      ItemHealthPageCardBinding binding_cardBgHigh = ItemHealthPageCardBinding.bind(cardBgHigh);

      id = R.id.card_bg_low;
      View cardBgLow = ViewBindings.findChildViewById(rootView, id);
      if (cardBgLow == null) {
        break missingId;
      }
      ItemHealthPageCardBinding binding_cardBgLow = ItemHealthPageCardBinding.bind(cardBgLow);

      id = R.id.chartView;
      // If the view with this ID is not a ChartView, the implicit cast on assignment throws
      // ClassCastException instead of breaking out.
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

      id = R.id.layout_pulse;
      ConstraintLayout layoutPulse = ViewBindings.findChildViewById(rootView, id);
      if (layoutPulse == null) {
        break missingId;
      }

      id = R.id.ll_type_high;
      LinearLayout llTypeHigh = ViewBindings.findChildViewById(rootView, id);
      if (llTypeHigh == null) {
        break missingId;
      }

      id = R.id.ll_type_low;
      LinearLayout llTypeLow = ViewBindings.findChildViewById(rootView, id);
      if (llTypeLow == null) {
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

      id = R.id.tv_bp_unit;
      TextView tvBpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBpUnit == null) {
        break missingId;
      }

      id = R.id.tv_bp_value;
      TextView tvBpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBpValue == null) {
        break missingId;
      }

      id = R.id.tv_bp_value_type;
      TextView tvBpValueType = ViewBindings.findChildViewById(rootView, id);
      if (tvBpValueType == null) {
        break missingId;
      }

      id = R.id.tv_pulse_type;
      TextView tvPulseType = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseType == null) {
        break missingId;
      }

      id = R.id.tv_pulse_unit;
      TextView tvPulseUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseUnit == null) {
        break missingId;
      }

      id = R.id.tv_pulse_value;
      TextView tvPulseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPulseValue == null) {
        break missingId;
      }

      // IDs in this layout use both camelCase names (chartView, tvTime) and snake_case names
      // (tv_title_date), so each R.id constant must match the layout's spelling exactly.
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

      // Typed as plain View, so a view of any class carrying view_value_divider satisfies this
      // last lookup.
      id = R.id.view_value_divider;
      View viewValueDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewValueDivider == null) {
        break missingId;
      }

      // Arguments are matched by position; with this long run of TextView parameters, swapping two
      // of them still compiles but binds each field to the wrong view.
      return new FragmentBloodPressureBinding((LinearLayoutCompat) rootView, binding_cardBgAvg,
          binding_cardBgHigh, binding_cardBgLow, chartView, ivLeft, ivRight, layoutPulse,
          llTypeHigh, llTypeLow, shareLayout, singleValueLayout, tvBpType, tvBpUnit, tvBpValue,
          tvBpValueType, tvPulseType, tvPulseUnit, tvPulseValue, tvTime, tvTitleDate,
          viewValueDivider);
    }
    // Only reached through a break; getResourceName yields a readable name, such as one ending in
    // "id/view_value_divider", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
