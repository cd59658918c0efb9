/*
 * Turns the inflated activity_sport_dynamic_trail layout into one object that holds, as typed
 * final fields, the root frame, forty child views and one nested binding for the included status
 * bar. inflate inflates the layout and hands the root to bind. bind checks every required id in a
 * fixed order, wraps the status-bar view in its own binding partway through, and builds the
 * instance only when all of them are found. When a lookup fails, bind turns the saved id back into
 * its resource name and throws a NullPointerException with that name. A caller that wants views on
 * screen must either attach the root itself or pass attachToParent as true with a non-null parent.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.commonui.databinding.LayoutStatusBarBinding;
import com.torrono.feature.sport.R;
import sport.chart.DynamicChartView;

/**
 * Binding for activity_sport_dynamic_trail: the trail video screen, its figures, labels, curve and style panel.
 */
public final class ActivitySportDynamicTrailBinding implements ViewBinding {
  /**
   * getRoot returns this field with the narrower FrameLayout type, so callers get the frame
   * without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view found at chart_view must be a DynamicChartView or a subclass; any other class makes
   * bind fail with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final DynamicChartView chartView;

  /**
   * clKcal and clPace are the only ConstraintLayout fields, and the same type rule holds for their
   * ids: a different container class at cl_kcal or cl_pace breaks bind.
   */
  @NonNull
  public final ConstraintLayout clKcal;

  @NonNull
  public final ConstraintLayout clPace;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommit;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMasksBottom;

  @NonNull
  public final ImageView ivMasksTop;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Each of the heart, speed and step rows gets its own container here plus a value view and a
   * unit view further down, so the row, its number and its unit are three separate handles.
   */
  @NonNull
  public final LinearLayout llLabelHeart;

  @NonNull
  public final LinearLayout llLabelSpeed;

  @NonNull
  public final LinearLayout llLabelStep;

  @NonNull
  public final LinearLayout llPlay;

  /**
   * maskView and maskView2 are typed as plain View, so whatever view class the layout puts at
   * mask_view or mask_view2 is accepted.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final View maskView2;

  /**
   * bind sets no adapter or layout manager on the three RecyclerView fields, so they show nothing
   * until the holder of this binding supplies both.
   */
  @NonNull
  public final RecyclerView rvMapStyle;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final RecyclerView rvTrailStyle;

  /**
   * Holds a nested binding for the included status-bar layout rather than the raw view, so its
   * children are reached through this field's own members.
   */
  @NonNull
  public final LayoutStatusBarBinding statusBarLayout;

  @NonNull
  public final TextView tvChartDescribe;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvDesc;

  /**
   * Values and units are split into separate TextViews throughout (kcal, km, pace and the three
   * labels), so a number can be updated without touching its unit text.
   */
  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvKcalUnit;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvKmUnit;

  @NonNull
  public final TextView tvLabelHeart;

  @NonNull
  public final TextView tvLabelHeartUnit;

  @NonNull
  public final TextView tvLabelSpeed;

  @NonNull
  public final TextView tvLabelSpeedUnit;

  @NonNull
  public final TextView tvLabelStep;

  @NonNull
  public final TextView tvLabelStepUnit;

  @NonNull
  public final TextView tvMapStyle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPace;

