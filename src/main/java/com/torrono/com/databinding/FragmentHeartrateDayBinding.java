/*
 * Gives typed, final references to the views of the fragment_heartrate_day layout. Either inflate
 * overload builds the tree and passes its root to bind. bind finds eleven required children by id,
 * wraps the three card subtrees in ItemHealthCardBinding, and hands everything to the private
 * constructor. Callers get either a fully populated instance or an exception, never a partial
 * binding.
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

import app.chart.ChartView;

public final class FragmentHeartrateDayBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the inflated root to LinearLayoutCompat, so the
   * layout's top element must be that type or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ItemHealthCardBinding cardHeartAve;

  @NonNull
  public final ItemHealthCardBinding cardHeartHigh;

  @NonNull
  public final ItemHealthCardBinding cardHeartLow;

  @NonNull
  public final ChartView chartView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned non-null.
   */
  private FragmentHeartrateDayBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemHealthCardBinding cardHeartAve, @NonNull ItemHealthCardBinding cardHeartHigh,
      @NonNull ItemHealthCardBinding cardHeartLow, @NonNull ChartView chartView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull LinearLayoutCompat llShare, @NonNull TextView tvDay, @NonNull TextView tvTime,
      @NonNull TextView tvUnit, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.cardHeartAve = cardHeartAve;
    this.cardHeartHigh = cardHeartHigh;
    this.cardHeartLow = cardHeartLow;
    this.chartView = chartView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llShare = llShare;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeartrateDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with false and adds the root by hand, because inflating with true would return
   * parent instead of this layout's root, and bind must search the layout's own root; parent is
   * still passed so the root's layout params are built for it.
   */
  @NonNull
  public static FragmentHeartrateDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_heartrate_day, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeartrateDayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view, so only that id is
      // reported; if card_heart_ave is found but card_heart_high is not, id still holds
      // R.id.card_heart_high when the break fires.
      id = R.id.card_heart_ave;
      View cardHeartAve = ViewBindings.findChildViewById(rootView, id);
      if (cardHeartAve == null) {
        break missingId;
      }
      // Each card is bound as soon as it is found, so an exception from ItemHealthCardBinding.bind
      // leaves this method before any later id is looked up.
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

      id = R.id.ll_share;
      LinearLayoutCompat llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      return new FragmentHeartrateDayBinding((LinearLayoutCompat) rootView, binding_cardHeartAve,
          binding_cardHeartHigh, binding_cardHeartLow, chartView, ivLeft, ivRight, llShare, tvDay,
          tvTime, tvUnit, tvValue);
    }
    // getResourceName turns the stored id into a name of the form package:id/entry, so a missing
    // tvDay yields a message ending in id/tvDay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
