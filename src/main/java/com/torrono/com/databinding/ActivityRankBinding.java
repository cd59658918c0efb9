/*
 * Binds the twenty child views of the rank screen to typed final fields under a FrameLayout root.
 * These views include images, text views, a refresh layout, a nested scroll view and a recycler
 * view. Callers reach this class only through inflate or bind. bind resolves all twenty IDs one
 * after another and calls the private constructor once every lookup has succeeded. The first
 * missing ID ends the call with an exception that names it.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrono.com.R;

/**
 * Holds the views of R.layout.activity_rank.
 */
public final class ActivityRankBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the incoming view to it. getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare;

  /**
   * flToolBar is a FrameLayout, while toolbar further down is a LinearLayout. They are separate
   * IDs with separate lookups.
   */
  @NonNull
  public final FrameLayout flToolBar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivCoverAvatar;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView parallax;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * SmartRefreshLayout comes from the com.scwang refresh library, so that library must be on the
   * classpath for this class to load.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvCoverName;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvStepCount;

  /**
   * Takes all twenty views in the same order as bind passes them. Adding a view to the layout
   * means adding a parameter, a field and a lookup in matching positions.
   */
  private ActivityRankBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView btnShare, @NonNull FrameLayout flToolBar, @NonNull ImageView ivAvatar, @NonNull ImageView ivCountry, @NonNull ImageView ivCoverAvatar, @NonNull ImageView ivLike, @NonNull ImageView ivVip, @NonNull LinearLayout llLike, @NonNull NestedScrollView nestedScrollView, @NonNull ImageView parallax, @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlTop, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout toolbar, @NonNull TextView tvCoverName, @NonNull TextView tvLike, @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvStepCount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.flToolBar = flToolBar;
    this.ivAvatar = ivAvatar;
    this.ivCountry = ivCountry;
    this.ivCoverAvatar = ivCoverAvatar;
    this.ivLike = ivLike;
    this.ivVip = ivVip;
    this.llLike = llLike;
    this.nestedScrollView = nestedScrollView;
    this.parallax = parallax;
    this.recyclerview = recyclerview;
    this.rlTop = rlTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvCoverName = tvCoverName;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvStepCount = tvStepCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned View is the layout's own FrameLayout root,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable but is used here without a check, so attachToParent true
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    int id;
    // Twenty lookups run in a fixed order from btnBack to tv_stepCount, and each one sets id
    // before searching, so a break leaves id at the lookup that failed. For example, if iv_vip and
    // tv_rank are both absent, only iv_vip is reported, because it is checked eighth and tv_rank
    // nineteenth.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.flToolBar;
      FrameLayout flToolBar = ViewBindings.findChildViewById(rootView, id);
      if (flToolBar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.ivCoverAvatar;
      ImageView ivCoverAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverAvatar == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // findChildViewById matches views at any depth below rootView, but not rootView itself. A
      // view nested inside this scroll view is therefore still found from the root.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.parallax;
      ImageView parallax = ViewBindings.findChildViewById(rootView, id);
      if (parallax == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCoverName;
      TextView tvCoverName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverName == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_stepCount;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null, which is what keeps the @NonNull
      // fields true. The FrameLayout cast throws ClassCastException if the layout root is another
      // type.
      return new ActivityRankBinding((FrameLayout) rootView, btnBack, btnShare, flToolBar, ivAvatar, ivCountry, ivCoverAvatar, ivLike, ivVip, llLike, nestedScrollView, parallax, recyclerview, rlTop, smartRefreshLayout, toolbar, tvCoverName, tvLike, tvName, tvRank, tvStepCount);
    }
    // getResourceName converts the int ID into its full resource name for the message. It throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