  @NonNull
  public final TextView tvPaceUnit;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the root, forty views and the nested binding by position. Many parameters share the
   * TextView type, so swapping two of them in the call from bind would still compile but store
   * views in the wrong fields.
   */
  private ActivitySportDynamicTrailBinding(@NonNull FrameLayout rootView, @NonNull DynamicChartView chartView, @NonNull ConstraintLayout clKcal, @NonNull ConstraintLayout clPace, @NonNull FrameLayout flContainer, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivCommit, @NonNull ImageView ivLogo, @NonNull ImageView ivMasksBottom, @NonNull ImageView ivMasksTop, @NonNull ImageView ivType, @NonNull LinearLayout llBottom, @NonNull LinearLayout llLabelHeart, @NonNull LinearLayout llLabelSpeed, @NonNull LinearLayout llLabelStep, @NonNull LinearLayout llPlay, @NonNull View maskView, @NonNull View maskView2, @NonNull RecyclerView rvMapStyle, @NonNull RecyclerView rvMusic, @NonNull RecyclerView rvTrailStyle, @NonNull LayoutStatusBarBinding statusBarLayout, @NonNull TextView tvChartDescribe, @NonNull TextView tvCustom, @NonNull TextView tvDesc, @NonNull TextView tvKcal, @NonNull TextView tvKcalUnit, @NonNull TextView tvKm, @NonNull TextView tvKmUnit, @NonNull TextView tvLabelHeart, @NonNull TextView tvLabelHeartUnit, @NonNull TextView tvLabelSpeed, @NonNull TextView tvLabelSpeedUnit, @NonNull TextView tvLabelStep, @NonNull TextView tvLabelStepUnit, @NonNull TextView tvMapStyle, @NonNull TextView tvName, @NonNull TextView tvPace, @NonNull TextView tvPaceUnit, @NonNull TextView tvPlay, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.clKcal = clKcal;
    this.clPace = clPace;
    this.flContainer = flContainer;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivCommit = ivCommit;
    this.ivLogo = ivLogo;
    this.ivMasksBottom = ivMasksBottom;
    this.ivMasksTop = ivMasksTop;
    this.ivType = ivType;
    this.llBottom = llBottom;
    this.llLabelHeart = llLabelHeart;
    this.llLabelSpeed = llLabelSpeed;
    this.llLabelStep = llLabelStep;
    this.llPlay = llPlay;
    this.maskView = maskView;
    this.maskView2 = maskView2;
    this.rvMapStyle = rvMapStyle;
    this.rvMusic = rvMusic;
    this.rvTrailStyle = rvTrailStyle;
    this.statusBarLayout = statusBarLayout;
    this.tvChartDescribe = tvChartDescribe;
    this.tvCustom = tvCustom;
    this.tvDesc = tvDesc;
    this.tvKcal = tvKcal;
    this.tvKcalUnit = tvKcalUnit;
    this.tvKm = tvKm;
    this.tvKmUnit = tvKmUnit;
    this.tvLabelHeart = tvLabelHeart;
    this.tvLabelHeartUnit = tvLabelHeartUnit;
    this.tvLabelSpeed = tvLabelSpeed;
    this.tvLabelSpeedUnit = tvLabelSpeedUnit;
    this.tvLabelStep = tvLabelStep;
    this.tvLabelStepUnit = tvLabelStepUnit;
    this.tvMapStyle = tvMapStyle;
    this.tvName = tvName;
    this.tvPace = tvPace;
    this.tvPaceUnit = tvPaceUnit;
    this.tvPlay = tvPlay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportDynamicTrailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout params from, so its
    // layout_* attributes are not applied; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportDynamicTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true; the explicit addView
    // below does that. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sport_dynamic_trail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportDynamicTrailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break as soon as one lookup returns null, which skips the
    // constructor and drops to the error lines with id still set to that lookup's id.
    missingId: {
      // Lookups run in alphabetical order of id name, so the exception names the first missing id
      // in that order; a layout lacking both iv_logo and tv_time reports iv_logo.
      id = R.id.chart_view;
      DynamicChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.cl_kcal;
      ConstraintLayout clKcal = ViewBindings.findChildViewById(rootView, id);
      if (clKcal == null) {
        break missingId;
      }

      id = R.id.cl_pace;
      ConstraintLayout clPace = ViewBindings.findChildViewById(rootView, id);
      if (clPace == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_commit;
      ImageView ivCommit = ViewBindings.findChildViewById(rootView, id);
      if (ivCommit == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_masks_bottom;
      ImageView ivMasksBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivMasksBottom == null) {
        break missingId;
      }

      id = R.id.iv_masks_top;
      ImageView ivMasksTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMasksTop == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_label_heart;
      LinearLayout llLabelHeart = ViewBindings.findChildViewById(rootView, id);
      if (llLabelHeart == null) {
        break missingId;
      }

      id = R.id.ll_label_speed;
      LinearLayout llLabelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llLabelSpeed == null) {
        break missingId;
      }

      id = R.id.ll_label_step;
      LinearLayout llLabelStep = ViewBindings.findChildViewById(rootView, id);
      if (llLabelStep == null) {
        break missingId;
      }

      id = R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.mask_view;
      // Found as a plain View, matching the field type, so no cast can fail here.
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.mask_view2;
      View maskView2 = ViewBindings.findChildViewById(rootView, id);
      if (maskView2 == null) {
        break missingId;
      }

      id = R.id.rv_map_style;
      RecyclerView rvMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvMapStyle == null) {
        break missingId;
      }

      id = R.id.rv_music;
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.rv_trail_style;
      RecyclerView rvTrailStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvTrailStyle == null) {
        break missingId;
      }

      id = R.id.status_bar_layout;
      // Looked up as a plain View because the next step wraps it in LayoutStatusBarBinding, and
      // the field stores that binding, not this view.
      View statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }
      // The nested bind runs before tv_chart_describe and the later ids are checked, so anything
      // it throws surfaces before a later missing view could be reported.
      LayoutStatusBarBinding binding_statusBarLayout = LayoutStatusBarBinding.bind(statusBarLayout);

      id = R.id.tv_chart_describe;
      TextView tvChartDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvChartDescribe == null) {
        break missingId;
      }

      id = R.id.tv_custom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_unit;
      TextView tvKcalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalUnit == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_km_unit;
      TextView tvKmUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvKmUnit == null) {
        break missingId;
      }

      id = R.id.tv_label_heart;
      TextView tvLabelHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHeart == null) {
        break missingId;
      }

      id = R.id.tv_label_heart_unit;
      TextView tvLabelHeartUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHeartUnit == null) {
        break missingId;
      }

      id = R.id.tv_label_speed;
      TextView tvLabelSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSpeed == null) {
        break missingId;
      }

      id = R.id.tv_label_speed_unit;
      TextView tvLabelSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_label_step;
      TextView tvLabelStep = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStep == null) {
        break missingId;
      }

      id = R.id.tv_label_step_unit;
      TextView tvLabelStepUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStepUnit == null) {
        break missingId;
      }

      id = R.id.tv_map_style;
      TextView tvMapStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvMapStyle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.tv_pace_unit;
      TextView tvPaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the layout's root to be
      // a FrameLayout and throws ClassCastException otherwise.
      return new ActivitySportDynamicTrailBinding((FrameLayout) rootView, chartView, clKcal, clPace, flContainer, ivAvatar, ivBack, ivCommit, ivLogo, ivMasksBottom, ivMasksTop, ivType, llBottom, llLabelHeart, llLabelSpeed, llLabelStep, llPlay, maskView, maskView2, rvMapStyle, rvMusic, rvTrailStyle, binding_statusBarLayout, tvChartDescribe, tvCustom, tvDesc, tvKcal, tvKcalUnit, tvKm, tvKmUnit, tvLabelHeart, tvLabelHeartUnit, tvLabelSpeed, tvLabelSpeedUnit, tvLabelStep, tvLabelStepUnit, tvMapStyle, tvName, tvPace, tvPaceUnit, tvPlay, tvTime);
    }
    // getResourceName turns the int id back into its package:type/entry form so the message names
    // the missing view. Resources.getResourceName throws Resources.NotFoundException if the id
    // cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
