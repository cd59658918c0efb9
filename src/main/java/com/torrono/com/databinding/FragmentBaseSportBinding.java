/*
 * Gives typed access to the fragment_base_sport layout, whose root is a BaseSportRootLayout with
 * sixteen required descendants: ImageView, ConstraintLayout, LinearLayout, TextView,
 * ImageFilterView and NotifyView children, plus three plain View gaps. inflate leads to bind, and
 * bind leads to the private constructor. bind looks up each ID in a fixed order and stops at the
 * first one that is missing, throwing with its resource name. Otherwise it passes all sixteen
 * references to the constructor. Every field is final and set once there, so the holder mirrors
 * exactly the tree passed to bind.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.NotifyView;
import com.torrono.com.R;

import base.BaseSportRootLayout;

public final class FragmentBaseSportBinding implements ViewBinding {
  /**
   * Typed as BaseSportRootLayout so getRoot returns that class directly; the cast in bind is what
   * guarantees it.
   */
  @NonNull
  private final BaseSportRootLayout rootView;

  @NonNull
  public final ImageView btnGO;

  @NonNull
  public final ConstraintLayout clSportMusic;

  @NonNull
  public final ConstraintLayout clSportSet;

  @NonNull
  public final ConstraintLayout clSportType;

  /**
   * The gap views are declared only as View, so a view of any class with those IDs satisfies the
   * lookup.
   */
  @NonNull
  public final View gapView1;

  @NonNull
  public final View gapView2;

  @NonNull
  public final View gapView3;

  @NonNull
  public final ImageView ivSetSport;

  @NonNull
  public final ImageView ivSportMusic;

  @NonNull
  public final ImageView ivSportMusic2;

  @NonNull
  public final ImageFilterView ivSportMusicBg;

  @NonNull
  public final LinearLayout llSportTip;

  @NonNull
  public final NotifyView sportNotifyView;

  @NonNull
  public final TextView tvSportMusic;

  @NonNull
  public final TextView tvTotalTip;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so bind is the only way to obtain an instance, and no field can be null after
   * construction.
   */
  private FragmentBaseSportBinding(@NonNull BaseSportRootLayout rootView,
      @NonNull ImageView btnGO, @NonNull ConstraintLayout clSportMusic,
      @NonNull ConstraintLayout clSportSet, @NonNull ConstraintLayout clSportType,
      @NonNull View gapView1, @NonNull View gapView2, @NonNull View gapView3,
      @NonNull ImageView ivSetSport, @NonNull ImageView ivSportMusic,
      @NonNull ImageView ivSportMusic2, @NonNull ImageFilterView ivSportMusicBg,
      @NonNull LinearLayout llSportTip, @NonNull NotifyView sportNotifyView,
      @NonNull TextView tvSportMusic, @NonNull TextView tvTotalTip, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnGO = btnGO;
    this.clSportMusic = clSportMusic;
    this.clSportSet = clSportSet;
    this.clSportType = clSportType;
    this.gapView1 = gapView1;
    this.gapView2 = gapView2;
    this.gapView3 = gapView3;
    this.ivSetSport = ivSetSport;
    this.ivSportMusic = ivSportMusic;
    this.ivSportMusic2 = ivSportMusic2;
    this.ivSportMusicBg = ivSportMusicBg;
    this.llSportTip = llSportTip;
    this.sportNotifyView = sportNotifyView;
    this.tvSportMusic = tvSportMusic;
    this.tvTotalTip = tvTotalTip;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public BaseSportRootLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseSportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout parameters against,
    // and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the flag is honoured by the addView below,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_base_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseSportBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups share this labeled block, and id is overwritten before each one. The error
    // path therefore names the lookup that failed first: a missing iv_sport_music2 is reported
    // even if later IDs are missing too.
    missingId: {
      id = R.id.btnGO;
      // findChildViewById searches below the root only, so an ID placed on the root view itself
      // would count as missing.
      ImageView btnGO = ViewBindings.findChildViewById(rootView, id);
      if (btnGO == null) {
        break missingId;
      }

      id = R.id.cl_sport_music;
      ConstraintLayout clSportMusic = ViewBindings.findChildViewById(rootView, id);
      if (clSportMusic == null) {
        break missingId;
      }

      id = R.id.cl_sport_set;
      ConstraintLayout clSportSet = ViewBindings.findChildViewById(rootView, id);
      if (clSportSet == null) {
        break missingId;
      }

      id = R.id.cl_sport_type;
      ConstraintLayout clSportType = ViewBindings.findChildViewById(rootView, id);
      if (clSportType == null) {
        break missingId;
      }

      id = R.id.gap_view_1;
      View gapView1 = ViewBindings.findChildViewById(rootView, id);
      if (gapView1 == null) {
        break missingId;
      }

      id = R.id.gap_view_2;
      View gapView2 = ViewBindings.findChildViewById(rootView, id);
      if (gapView2 == null) {
        break missingId;
      }

      id = R.id.gap_view_3;
      View gapView3 = ViewBindings.findChildViewById(rootView, id);
      if (gapView3 == null) {
        break missingId;
      }

      id = R.id.iv_set_sport;
      ImageView ivSetSport = ViewBindings.findChildViewById(rootView, id);
      if (ivSetSport == null) {
        break missingId;
      }

      id = R.id.iv_sport_music;
      ImageView ivSportMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivSportMusic == null) {
        break missingId;
      }

      id = R.id.iv_sport_music2;
      ImageView ivSportMusic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSportMusic2 == null) {
        break missingId;
      }

      id = R.id.iv_sport_music_bg;
      // The result of findChildViewById is cast to the declared type on assignment. A view with
      // this ID that is not an ImageFilterView therefore throws ClassCastException here rather
      // than breaking to the error path.
      ImageFilterView ivSportMusicBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSportMusicBg == null) {
        break missingId;
      }

      id = R.id.ll_sport_tip;
      LinearLayout llSportTip = ViewBindings.findChildViewById(rootView, id);
      if (llSportTip == null) {
        break missingId;
      }

      id = R.id.sport_notify_view;
      NotifyView sportNotifyView = ViewBindings.findChildViewById(rootView, id);
      if (sportNotifyView == null) {
        break missingId;
      }

      id = R.id.tv_sport_music;
      TextView tvSportMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvSportMusic == null) {
        break missingId;
      }

      id = R.id.tv_total_tip;
      TextView tvTotalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTip == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the root to be a BaseSportRootLayout; a layout with another root class
      // passes all lookups and then fails here.
      return new FragmentBaseSportBinding((BaseSportRootLayout) rootView, btnGO, clSportMusic,
          clSportSet, clSportType, gapView1, gapView2, gapView3, ivSetSport, ivSportMusic,
          ivSportMusic2, ivSportMusicBg, llSportTip, sportNotifyView, tvSportMusic, tvTotalTip,
          tvValue);
    }
    // The exception is a NullPointerException carrying the resource name, for example a name
    // ending in "id/tvValue" when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
