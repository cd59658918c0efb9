/*
 * Binds fragment_sport_share_long, resolving twenty-seven views under a NestedScrollView root: one
 * FrameLayout, two ImageViews, six LinearLayouts, two RecyclerViews and sixteen TextViews. Its ids
 * overlap other bindings in this package. The ten pace ids match FragmentSportPaceBinding, rv_info
 * matches FragmentSportInfoBinding, and twelve ids match FragmentSportShareTrailBinding. Each
 * binding searches only its own root, so these shared ids do not collide. bind stops at the first
 * missing id and throws; otherwise every field is set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.feature.sport.R;

/**
 * Binding for fragment_sport_share_long: the long share picture (trail, figures, charts, splits).
 */
public final class FragmentSportShareLongBinding implements ViewBinding {
  /**
   * The root of the layout. A NestedScrollView hosts at most one direct child, so every view below
   * sits inside that one child.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * FrameLayout found by id fl_container; this binding adds nothing to it.
   */
  @NonNull
  public final FrameLayout flContainer;

  /**
   * ImageView for id iv_map; nothing here sets its drawable.
   */
  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * LinearLayout found by id ll_chart_container. It holds only the children the XML declares,
   * since this class adds none.
   */
  @NonNull
  public final LinearLayout llChartContainer;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout paceLayout;

  /**
   * rvInfo and rvPace are separate RecyclerViews, each empty until it is given its own adapter.
   */
  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvPace;

  /**
   * Typed LinearLayout here, whereas FragmentSportShareCardBinding types its share_layout as
   * FrameLayout. A layout change must keep this type or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvPaceAvg;

  /**
   * A LinearLayout despite the tv prefix, as in FragmentSportPaceBinding.
   */
  @NonNull
  public final LinearLayout tvPaceAvgLayout;

  @NonNull
  public final TextView tvPaceAvgTitle;

  @NonNull
  public final TextView tvPaceAvgUnit;

  /**
   * tvPaceFastest and tvPaceSlowest are also looked up, under the same ids, by
   * FragmentSportShareTrailBinding.
   */
  @NonNull
  public final TextView tvPaceFastest;

  @NonNull
  public final TextView tvPaceFlag;

  @NonNull
  public final TextView tvPaceMax;

  @NonNull
  public final LinearLayout tvPaceMaxLayout;

  @NonNull
  public final TextView tvPaceMaxTitle;

  @NonNull
  public final TextView tvPaceMaxUnit;

  @NonNull
  public final TextView tvPaceSlowest;

  @NonNull
  public final TextView tvPaceType;

  @NonNull
  public final TextView tvPaceTypeUnit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserName;

