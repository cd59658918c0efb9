/*
 * Binds fragment_sport_share_trail, resolving seventeen views under a NestedScrollView root: one
 * FrameLayout, two ImageViews, two LinearLayouts and twelve TextViews. Twelve of its ids are also
 * looked up by FragmentSportShareLongBinding, and the five tv_sport_ ids are its own. inflate
 * hands the root to bind, which checks the ids alphabetically and throws at the first absent one.
 * A returned instance has every field non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.feature.sport.R;

/**
 * Binding for fragment_sport_share_trail: the trail picture with the user, and the workout figures.
 */
public final class FragmentSportShareTrailBinding implements ViewBinding {
  /**
   * NestedScrollView root: it holds at most one direct child, so all seventeen views sit under
   * that child.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * ImageView for iv_map; nothing in this class gives it an image.
   */
  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llUser;

  /**
   * LinearLayout under share_layout. This matches FragmentSportShareLongBinding but not
   * FragmentSportShareCardBinding, which expects a FrameLayout there.
   */
  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvPaceFastest;

  @NonNull
  public final TextView tvPaceSlowest;

  /**
   * tvSportKcal, tvSportPace, tvSportPaceTitle, tvSportPaceUnit and tvSportTime use ids that no
   * other binding in this package resolves.
   */
  @NonNull
  public final TextView tvSportKcal;

  @NonNull
  public final TextView tvSportPace;

  @NonNull
  public final TextView tvSportPaceTitle;

  @NonNull
  public final TextView tvSportPaceUnit;

  @NonNull
  public final TextView tvSportTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUserName;

  /**
   * Eighteen parameters: the root first, then the views in the alphabetical id order bind uses.
   */
  private FragmentSportShareTrailBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout flContainer, @NonNull ImageView ivMap, @NonNull ImageView ivUserAvatar, @NonNull LinearLayout llUser, @NonNull LinearLayout shareLayout, @NonNull TextView tvKm, @NonNull TextView tvPaceFastest, @NonNull TextView tvPaceSlowest, @NonNull TextView tvSportKcal, @NonNull TextView tvSportPace, @NonNull TextView tvSportPaceTitle, @NonNull TextView tvSportPaceUnit, @NonNull TextView tvSportTime, @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvUnit, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivMap = ivMap;
    this.ivUserAvatar = ivUserAvatar;
    this.llUser = llUser;
    this.shareLayout = shareLayout;
    this.tvKm = tvKm;
    this.tvPaceFastest = tvPaceFastest;
    this.tvPaceSlowest = tvPaceSlowest;
    this.tvSportKcal = tvSportKcal;
    this.tvSportPace = tvSportPace;
    this.tvSportPaceTitle = tvSportPaceTitle;
    this.tvSportPaceUnit = tvSportPaceUnit;
    this.tvSportTime = tvSportTime;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the view that was passed to bind; nothing here rebuilds it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportShareTrailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the XML root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportShareTrailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the returned view is this layout's root for bind. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_sport_share_trail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportShareTrailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null. With only tv_sport_kcal and tv_user_name missing, the
      // message names tv_sport_kcal.
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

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

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      // A FrameLayout here, as fragment_sport_share_card uses for this id, would throw
      // ClassCastException at this assignment.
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

      id = R.id.tv_pace_fastest;
      TextView tvPaceFastest = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceFastest == null) {
        break missingId;
      }

      id = R.id.tv_pace_slowest;
      TextView tvPaceSlowest = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceSlowest == null) {
        break missingId;
      }

      id = R.id.tv_sport_kcal;
      TextView tvSportKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvSportKcal == null) {
        break missingId;
      }

      id = R.id.tv_sport_pace;
      TextView tvSportPace = ViewBindings.findChildViewById(rootView, id);
      if (tvSportPace == null) {
        break missingId;
      }

      id = R.id.tv_sport_pace_title;
      TextView tvSportPaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportPaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_pace_unit;
      TextView tvSportPaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSportPaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_sport_time;
      TextView tvSportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTime == null) {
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

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Every lookup succeeded. The NestedScrollView cast throws ClassCastException if bind was
      // given another view type.
      return new FragmentSportShareTrailBinding((NestedScrollView) rootView, flContainer, ivMap, ivUserAvatar, llUser, shareLayout, tvKm, tvPaceFastest, tvPaceSlowest, tvSportKcal, tvSportPace, tvSportPaceTitle, tvSportPaceUnit, tvSportTime, tvTime, tvType, tvUnit, tvUserName);
    }
    // id names the first missing view, turned into a full resource name such as
    // <package>:id/tv_sport_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
