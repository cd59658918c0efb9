/*
 * Gives typed access to the sixteen views of the activity_weight layout, from a guideline and a
 * progress bar to a RecyclerView, a TabLayout and a ViewPager2. Either inflate overload inflates
 * the layout and hands the root to bind, the one place a binding is built. bind looks up each view
 * under the root in a fixed order and stops at the first absent one. So a returned binding always
 * has all sixteen fields set, and a bad layout fails at bind time rather than later at first use.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torrono.com.R;

public final class ActivityWeightBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the passed view to LinearLayoutCompat, so a
   * different root type fails there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Held like the other views, so code can read or change its layout parameters through this
   * field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView kcalTitle;

  @NonNull
  public final AppCompatTextView kcalUnit;

  /**
   * Field names follow the view ids in camel case, so ids already written that way, such as
   * mTopBar, tabLayout and viewPage, keep their spelling.
   */
  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvAdv;

  @NonNull
  public final AppCompatTextView stepGo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAdv;

  @NonNull
  public final AppCompatTextView tvDayStep;

  @NonNull
  public final AppCompatTextView tvDayStepTitle;

  @NonNull
  public final AppCompatTextView tvKcal;

  @NonNull
  public final AppCompatTextView tvTargetStep;

  @NonNull
  public final AppCompatTextView tvTargetStepTitle;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Private constructor; bind is the only caller and supplies every argument only after its lookup
   * succeeded.
   */
  private ActivityWeightBinding(@NonNull LinearLayoutCompat rootView, @NonNull Guideline guideline,
      @NonNull AppCompatTextView kcalTitle, @NonNull AppCompatTextView kcalUnit,
      @NonNull TopBar mTopBar, @NonNull ProgressBar progress, @NonNull RecyclerView rvAdv,
      @NonNull AppCompatTextView stepGo, @NonNull TabLayout tabLayout, @NonNull TextView tvAdd,
      @NonNull TextView tvAdv, @NonNull AppCompatTextView tvDayStep,
      @NonNull AppCompatTextView tvDayStepTitle, @NonNull AppCompatTextView tvKcal,
      @NonNull AppCompatTextView tvTargetStep, @NonNull AppCompatTextView tvTargetStepTitle,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.kcalTitle = kcalTitle;
    this.kcalUnit = kcalUnit;
    this.mTopBar = mTopBar;
    this.progress = progress;
    this.rvAdv = rvAdv;
    this.stepGo = stepGo;
    this.tabLayout = tabLayout;
    this.tvAdd = tvAdd;
    this.tvAdv = tvAdv;
    this.tvDayStep = tvDayStep;
    this.tvDayStepTitle = tvDayStepTitle;
    this.tvKcal = tvKcal;
    this.tvTargetStep = tvTargetStep;
    this.tvTargetStepTitle = tvTargetStepTitle;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, the root is added separately
    // below. That way the returned binding wraps the inflated root and not the parent. Passing
    // true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup leaves the block with id naming that view. For example, if only tv_kcal
    // is missing, the first thirteen lookups pass and the message names tv_kcal.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.kcal_title;
      AppCompatTextView kcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (kcalTitle == null) {
        break missingId;
      }

      id = R.id.kcal_unit;
      AppCompatTextView kcalUnit = ViewBindings.findChildViewById(rootView, id);
      if (kcalUnit == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      // The id is looked up under the root, so a view with this id anywhere below it satisfies the
      // check, whatever its depth.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rv_adv;
      RecyclerView rvAdv = ViewBindings.findChildViewById(rootView, id);
      if (rvAdv == null) {
        break missingId;
      }

      id = R.id.step_go;
      AppCompatTextView stepGo = ViewBindings.findChildViewById(rootView, id);
      if (stepGo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_adv;
      TextView tvAdv = ViewBindings.findChildViewById(rootView, id);
      if (tvAdv == null) {
        break missingId;
      }

      id = R.id.tv_day_step;
      AppCompatTextView tvDayStep = ViewBindings.findChildViewById(rootView, id);
      if (tvDayStep == null) {
        break missingId;
      }

      id = R.id.tv_day_step_title;
      AppCompatTextView tvDayStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDayStepTitle == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      AppCompatTextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_target_step;
      AppCompatTextView tvTargetStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetStep == null) {
        break missingId;
      }

      id = R.id.tv_target_step_title;
      AppCompatTextView tvTargetStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetStepTitle == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Only reachable once every lookup above returned a view, which is what lets all constructor
      // parameters be non-null.
      return new ActivityWeightBinding((LinearLayoutCompat) rootView, guideline, kcalTitle,
          kcalUnit, mTopBar, progress, rvAdv, stepGo, tabLayout, tvAdd, tvAdv, tvDayStep,
          tvDayStepTitle, tvKcal, tvTargetStep, tvTargetStepTitle, viewPage);
    }
    // The id is turned into its resource name only after a failure; the NullPointerException
    // carries that name so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
