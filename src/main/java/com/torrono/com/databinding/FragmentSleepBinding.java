/*
 * Binds the views of the fragment_sleep layout to typed fields, so callers reach them without
 * repeated lookups. A caller gets an instance from inflate, which inflates the layout and hands
 * its root to bind, or calls bind directly on a root that is already inflated. bind finds each
 * required child under the root by resource ID and wraps the sleep_detail_list child in its own
 * nested binding. It then passes everything to the private constructor, and the first absent child
 * ends the process with a NullPointerException naming its ID. After construction the instance only
 * holds references and does no work of its own.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

import app.chart.BarChartView;
import app.chart.DayBarChart;

public final class FragmentSleepBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final DayBarChart mSleepBarDayChart;

  @NonNull
  public final BarChartView mSleepBarNormalChart;

  @NonNull
  public final AppCompatTextView noData;

  @NonNull
  public final LinearLayoutCompat sleepColorLayout;

  @NonNull
  public final AppCompatTextView sleepDesc;

  @NonNull
  public final LinearLayoutCompat sleepDetailLayout;

  /**
   * Holds a nested binding built over the sleep_detail_list child rather than the raw view, so the
   * included layout's own children are reached through it.
   */
  @NonNull
  public final LayoutSleepDetailListBinding sleepDetailList;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSelectHour;

  @NonNull
  public final LinearLayout tvSelectLayout;

  @NonNull
  public final TextView tvSelectMin;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind after every field has been found non-null;
   * parameters of the same type, such as the five TextViews, must keep the order bind passes them
   * in, or the wrong view lands in a field without any compile error.
   */
  private FragmentSleepBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLast,
      @NonNull ImageView ivRight, @NonNull DayBarChart mSleepBarDayChart,
      @NonNull BarChartView mSleepBarNormalChart, @NonNull AppCompatTextView noData,
      @NonNull LinearLayoutCompat sleepColorLayout, @NonNull AppCompatTextView sleepDesc,
      @NonNull LinearLayoutCompat sleepDetailLayout,
      @NonNull LayoutSleepDetailListBinding sleepDetailList, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvSelectHour, @NonNull LinearLayout tvSelectLayout,
      @NonNull TextView tvSelectMin, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLast = ivLast;
    this.ivRight = ivRight;
    this.mSleepBarDayChart = mSleepBarDayChart;
    this.mSleepBarNormalChart = mSleepBarNormalChart;
    this.noData = noData;
    this.sleepColorLayout = sleepColorLayout;
    this.sleepDesc = sleepDesc;
    this.sleepDetailLayout = sleepDetailLayout;
    this.sleepDetailList = sleepDetailList;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSelectHour = tvSelectHour;
    this.tvSelectLayout = tvSelectLayout;
    this.tvSelectMin = tvSelectMin;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false even when attaching, because LayoutInflater.inflate would
   * otherwise return the parent instead of the inflated root; the parent still supplies layout
   * params. When attachToParent is true, parent must be non-null, since addView is then called on
   * it.
   */
  @NonNull
  public static FragmentSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the subtrees of rootView's children, not rootView
   * itself, so an ID carried only by the root would count as missing.
   */
  @NonNull
  public static FragmentSleepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.mSleepBarDayChart;
      DayBarChart mSleepBarDayChart = ViewBindings.findChildViewById(rootView, id);
      if (mSleepBarDayChart == null) {
        break missingId;
      }

      id = R.id.mSleepBarNormalChart;
      BarChartView mSleepBarNormalChart = ViewBindings.findChildViewById(rootView, id);
      if (mSleepBarNormalChart == null) {
        break missingId;
      }

      id = R.id.no_data;
      AppCompatTextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.sleep_color_layout;
      LinearLayoutCompat sleepColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepColorLayout == null) {
        break missingId;
      }

      id = R.id.sleep_desc;
      AppCompatTextView sleepDesc = ViewBindings.findChildViewById(rootView, id);
      if (sleepDesc == null) {
        break missingId;
      }

      id = R.id.sleep_detail_layout;
      LinearLayoutCompat sleepDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepDetailLayout == null) {
        break missingId;
      }

      // The included layout is found as a plain View and wrapped by
      // LayoutSleepDetailListBinding.bind only after the null check, so that call never receives
      // null.
      id = R.id.sleep_detail_list;
      View sleepDetailList = ViewBindings.findChildViewById(rootView, id);
      if (sleepDetailList == null) {
        break missingId;
      }
      LayoutSleepDetailListBinding binding_sleepDetailList = LayoutSleepDetailListBinding.bind(sleepDetailList);

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_selectHour;
      TextView tvSelectHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHour == null) {
        break missingId;
      }

      id = R.id.tv_select_layout;
      LinearLayout tvSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLayout == null) {
        break missingId;
      }

      id = R.id.tv_selectMin;
      TextView tvSelectMin = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMin == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new FragmentSleepBinding((LinearLayout) rootView, ivLast, ivRight, mSleepBarDayChart,
          mSleepBarNormalChart, noData, sleepColorLayout, sleepDesc, sleepDetailLayout,
          binding_sleepDetailList, tv1, tv2, tvSelectHour, tvSelectLayout, tvSelectMin, tvTime);
    }
    // id still holds the ID of the lookup that failed, because each step assigns id before
    // searching; getResourceName turns it into the full resource name for the message, for example
    // the name of iv_last when that view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
