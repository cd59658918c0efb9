/*
 * Binds the twenty-seven child views of the fragment_step layout to typed public fields. Callers
 * obtain an instance through inflate, which inflates the layout and passes its root to bind, or
 * through bind on a root they already have. bind looks up each child in a fixed order with
 * ViewBindings.findChildViewById and stops at the first one that is absent, reporting its resource
 * name in a NullPointerException. When every lookup succeeds, all references go to the private
 * constructor, and the resulting object only exposes them together with the root.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

import app.chart.BarChartView;

public final class FragmentStepBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a root of any other type
   * fails with a ClassCastException before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView avgStep;

  @NonNull
  public final AppCompatTextView distanceDesc;

  @NonNull
  public final AppCompatTextView distanceTitle;

  @NonNull
  public final AppCompatTextView distanceTv;

  @NonNull
  public final AppCompatTextView distanceUnit;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final AppCompatTextView kcalDesc;

  /**
   * Declared as plain View, so callers get only View methods on it; the lookup for it in bind
   * accepts any view type under that ID.
   */
  @NonNull
  public final View kcalLineView;

  @NonNull
  public final AppCompatTextView kcalTitle;

  @NonNull
  public final AppCompatTextView kcalTv;

  @NonNull
  public final AppCompatTextView kcalUnit;

  @NonNull
  public final BarChartView mNormalBarChart;

  @NonNull
  public final AppCompatTextView normalTotalStep;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout stepDayLayout;

  @NonNull
  public final AppCompatTextView stepGo;

  @NonNull
  public final AppCompatTextView stepGoal;

  @NonNull
  public final AppCompatTextView stepGoalDesc;

  @NonNull
  public final AppCompatImageView stepGoalEdit;

  @NonNull
  public final View stepLineView;

  @NonNull
  public final LinearLayoutCompat stepNormalLayout;

  @NonNull
  public final AppCompatTextView totalStep;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind with all fields non-null. Fourteen parameters share
   * the type AppCompatTextView, so swapping two of them in bind's call would still compile yet put
   * the wrong view into a field; the order here and there must match.
   */
  private FragmentStepBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView avgStep,
      @NonNull AppCompatTextView distanceDesc, @NonNull AppCompatTextView distanceTitle,
      @NonNull AppCompatTextView distanceTv, @NonNull AppCompatTextView distanceUnit,
      @NonNull ImageView ivLast, @NonNull ImageView ivRight, @NonNull AppCompatTextView kcalDesc,
      @NonNull View kcalLineView, @NonNull AppCompatTextView kcalTitle,
      @NonNull AppCompatTextView kcalTv, @NonNull AppCompatTextView kcalUnit,
      @NonNull BarChartView mNormalBarChart, @NonNull AppCompatTextView normalTotalStep,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout stepDayLayout,
      @NonNull AppCompatTextView stepGo, @NonNull AppCompatTextView stepGoal,
      @NonNull AppCompatTextView stepGoalDesc, @NonNull AppCompatImageView stepGoalEdit,
      @NonNull View stepLineView, @NonNull LinearLayoutCompat stepNormalLayout,
      @NonNull AppCompatTextView totalStep, @NonNull TextView tv7, @NonNull TextView tvDay,
      @NonNull TextView tvStep, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.avgStep = avgStep;
    this.distanceDesc = distanceDesc;
    this.distanceTitle = distanceTitle;
    this.distanceTv = distanceTv;
    this.distanceUnit = distanceUnit;
    this.ivLast = ivLast;
    this.ivRight = ivRight;
    this.kcalDesc = kcalDesc;
    this.kcalLineView = kcalLineView;
    this.kcalTitle = kcalTitle;
    this.kcalTv = kcalTv;
    this.kcalUnit = kcalUnit;
    this.mNormalBarChart = mNormalBarChart;
    this.normalTotalStep = normalTotalStep;
    this.progress = progress;
    this.stepDayLayout = stepDayLayout;
    this.stepGo = stepGo;
    this.stepGoal = stepGoal;
    this.stepGoalDesc = stepGoalDesc;
    this.stepGoalEdit = stepGoalEdit;
    this.stepLineView = stepLineView;
    this.stepNormalLayout = stepNormalLayout;
    this.totalStep = totalStep;
    this.tv7 = tv7;
    this.tvDay = tvDay;
    this.tvStep = tvStep;
    this.tvTime = tvTime;
  }

  /**
   * The return type is narrowed from ViewBinding's View to LinearLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it itself.
   */
  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it;
   * inflation itself never attaches, so the method returns the inflated root rather than the
   * parent.
   */
  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the subtrees of rootView's children, not rootView itself; if rootView is not a
   * ViewGroup, findChildViewById returns null for every ID and the first lookup fails.
   */
  @NonNull
  public static FragmentStepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // findChildViewById is generic, so the cast to the declared type happens at each assignment;
      // a view of the wrong class under an ID throws ClassCastException there rather than being
      // reported as missing.
      id = R.id.avg_step;
      AppCompatTextView avgStep = ViewBindings.findChildViewById(rootView, id);
      if (avgStep == null) {
        break missingId;
      }

      id = R.id.distance_desc;
      AppCompatTextView distanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (distanceDesc == null) {
        break missingId;
      }

      id = R.id.distance_title;
      AppCompatTextView distanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (distanceTitle == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      AppCompatTextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.distance_unit;
      AppCompatTextView distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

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

      id = R.id.kcal_desc;
      AppCompatTextView kcalDesc = ViewBindings.findChildViewById(rootView, id);
      if (kcalDesc == null) {
        break missingId;
      }

      // Looked up as View, so this check fails only when no view carries the ID, whatever its
      // class.
      id = R.id.kcal_line_view;
      View kcalLineView = ViewBindings.findChildViewById(rootView, id);
      if (kcalLineView == null) {
        break missingId;
      }

      id = R.id.kcal_title;
      AppCompatTextView kcalTitle = ViewBindings.findChildViewById(rootView, id);
      if (kcalTitle == null) {
        break missingId;
      }

      id = R.id.kcal_tv;
      AppCompatTextView kcalTv = ViewBindings.findChildViewById(rootView, id);
      if (kcalTv == null) {
        break missingId;
      }

      id = R.id.kcal_unit;
      AppCompatTextView kcalUnit = ViewBindings.findChildViewById(rootView, id);
      if (kcalUnit == null) {
        break missingId;
      }

      id = R.id.mNormalBarChart;
      BarChartView mNormalBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mNormalBarChart == null) {
        break missingId;
      }

      id = R.id.normal_total_step;
      AppCompatTextView normalTotalStep = ViewBindings.findChildViewById(rootView, id);
      if (normalTotalStep == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.step_day_layout;
      ConstraintLayout stepDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepDayLayout == null) {
        break missingId;
      }

      id = R.id.step_go;
      AppCompatTextView stepGo = ViewBindings.findChildViewById(rootView, id);
      if (stepGo == null) {
        break missingId;
      }

      id = R.id.step_goal;
      AppCompatTextView stepGoal = ViewBindings.findChildViewById(rootView, id);
      if (stepGoal == null) {
        break missingId;
      }

      id = R.id.step_goal_desc;
      AppCompatTextView stepGoalDesc = ViewBindings.findChildViewById(rootView, id);
      if (stepGoalDesc == null) {
        break missingId;
      }

      id = R.id.step_goal_edit;
      AppCompatImageView stepGoalEdit = ViewBindings.findChildViewById(rootView, id);
      if (stepGoalEdit == null) {
        break missingId;
      }

      id = R.id.step_line_view;
      View stepLineView = ViewBindings.findChildViewById(rootView, id);
      if (stepLineView == null) {
        break missingId;
      }

      id = R.id.step_normal_layout;
      LinearLayoutCompat stepNormalLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepNormalLayout == null) {
        break missingId;
      }

      id = R.id.total_step;
      AppCompatTextView totalStep = ViewBindings.findChildViewById(rootView, id);
      if (totalStep == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups returned non-null views.
      return new FragmentStepBinding((LinearLayout) rootView, avgStep, distanceDesc, distanceTitle,
          distanceTv, distanceUnit, ivLast, ivRight, kcalDesc, kcalLineView, kcalTitle, kcalTv,
          kcalUnit, mNormalBarChart, normalTotalStep, progress, stepDayLayout, stepGo, stepGoal,
          stepGoalDesc, stepGoalEdit, stepLineView, stepNormalLayout, totalStep, tv7, tvDay, tvStep,
          tvTime);
    }
    // id holds the ID of the lookup that failed, because each step assigns it before searching;
    // getResourceName expands it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
