/*
 * Gives typed, final references to the eleven required children of the fragment_heartrate_normal
 * layout and to its LinearLayoutCompat root. An inflate overload produces the root, bind resolves
 * each id beneath it and wraps the three card subtrees in ItemHealthCardBinding, and the private
 * constructor stores the results. The view tree must hold a BarChartView under chartView and a
 * TextView under tv_title_date. bind stops and throws at the first view it cannot find.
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

public final class FragmentHeartrateNormalBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; no field is reassigned after construction.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ItemHealthCardBinding cardHeartAve;

  @NonNull
  public final ItemHealthCardBinding cardHeartHigh;

  @NonNull
  public final ItemHealthCardBinding cardHeartLow;

  /**
   * bind assigns the lookup result straight to this type, so a chartView of another class makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final BarChartView chartView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleDate;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  private FragmentHeartrateNormalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemHealthCardBinding cardHeartAve, @NonNull ItemHealthCardBinding cardHeartHigh,
      @NonNull ItemHealthCardBinding cardHeartLow, @NonNull BarChartView chartView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayoutCompat llShare,
      @NonNull TextView tvTime, @NonNull TextView tvTitleDate, @NonNull TextView tvUnit,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cardHeartAve = cardHeartAve;
    this.cardHeartHigh = cardHeartHigh;
    this.cardHeartLow = cardHeartLow;
    this.chartView = chartView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llShare = llShare;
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

  /**
   * Inflates without a parent, so the root gets no parent-specific layout params and attaching it
   * is left to the caller.
   */
  @NonNull
  public static FragmentHeartrateNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeartrateNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent while still
    // returning the layout's own root, which bind needs to search.
    View root = inflater.inflate(R.layout.fragment_heartrate_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any requested attach has already happened, so if bind throws, the root stays added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentHeartrateNormalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.card_heart_ave;
      View cardHeartAve = ViewBindings.findChildViewById(rootView, id);
      if (cardHeartAve == null) {
        break missingId;
      }
      ItemHealthCardBinding binding_cardHeartAve = ItemHealthCardBinding.bind(cardHeartAve);

      id = R.id.card_heart_high;
      View cardHeartHigh = ViewBindings.findChildViewById(rootView, id);
      if (cardHeartHigh == null) {
        break missingId;
      }
      ItemHealthCardBinding binding_cardHeartHigh = ItemHealthCardBinding.bind(cardHeartHigh);

      id = R.id.card_heart_low;
      View cardHeartLow = ViewBindings.findChildViewById(rootView, id);
      if (cardHeartLow == null) {
        break missingId;
      }
      ItemHealthCardBinding binding_cardHeartLow = ItemHealthCardBinding.bind(cardHeartLow);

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

      id = R.id.ll_share;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The first null breaks out, so when tvTime and tvUnit are both missing, only tvTime is
      // named in the error.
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

      // Every local here is non-null because of the checks above; the remaining failure is the
      // cast, which needs rootView to be a LinearLayoutCompat.
      return new FragmentHeartrateNormalBinding((LinearLayoutCompat) rootView, binding_cardHeartAve,
          binding_cardHeartHigh, binding_cardHeartLow, chartView, ivLeft, ivRight, llShare, tvTime,
          tvTitleDate, tvUnit, tvValue);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
