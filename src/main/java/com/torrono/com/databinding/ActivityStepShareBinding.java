/*
 * Binds the activity_step_share layout, whose root is a LinearLayoutCompat, to twelve typed
 * fields: AppCompat text and image views, a TopBar, a ConstraintLayout and a nested
 * LinearLayoutCompat. Control runs from either inflate overload through bind. bind checks each ID
 * in a fixed order and either fills the private constructor or throws a NullPointerException
 * carrying the resource name of the first absent view. The fields are final and set once, so a
 * binding never switches to views from another tree.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

/**
 * Follows the same inflate-then-bind path and the same failure message format as the other
 * bindings in this package.
 */
public final class ActivityStepShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView calorieTv;

  @NonNull
  public final AppCompatTextView distanceTv;

  @NonNull
  public final AppCompatTextView distanceUnit;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final AppCompatTextView stepTv;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Looked up below the root, so it is a separate view from rootView even though both are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat valueLayout;

  /**
   * The parameter order must match the argument order in bind's return statement. Swapping two
   * views of the same type, such as calorieTv and distanceTv, would still compile but bind each
   * field to the wrong view.
   */
  private ActivityStepShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView calorieTv, @NonNull AppCompatTextView distanceTv,
      @NonNull AppCompatTextView distanceUnit, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView logo, @NonNull TopBar mTopBar,
      @NonNull AppCompatTextView name, @NonNull ConstraintLayout shareLayout,
      @NonNull AppCompatTextView stepTv, @NonNull AppCompatTextView time,
      @NonNull LinearLayoutCompat valueLayout) {
    this.rootView = rootView;
    this.calorieTv = calorieTv;
    this.distanceTv = distanceTv;
    this.distanceUnit = distanceUnit;
    this.icon = icon;
    this.ivBg = ivBg;
    this.logo = logo;
    this.mTopBar = mTopBar;
    this.name = name;
    this.shareLayout = shareLayout;
    this.stepTv = stepTv;
    this.time = time;
    this.valueLayout = valueLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStepShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent the root's layout params come from that parent; with a null parent,
    // as in the one-argument overload, the inflater creates none for it.
    View root = inflater.inflate(R.layout.activity_step_share, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepShareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The twelve lookups run in declaration order before anything is built. For example, if both
    // name and time are absent, the break happens at name and time is never looked up.
    missingId: {
      id = R.id.calorie_tv;
      AppCompatTextView calorieTv = ViewBindings.findChildViewById(rootView, id);
      if (calorieTv == null) {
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

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.share_layout;
      // Typed as ConstraintLayout, so the share_layout element must be that class or a subclass
      // for this assignment to succeed.
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.step_tv;
      AppCompatTextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.value_layout;
      LinearLayoutCompat valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      // The root cast runs only after all twelve children were found, so a root of another type
      // throws ClassCastException instead of the missing-view NullPointerException.
      return new ActivityStepShareBinding((LinearLayoutCompat) rootView, calorieTv, distanceTv,
          distanceUnit, icon, ivBg, logo, mTopBar, name, shareLayout, stepTv, time, valueLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