  /**
   * Twenty-eight parameters: the root plus twenty-seven views, listed alphabetically by id in the
   * same order bind resolves them.
   */
  private FragmentSportShareLongBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout flContainer, @NonNull ImageView ivMap, @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llChartContainer, @NonNull LinearLayout llUser, @NonNull LinearLayout paceLayout, @NonNull RecyclerView rvInfo, @NonNull RecyclerView rvPace, @NonNull LinearLayout shareLayout, @NonNull TextView tvKm, @NonNull TextView tvPaceAvg, @NonNull LinearLayout tvPaceAvgLayout, @NonNull TextView tvPaceAvgTitle, @NonNull TextView tvPaceAvgUnit, @NonNull TextView tvPaceFastest, @NonNull TextView tvPaceFlag, @NonNull TextView tvPaceMax, @NonNull LinearLayout tvPaceMaxLayout, @NonNull TextView tvPaceMaxTitle, @NonNull TextView tvPaceMaxUnit, @NonNull TextView tvPaceSlowest, @NonNull TextView tvPaceType, @NonNull TextView tvPaceTypeUnit, @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUnit, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivMap = ivMap;
    this.ivUserAvatar = ivUserAvatar;
    this.llChartContainer = llChartContainer;
    this.llUser = llUser;
    this.paceLayout = paceLayout;
    this.rvInfo = rvInfo;
    this.rvPace = rvPace;
    this.shareLayout = shareLayout;
    this.tvKm = tvKm;
    this.tvPaceAvg = tvPaceAvg;
    this.tvPaceAvgLayout = tvPaceAvgLayout;
    this.tvPaceAvgTitle = tvPaceAvgTitle;
    this.tvPaceAvgUnit = tvPaceAvgUnit;
    this.tvPaceFastest = tvPaceFastest;
    this.tvPaceFlag = tvPaceFlag;
    this.tvPaceMax = tvPaceMax;
    this.tvPaceMaxLayout = tvPaceMaxLayout;
    this.tvPaceMaxTitle = tvPaceMaxTitle;
    this.tvPaceMaxUnit = tvPaceMaxUnit;
    this.tvPaceSlowest = tvPaceSlowest;
    this.tvPaceType = tvPaceType;
    this.tvPaceTypeUnit = tvPaceTypeUnit;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportShareLongBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its XML layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached only when attachToParent is true. With false, parent only supplies
   * LayoutParams.
   */
  @NonNull
  public static FragmentSportShareLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns this layout's root, which bind needs; true
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_sport_share_long, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so both inflate paths share the same checks and the same failure
    // message.
    return bind(root);
  }

  @NonNull
  public static FragmentSportShareLongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With twenty-seven checks in a row, a layout missing several ids reports only the earliest
      // in this order, so later gaps show up one run at a time.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // iv_map is looked up after fl_container; if fl_container were missing, iv_map would never
      // be looked up.
      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_chart_container;
      LinearLayout llChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (llChartContainer == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      // Generic lookup: a view of another type under pace_layout throws ClassCastException at this
      // assignment, not the missing-id exception.
      id = R.id.pace_layout;
      LinearLayout paceLayout = ViewBindings.findChildViewById(rootView, id);
      if (paceLayout == null) {
        break missingId;
      }

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.rv_pace;
      RecyclerView rvPace = ViewBindings.findChildViewById(rootView, id);
      if (rvPace == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      // tv_pace_avg through tv_pace_max_unit are the same ids FragmentSportPaceBinding resolves;
      // here they are searched only under this root.
      id = R.id.tv_pace_avg;
      TextView tvPaceAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceAvg == null) {
        break missingId;
      }

      id = R.id.tv_pace_avg_layout;
      LinearLayout tvPaceAvgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceAvgLayout == null) {
        break missingId;
      }

      id = R.id.tv_pace_avg_title;
      TextView tvPaceAvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceAvgTitle == null) {
        break missingId;
      }

      id = R.id.tv_pace_avg_unit;
      TextView tvPaceAvgUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceAvgUnit == null) {
        break missingId;
      }

      id = R.id.tv_pace_fastest;
      TextView tvPaceFastest = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceFastest == null) {
        break missingId;
      }

      id = R.id.tv_pace_flag;
      TextView tvPaceFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceFlag == null) {
        break missingId;
      }

      id = R.id.tv_pace_max;
      TextView tvPaceMax = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceMax == null) {
        break missingId;
      }

      id = R.id.tv_pace_max_layout;
      LinearLayout tvPaceMaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceMaxLayout == null) {
        break missingId;
      }

      id = R.id.tv_pace_max_title;
      TextView tvPaceMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceMaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_pace_max_unit;
      TextView tvPaceMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceMaxUnit == null) {
        break missingId;
      }

      id = R.id.tv_pace_slowest;
      TextView tvPaceSlowest = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceSlowest == null) {
        break missingId;
      }

      id = R.id.tv_pace_type;
      TextView tvPaceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceType == null) {
        break missingId;
      }

      id = R.id.tv_pace_type_unit;
      TextView tvPaceTypeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceTypeUnit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The last lookup; getting past it means all twenty-seven views exist.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Built only after every lookup succeeded. The cast requires a NestedScrollView root.
      return new FragmentSportShareLongBinding((NestedScrollView) rootView, flContainer, ivMap, ivUserAvatar, llChartContainer, llUser, paceLayout, rvInfo, rvPace, shareLayout, tvKm, tvPaceAvg, tvPaceAvgLayout, tvPaceAvgTitle, tvPaceAvgUnit, tvPaceFastest, tvPaceFlag, tvPaceMax, tvPaceMaxLayout, tvPaceMaxTitle, tvPaceMaxUnit, tvPaceSlowest, tvPaceType, tvPaceTypeUnit, tvTime, tvType, tvUnit, tvUserName);
    }
    // id is the first id not found; with only tv_pace_type_unit removed from the layout, the
    // message would name <package>:id/tv_pace_type_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
