/*
 * Binds one adapter_sport_list_title block to seventeen children: ten text views holding values
 * and their units plus the month label and a fold label, three LinearLayout containers, two image
 * views and two RecyclerViews. The constructor only stores references, and bind is the single
 * place that checks each child exists. Nothing here sets text, adapters or listeners. A caller
 * fills the fields after bind returns, and the two lists stay empty until they are given adapters
 * and layout managers.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.feature.sport.R;

/**
 * Binding for adapter_sport_list_title: one month of the history, its totals and its workouts.
 */
public final class AdapterSportListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTypeDataCalorie;

  @NonNull
  public final TextView allTypeDataCalorieUnit;

  @NonNull
  public final TextView allTypeDataCount;

  @NonNull
  public final TextView allTypeDataCountUnit;

  @NonNull
  public final TextView allTypeDataDistance;

  /**
   * Held as a LinearLayout container, unlike its value and unit siblings. In alphabetical id order
   * it sits between all_type_data_distance and all_type_data_distance_unit, and bind looks it up
   * in that order.
   */
  @NonNull
  public final LinearLayout allTypeDataDistanceLayout;

  @NonNull
  public final TextView allTypeDataDistanceUnit;

  @NonNull
  public final TextView allTypeDataHour;

  @NonNull
  public final TextView allTypeDataHourUnit;

  /**
   * One of two independent lists. This class sets no adapter or layout manager on it, so it shows
   * nothing until a caller does.
   */
  @NonNull
  public final RecyclerView detailRecyclerView;

  /**
   * foldIv, foldLayout and foldTv are found separately. Nothing in this class ties them together,
   * so any fold behaviour has to be wired by the caller.
   */
  @NonNull
  public final ImageView foldIv;

  @NonNull
  public final LinearLayout foldLayout;

  @NonNull
  public final TextView foldTv;

  @NonNull
  public final LinearLayout monthLayout;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextView timeMonth;

  /**
   * A second RecyclerView, bound apart from detailRecyclerView. Each needs its own adapter.
   */
  @NonNull
  public final RecyclerView totalRecyclerView;

  /**
   * Eighteen parameters in field order, root first. Only bind calls this, and every argument has
   * already passed a null check.
   */
  private AdapterSportListTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView allTypeDataCalorie, @NonNull TextView allTypeDataCalorieUnit, @NonNull TextView allTypeDataCount, @NonNull TextView allTypeDataCountUnit, @NonNull TextView allTypeDataDistance, @NonNull LinearLayout allTypeDataDistanceLayout, @NonNull TextView allTypeDataDistanceUnit, @NonNull TextView allTypeDataHour, @NonNull TextView allTypeDataHourUnit, @NonNull RecyclerView detailRecyclerView, @NonNull ImageView foldIv, @NonNull LinearLayout foldLayout, @NonNull TextView foldTv, @NonNull LinearLayout monthLayout, @NonNull ImageView right, @NonNull TextView timeMonth, @NonNull RecyclerView totalRecyclerView) {
    this.rootView = rootView;
    this.allTypeDataCalorie = allTypeDataCalorie;
    this.allTypeDataCalorieUnit = allTypeDataCalorieUnit;
    this.allTypeDataCount = allTypeDataCount;
    this.allTypeDataCountUnit = allTypeDataCountUnit;
    this.allTypeDataDistance = allTypeDataDistance;
    this.allTypeDataDistanceLayout = allTypeDataDistanceLayout;
    this.allTypeDataDistanceUnit = allTypeDataDistanceUnit;
    this.allTypeDataHour = allTypeDataHour;
    this.allTypeDataHourUnit = allTypeDataHourUnit;
    this.detailRecyclerView = detailRecyclerView;
    this.foldIv = foldIv;
    this.foldLayout = foldLayout;
    this.foldTv = foldTv;
    this.monthLayout = monthLayout;
    this.right = right;
    this.timeMonth = timeMonth;
    this.totalRecyclerView = totalRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSportListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSportListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root. The parent, when given,
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.adapter_sport_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSportListTitleBinding bind(@NonNull View rootView) {
    // Keeps the last id looked up, so after a break it names the missing child.
    int id;
    missingId: {
      // The seventeen lookups follow alphabetical id order and stop at the first absent view.
      // Example: with month_layout missing, the thirteen finds before it succeed, id is left as
      // R.id.month_layout, and right, time_month and total_recyclerView are never searched for.
      id = R.id.all_type_data_calorie;
      TextView allTypeDataCalorie = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataCalorie == null) {
        break missingId;
      }

      id = R.id.all_type_data_calorie_unit;
      TextView allTypeDataCalorieUnit = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataCalorieUnit == null) {
        break missingId;
      }

      id = R.id.all_type_data_count;
      TextView allTypeDataCount = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataCount == null) {
        break missingId;
      }

      id = R.id.all_type_data_count_unit;
      TextView allTypeDataCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataCountUnit == null) {
        break missingId;
      }

      id = R.id.all_type_data_distance;
      TextView allTypeDataDistance = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataDistance == null) {
        break missingId;
      }

      id = R.id.all_type_data_distance_layout;
      LinearLayout allTypeDataDistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataDistanceLayout == null) {
        break missingId;
      }

      id = R.id.all_type_data_distance_unit;
      TextView allTypeDataDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataDistanceUnit == null) {
        break missingId;
      }

      id = R.id.all_type_data_hour;
      TextView allTypeDataHour = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataHour == null) {
        break missingId;
      }

      id = R.id.all_type_data_hour_unit;
      TextView allTypeDataHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataHourUnit == null) {
        break missingId;
      }

      id = R.id.detail_recyclerView;
      RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.fold_iv;
      ImageView foldIv = ViewBindings.findChildViewById(rootView, id);
      if (foldIv == null) {
        break missingId;
      }

      id = R.id.fold_layout;
      LinearLayout foldLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldLayout == null) {
        break missingId;
      }

      id = R.id.fold_tv;
      TextView foldTv = ViewBindings.findChildViewById(rootView, id);
      if (foldTv == null) {
        break missingId;
      }

      id = R.id.month_layout;
      LinearLayout monthLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthLayout == null) {
        break missingId;
      }

      id = R.id.right;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.time_month;
      TextView timeMonth = ViewBindings.findChildViewById(rootView, id);
      if (timeMonth == null) {
        break missingId;
      }

      id = R.id.total_recyclerView;
      RecyclerView totalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (totalRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AdapterSportListTitleBinding((LinearLayout) rootView, allTypeDataCalorie, allTypeDataCalorieUnit, allTypeDataCount, allTypeDataCountUnit, allTypeDataDistance, allTypeDataDistanceLayout, allTypeDataDistanceUnit, allTypeDataHour, allTypeDataHourUnit, detailRecyclerView, foldIv, foldLayout, foldTv, monthLayout, right, timeMonth, totalRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the failing layout entry can be found
    // directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
