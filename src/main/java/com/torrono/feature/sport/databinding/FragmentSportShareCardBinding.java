/*
 * Binds fragment_sport_share_card, resolving fifteen child views under a NestedScrollView root:
 * two ImageViews, a RecyclerView, a FrameLayout and eleven TextViews. Both inflate methods hand
 * the new root to bind. bind checks the ids in alphabetical order and stops at the first absent
 * one. Otherwise it passes all fifteen references to the private constructor. Instances hold only
 * these final references and no other state.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.feature.sport.R;

/**
 * Binding for fragment_sport_share_card: the card picture over a chosen background, and the backgrounds.
 */
public final class FragmentSportShareCardBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * ImageView found by id iv_bg; this binding loads no image into it.
   */
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * The field name matches the id recyclerview exactly. It shows no items until an adapter is
   * attached.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * In this layout share_layout is a FrameLayout, while the long and trail share bindings expect a
   * LinearLayout under the same id. Each class casts to its own type.
   */
  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final TextView tvCalorieTitle;

  @NonNull
  public final TextView tvCalorieValue;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvDistanceValue;

  @NonNull
  public final TextView tvPaceTitle;

  @NonNull
  public final TextView tvPaceUnit;

  @NonNull
  public final TextView tvPaceValue;

  /**
   * tvTimeValue and tvTimeValueTitle are separate views with separate ids, and bind requires both.
   */
  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTimeValueTitle;

  @NonNull
  public final TextView tvTypeTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Sixteen parameters: the root, then fifteen views in the order bind resolves them.
   */
  private FragmentSportShareCardBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBg, @NonNull ImageView ivUserAvatar, @NonNull RecyclerView recyclerview, @NonNull FrameLayout shareLayout, @NonNull TextView tvCalorieTitle, @NonNull TextView tvCalorieValue, @NonNull TextView tvDistanceUnit, @NonNull TextView tvDistanceValue, @NonNull TextView tvPaceTitle, @NonNull TextView tvPaceUnit, @NonNull TextView tvPaceValue, @NonNull TextView tvTimeValue, @NonNull TextView tvTimeValueTitle, @NonNull TextView tvTypeTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivUserAvatar = ivUserAvatar;
    this.recyclerview = recyclerview;
    this.shareLayout = shareLayout;
    this.tvCalorieTitle = tvCalorieTitle;
    this.tvCalorieValue = tvCalorieValue;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvPaceTitle = tvPaceTitle;
    this.tvPaceUnit = tvPaceUnit;
    this.tvPaceValue = tvPaceValue;
    this.tvTimeValue = tvTimeValue;
    this.tvTimeValueTitle = tvTimeValueTitle;
    this.tvTypeTime = tvTypeTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the NestedScrollView given to bind, which is the view to hand to whatever hosts this
   * layout.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the layout_ attributes of the XML root until the view
    // is given a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the return value is this layout's root, which bind needs; passing
    // true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_sport_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportShareCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom. With iv_bg present but tv_user_name absent, all fourteen earlier
    // views are found before the block is left.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.share_layout;
      // If share_layout holds a LinearLayout or any other non-FrameLayout type, this generic
      // lookup throws ClassCastException instead of reaching the missing-id path.
      FrameLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_calorie_title;
      TextView tvCalorieTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieTitle == null) {
        break missingId;
      }

      id = R.id.tv_calorie_value;
      TextView tvCalorieValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieValue == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      TextView tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_pace_title;
      TextView tvPaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_pace_unit;
      TextView tvPaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_pace_value;
      TextView tvPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceValue == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_time_value_title;
      TextView tvTimeValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValueTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_time;
      TextView tvTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentSportShareCardBinding((NestedScrollView) rootView, ivBg, ivUserAvatar, recyclerview, shareLayout, tvCalorieTitle, tvCalorieValue, tvDistanceUnit, tvDistanceValue, tvPaceTitle, tvPaceUnit, tvPaceValue, tvTimeValue, tvTimeValueTitle, tvTypeTime, tvUserName);
    }
    // Any exit through break lands here, with id naming the first view not found, such as
    // <package>:id/tv_type_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
