/*
 * Gives typed access to the views of the data summary layout: a top bar and nine text views for
 * blood oxygen, blood pressure, calories, distance, fatigue, heart rate, sleep, steps and weight.
 * inflate turns the layout into views and passes the layout root to bind, which can also be called
 * directly on a root built elsewhere. bind searches for the ten children by id, one after another,
 * and returns a binding only when all of them exist. The first id not found ends the search with a
 * NullPointerException carrying that id's resource name. The root itself must be a
 * LinearLayoutCompat, because the final step casts it.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.share.TopBar;
import com.torrono.com.R;

/** Binds activity_mydata. */
public final class ActivityMydataBinding implements ViewBinding {
  /**
   * Private, with getRoot returning it as LinearLayoutCompat rather than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final TextView tvBloodOxygenNum;

  @NonNull
  public final TextView tvBloodPressureNum;

  @NonNull
  public final TextView tvCaloriesNum;

  @NonNull
  public final TextView tvDistanceNum;

  @NonNull
  public final TextView tvFatigue;

  @NonNull
  public final TextView tvHeartRateNum;

  @NonNull
  public final TextView tvSleepNum;

  @NonNull
  public final TextView tvStepNum;

  @NonNull
  public final TextView tvWeightNum;

  /**
   * Only bind calls this, so each text view field refers to a child that bind confirmed was
   * present; the references never change afterwards.
   */
  private ActivityMydataBinding(@NonNull LinearLayoutCompat rootView, @NonNull TopBar mTopBar, @NonNull TextView tvBloodOxygenNum, @NonNull TextView tvBloodPressureNum, @NonNull TextView tvCaloriesNum, @NonNull TextView tvDistanceNum, @NonNull TextView tvFatigue, @NonNull TextView tvHeartRateNum, @NonNull TextView tvSleepNum, @NonNull TextView tvStepNum, @NonNull TextView tvWeightNum) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.tvBloodOxygenNum = tvBloodOxygenNum;
    this.tvBloodPressureNum = tvBloodPressureNum;
    this.tvCaloriesNum = tvCaloriesNum;
    this.tvDistanceNum = tvDistanceNum;
    this.tvFatigue = tvFatigue;
    this.tvHeartRateNum = tvHeartRateNum;
    this.tvSleepNum = tvSleepNum;
    this.tvStepNum = tvStepNum;
    this.tvWeightNum = tvWeightNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMydataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMydataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; if attachToParent is true the view is added here, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_mydata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMydataBinding bind(@NonNull View rootView) {
    int id;
    // Most ids use the tv_ prefix, but the step count view is looked up as R.id.tvStepNum, so
    // renaming ids in the layout must keep each spelling exactly as it is used here.
    missingId: {
      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_bloodOxygenNum;
      TextView tvBloodOxygenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodOxygenNum == null) {
        break missingId;
      }

      id = R.id.tv_bloodPressureNum;
      TextView tvBloodPressureNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressureNum == null) {
        break missingId;
      }

      id = R.id.tv_caloriesNum;
      TextView tvCaloriesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesNum == null) {
        break missingId;
      }

      id = R.id.tv_distanceNum;
      TextView tvDistanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceNum == null) {
        break missingId;
      }

      id = R.id.tv_fatigue;
      TextView tvFatigue = ViewBindings.findChildViewById(rootView, id);
      if (tvFatigue == null) {
        break missingId;
      }

      id = R.id.tv_heartRateNum;
      TextView tvHeartRateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateNum == null) {
        break missingId;
      }

      id = R.id.tv_sleepNum;
      TextView tvSleepNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepNum == null) {
        break missingId;
      }

      // This id has no underscore, unlike the nine other text views' ids, so it must match the
      // layout's spelling exactly.
      id = R.id.tvStepNum;
      TextView tvStepNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNum == null) {
        break missingId;
      }

      id = R.id.tv_weightNum;
      TextView tvWeightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightNum == null) {
        break missingId;
      }

      // Reached only after all ten lookups have returned non-null; the cast still fails if the
      // root is another view type.
      return new ActivityMydataBinding((LinearLayoutCompat) rootView, mTopBar, tvBloodOxygenNum, tvBloodPressureNum, tvCaloriesNum, tvDistanceNum, tvFatigue, tvHeartRateNum, tvSleepNum, tvStepNum, tvWeightNum);
    }
    // For example, if tv_fatigue is missing, the five earlier lookups succeed, id remains
    // R.id.tv_fatigue, and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
