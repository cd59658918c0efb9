/*
 * Gives typed, non-null handles to the views declared in the activity_statisticalrecords layout,
 * so callers do not look them up by ID themselves. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up every required child by resource ID and
 * stops at the first one that is absent; otherwise it hands the results to the private
 * constructor. The instance keeps only final references and no other state, so once built it stays
 * tied to the same view tree.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

/**
 * Instances come only from inflate or bind because the constructor is private, so a returned
 * binding has every field pointing at a view found under the root.
 */
public final class ActivityStatisticalrecordsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout, the
   * layout's top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView ivTabValue1;

  @NonNull
  public final LinearLayout llMenu1;

  @NonNull
  public final LinearLayout llMenu2;

  @NonNull
  public final LinearLayout llMenu3;

  @NonNull
  public final LinearLayout llMenu4;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTabTitle1;

  @NonNull
  public final TextView tvTabTitle2;

  @NonNull
  public final TextView tvTabTitle3;

  @NonNull
  public final TextView tvTabTitle4;

  @NonNull
  public final TextView tvTabValue1;

  @NonNull
  public final TextView tvTabValue2;

  @NonNull
  public final TextView tvTabValue3;

  @NonNull
  public final TextView tvTabValue4;

  @NonNull
  public final TextView tvTotalKM;

  @NonNull
  public final TextView tvTotalKcal;

  @NonNull
  public final TextView tvTotalTip;

  @NonNull
  public final TextView tvTotalValue;

  @NonNull
  public final TextView tvTotalValueTip;

  /**
   * Stores the views exactly as bind found them and does no lookup or checking of its own, so the
   * non-null guarantee comes entirely from bind.
   */
  private ActivityStatisticalrecordsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView ivTabValue1,
      @NonNull LinearLayout llMenu1, @NonNull LinearLayout llMenu2, @NonNull LinearLayout llMenu3,
      @NonNull LinearLayout llMenu4, @NonNull RecyclerView mRecyclerView,
      @NonNull TopBar mTopBar, @NonNull RelativeLayout rlTop, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvCount, @NonNull TextView tvTabTitle1,
      @NonNull TextView tvTabTitle2, @NonNull TextView tvTabTitle3, @NonNull TextView tvTabTitle4,
      @NonNull TextView tvTabValue1, @NonNull TextView tvTabValue2, @NonNull TextView tvTabValue3,
      @NonNull TextView tvTabValue4, @NonNull TextView tvTotalKM, @NonNull TextView tvTotalKcal,
      @NonNull TextView tvTotalTip, @NonNull TextView tvTotalValue,
      @NonNull TextView tvTotalValueTip) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.ivTabValue1 = ivTabValue1;
    this.llMenu1 = llMenu1;
    this.llMenu2 = llMenu2;
    this.llMenu3 = llMenu3;
    this.llMenu4 = llMenu4;
    this.mRecyclerView = mRecyclerView;
    this.mTopBar = mTopBar;
    this.rlTop = rlTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCount = tvCount;
    this.tvTabTitle1 = tvTabTitle1;
    this.tvTabTitle2 = tvTabTitle2;
    this.tvTabTitle3 = tvTabTitle3;
    this.tvTabTitle4 = tvTabTitle4;
    this.tvTabValue1 = tvTabValue1;
    this.tvTabValue2 = tvTabValue2;
    this.tvTabValue3 = tvTabValue3;
    this.tvTabValue4 = tvTabValue4;
    this.tvTotalKM = tvTotalKM;
    this.tvTotalKcal = tvTotalKcal;
    this.tvTotalTip = tvTotalTip;
    this.tvTotalValue = tvTotalValue;
    this.tvTotalValueTip = tvTotalValueTip;
  }

  /**
   * Returns the same root object on every call, namely the view that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller has to place getRoot() itself.
   */
  @NonNull
  public static ActivityStatisticalrecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static ActivityStatisticalrecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater build layout params for the root
    // that suit the parent, and leaves attaching to the step below so it happens at most once.
    View root = inflater.inflate(R.layout.activity_statisticalrecords, parent, false);
    // Attaching happens before bind, so a lookup failure throws after the root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, not only on a freshly inflated one. Throws
   * NullPointerException naming the first absent ID, or ClassCastException if a found view or the
   * root has an unexpected type.
   */
  @NonNull
  public static ActivityStatisticalrecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the throw,
    // with id still holding the ID of the lookup that failed.
    missingId: {
      id = R.id.bannerContainer;
      // findChildViewById returns null when no view with that ID is found below the root. Its
      // generic result is cast to FrameLayout on assignment, so a view with this ID but another
      // type throws ClassCastException here instead of being reported as missing.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // Lookups run in a fixed order. If bannerContainer is found but iv_tabValue1 is not, id
      // equals R.id.iv_tabValue1 at the break, the message names that ID, and no later view is
      // looked up, so only the first gap is ever reported.
      id = R.id.iv_tabValue1;
      ImageView ivTabValue1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTabValue1 == null) {
        break missingId;
      }

      id = R.id.ll_menu1;
      LinearLayout llMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu1 == null) {
        break missingId;
      }

      id = R.id.ll_menu2;
      LinearLayout llMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu2 == null) {
        break missingId;
      }

      id = R.id.ll_menu3;
      LinearLayout llMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu3 == null) {
        break missingId;
      }

      id = R.id.ll_menu4;
      LinearLayout llMenu4 = ViewBindings.findChildViewById(rootView, id);
      if (llMenu4 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_tabTitle1;
      TextView tvTabTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_tabTitle2;
      TextView tvTabTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_tabTitle3;
      TextView tvTabTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_tabTitle4;
      TextView tvTabTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_tabValue1;
      TextView tvTabValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabValue1 == null) {
        break missingId;
      }

      id = R.id.tv_tabValue2;
      TextView tvTabValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabValue2 == null) {
        break missingId;
      }

      id = R.id.tv_tabValue3;
      TextView tvTabValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabValue3 == null) {
        break missingId;
      }

      id = R.id.tv_tabValue4;
      TextView tvTabValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabValue4 == null) {
        break missingId;
      }

      id = R.id.tv_totalKM;
      TextView tvTotalKM = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKM == null) {
        break missingId;
      }

      id = R.id.tv_totalKcal;
      TextView tvTotalKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKcal == null) {
        break missingId;
      }

      id = R.id.tv_totalTip;
      TextView tvTotalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTip == null) {
        break missingId;
      }

      id = R.id.tv_totalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_totalValueTip;
      TextView tvTotalValueTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValueTip == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup succeeded, so a missing child is
      // reported before a root of the wrong type; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ActivityStatisticalrecordsBinding((RelativeLayout) rootView, bannerContainer,
          ivTabValue1, llMenu1, llMenu2, llMenu3, llMenu4, mRecyclerView, mTopBar, rlTop, tv1, tv2,
          tvCount, tvTabTitle1, tvTabTitle2, tvTabTitle3, tvTabTitle4, tvTabValue1, tvTabValue2,
          tvTabValue3, tvTabValue4, tvTotalKM, tvTotalKcal, tvTotalTip, tvTotalValue,
          tvTotalValueTip);
    }
    // Turns the numeric ID into its resource name, in the form "com.torrono.com:id/tv_count", so
    // the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always refers to a lookup that returned null, and bind
    // exits without returning any binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
