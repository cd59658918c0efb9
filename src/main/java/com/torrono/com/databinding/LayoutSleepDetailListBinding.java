/*
 * Gives typed access to every view in the sleep detail list layout, whose root is a
 * LinearLayoutCompat. Callers normally go through inflate, which inflates the layout without
 * attaching it, adds it to a parent if asked, and hands the root to bind. bind looks up each child
 * view by id. It then either builds the holder through the private constructor or throws, naming
 * the first id it could not find. All fields are public final and set once in that constructor, so
 * after creation the views are read straight off the instance and never change.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.CustomerServiceDescriptionView;
import app.widget.SleepRingView;

import com.google.android.material.imageview.ShapeableImageView;
import com.torrono.com.R;

public final class LayoutSleepDetailListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so it is the same object
   * as sleepDetailContainer.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView averageDailySleep;

  /**
   * The awake, deep and light views come in parallel sets of seven: point, right, sleep, layout,
   * ratio, ratio status and title; the total set has only right, layout, ratio and ratio status.
   * Each declared field class must match the view class in the layout. bind assigns each lookup
   * result to a local of that type, and a mismatch fails there with a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView awakePoint;

  @NonNull
  public final AppCompatImageView awakeRight;

  @NonNull
  public final AppCompatTextView awakeSleep;

  @NonNull
  public final ConstraintLayout awakeSleepLayout;

  @NonNull
  public final AppCompatTextView awakeSleepRatio;

  /**
   * The ratio status views in the awake, deep, light and total sets are typed as plain TextView,
   * unlike their AppCompatTextView neighbours, so code holding them sees only the TextView API.
   */
  @NonNull
  public final TextView awakeSleepRatioStatus;

  @NonNull
  public final AppCompatTextView awakeSleepTitle;

  @NonNull
  public final CustomerServiceDescriptionView customerServiceDescription;

  @NonNull
  public final ShapeableImageView deepPoint;

  @NonNull
  public final AppCompatImageView deepRight;

  @NonNull
  public final AppCompatTextView deepSleep;

  @NonNull
  public final ConstraintLayout deepSleepLayout;

  @NonNull
  public final AppCompatTextView deepSleepRatio;

  @NonNull
  public final TextView deepSleepRatioStatus;

  @NonNull
  public final AppCompatTextView deepSleepTitle;

  @NonNull
  public final AppCompatImageView foldIv;

  @NonNull
  public final LinearLayoutCompat foldLayout;

  @NonNull
  public final AppCompatTextView foldTv;

  @NonNull
  public final ShapeableImageView lightPoint;

  @NonNull
  public final AppCompatImageView lightRight;

  @NonNull
  public final AppCompatTextView lightSleep;

  @NonNull
  public final ConstraintLayout lightSleepLayout;

  @NonNull
  public final AppCompatTextView lightSleepRatio;

  @NonNull
  public final TextView lightSleepRatioStatus;

  @NonNull
  public final AppCompatTextView lightSleepTitle;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id.
   */
  @NonNull
  public final View line;

  /**
   * A custom widget from app.widget; bind only locates it and sets nothing on it.
   */
  @NonNull
  public final SleepRingView mSleepCircleView;

  @NonNull
  public final RelativeLayout mSleepCircleViewLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final AppCompatTextView scoreDescTv;

  @NonNull
  public final AppCompatTextView scoreTv;

  @NonNull
  public final ConstraintLayout sleepAwakeLayout;

  @NonNull
  public final ConstraintLayout sleepDeepLayout;

  /**
   * Not found by id: bind takes the root itself by cast, so this field and rootView always refer
   * to the same LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat sleepDetailContainer;

  @NonNull
  public final AppCompatTextView sleepInstructions;

  @NonNull
  public final LinearLayoutCompat sleepLayout;

  @NonNull
  public final ConstraintLayout sleepLightLayout;

  @NonNull
  public final AppCompatTextView sleepLongDesc;

  @NonNull
  public final ConstraintLayout sleepScoreLayout;

  @NonNull
  public final AppCompatImageView sleepWarnIcon;

  @NonNull
  public final AppCompatImageView totalRight;

  @NonNull
  public final ConstraintLayout totalSleepLayout;

  @NonNull
  public final AppCompatTextView totalSleepRatio;

  @NonNull
  public final TextView totalSleepRatioStatus;

  @NonNull
  public final AppCompatTextView yearSleepHour;

  @NonNull
  public final AppCompatTextView yearSleepHourUnit;

  @NonNull
  public final ConstraintLayout yearSleepLayout;

  @NonNull
  public final AppCompatTextView yearSleepMinute;

  @NonNull
  public final AppCompatTextView yearSleepMinuteUnit;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is ever null here.
   * Adding a view means adding a field, a parameter, an assignment, a lookup and an argument, each
   * in the matching position.
   */
  private LayoutSleepDetailListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView averageDailySleep, @NonNull ShapeableImageView awakePoint,
      @NonNull AppCompatImageView awakeRight, @NonNull AppCompatTextView awakeSleep,
      @NonNull ConstraintLayout awakeSleepLayout, @NonNull AppCompatTextView awakeSleepRatio,
      @NonNull TextView awakeSleepRatioStatus, @NonNull AppCompatTextView awakeSleepTitle,
      @NonNull CustomerServiceDescriptionView customerServiceDescription,
      @NonNull ShapeableImageView deepPoint, @NonNull AppCompatImageView deepRight,
      @NonNull AppCompatTextView deepSleep, @NonNull ConstraintLayout deepSleepLayout,
      @NonNull AppCompatTextView deepSleepRatio, @NonNull TextView deepSleepRatioStatus,
      @NonNull AppCompatTextView deepSleepTitle, @NonNull AppCompatImageView foldIv,
      @NonNull LinearLayoutCompat foldLayout, @NonNull AppCompatTextView foldTv,
      @NonNull ShapeableImageView lightPoint, @NonNull AppCompatImageView lightRight,
      @NonNull AppCompatTextView lightSleep, @NonNull ConstraintLayout lightSleepLayout,
      @NonNull AppCompatTextView lightSleepRatio, @NonNull TextView lightSleepRatioStatus,
      @NonNull AppCompatTextView lightSleepTitle, @NonNull View line,
      @NonNull SleepRingView mSleepCircleView, @NonNull RelativeLayout mSleepCircleViewLayout,
      @NonNull RatingBar ratingBar, @NonNull AppCompatTextView scoreDescTv,
      @NonNull AppCompatTextView scoreTv, @NonNull ConstraintLayout sleepAwakeLayout,
      @NonNull ConstraintLayout sleepDeepLayout, @NonNull LinearLayoutCompat sleepDetailContainer,
      @NonNull AppCompatTextView sleepInstructions, @NonNull LinearLayoutCompat sleepLayout,
      @NonNull ConstraintLayout sleepLightLayout, @NonNull AppCompatTextView sleepLongDesc,
      @NonNull ConstraintLayout sleepScoreLayout, @NonNull AppCompatImageView sleepWarnIcon,
      @NonNull AppCompatImageView totalRight, @NonNull ConstraintLayout totalSleepLayout,
      @NonNull AppCompatTextView totalSleepRatio, @NonNull TextView totalSleepRatioStatus,
      @NonNull AppCompatTextView yearSleepHour, @NonNull AppCompatTextView yearSleepHourUnit,
      @NonNull ConstraintLayout yearSleepLayout, @NonNull AppCompatTextView yearSleepMinute,
      @NonNull AppCompatTextView yearSleepMinuteUnit) {
    this.rootView = rootView;
    this.averageDailySleep = averageDailySleep;
    this.awakePoint = awakePoint;
    this.awakeRight = awakeRight;
    this.awakeSleep = awakeSleep;
    this.awakeSleepLayout = awakeSleepLayout;
    this.awakeSleepRatio = awakeSleepRatio;
    this.awakeSleepRatioStatus = awakeSleepRatioStatus;
    this.awakeSleepTitle = awakeSleepTitle;
    this.customerServiceDescription = customerServiceDescription;
    this.deepPoint = deepPoint;
    this.deepRight = deepRight;
    this.deepSleep = deepSleep;
    this.deepSleepLayout = deepSleepLayout;
    this.deepSleepRatio = deepSleepRatio;
    this.deepSleepRatioStatus = deepSleepRatioStatus;
    this.deepSleepTitle = deepSleepTitle;
    this.foldIv = foldIv;
    this.foldLayout = foldLayout;
    this.foldTv = foldTv;
    this.lightPoint = lightPoint;
    this.lightRight = lightRight;
    this.lightSleep = lightSleep;
    this.lightSleepLayout = lightSleepLayout;
    this.lightSleepRatio = lightSleepRatio;
    this.lightSleepRatioStatus = lightSleepRatioStatus;
    this.lightSleepTitle = lightSleepTitle;
    this.line = line;
    this.mSleepCircleView = mSleepCircleView;
    this.mSleepCircleViewLayout = mSleepCircleViewLayout;
    this.ratingBar = ratingBar;
    this.scoreDescTv = scoreDescTv;
    this.scoreTv = scoreTv;
    this.sleepAwakeLayout = sleepAwakeLayout;
    this.sleepDeepLayout = sleepDeepLayout;
    this.sleepDetailContainer = sleepDetailContainer;
    this.sleepInstructions = sleepInstructions;
    this.sleepLayout = sleepLayout;
    this.sleepLightLayout = sleepLightLayout;
    this.sleepLongDesc = sleepLongDesc;
    this.sleepScoreLayout = sleepScoreLayout;
    this.sleepWarnIcon = sleepWarnIcon;
    this.totalRight = totalRight;
    this.totalSleepLayout = totalSleepLayout;
    this.totalSleepRatio = totalSleepRatio;
    this.totalSleepRatioStatus = totalSleepRatioStatus;
    this.yearSleepHour = yearSleepHour;
    this.yearSleepHourUnit = yearSleepHourUnit;
    this.yearSleepLayout = yearSleepLayout;
    this.yearSleepMinute = yearSleepMinute;
    this.yearSleepMinuteUnit = yearSleepMinuteUnit;
  }

  /**
   * Satisfies ViewBinding. It always returns the instance created by inflation or passed to bind,
   * never a copy.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent from which to build layout params for
   * the root. The root's layout_ attributes are then not applied until a caller adds it to a
   * container.
   */
  @NonNull
  public static LayoutSleepDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Shared entry point for both inflate overloads. A supplied parent provides layout params even
   * when attachToParent is false. Passing true requires a non-null parent, because addView is then
   * called on it.
   */
  @NonNull
  public static LayoutSleepDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false because LayoutInflater returns the parent, not the inflated
    // view, when it attaches. Attaching by hand below keeps root pointing at the layout's own
    // root.
    View root = inflater.inflate(R.layout.layout_sleep_detail_list, parent, false);
    if (attachToParent) {
      // Runs before bind. If bind then throws for a missing id, the inflated view has already been
      // added to the parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check and the root cast apply to inflated
    // layouts as well as to views bound directly.
    return bind(root);
  }

  /**
   * Takes an already inflated view, for example one inflated elsewhere or reused by a list. The
   * view must be a LinearLayoutCompat, or the casts below throw ClassCastException, and it must
   * contain every listed id below it.
   */
  @NonNull
  public static LayoutSleepDetailListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block ends in a return, so control can only leave it through a break. A break
    // skips the constructor call and falls to the throw below, with id still set to the lookup
    // that failed.
    missingId: {
      // Lookups run in alphabetical order of field name, and the first null stops the search. If
      // both awake_point and fold_tv were absent, only awake_point would be reported.
      id = R.id.average_daily_sleep;
      AppCompatTextView averageDailySleep = ViewBindings.findChildViewById(rootView, id);
      if (averageDailySleep == null) {
        break missingId;
      }

      id = R.id.awake_point;
      ShapeableImageView awakePoint = ViewBindings.findChildViewById(rootView, id);
      if (awakePoint == null) {
        break missingId;
      }

      id = R.id.awake_right;
      AppCompatImageView awakeRight = ViewBindings.findChildViewById(rootView, id);
      if (awakeRight == null) {
        break missingId;
      }

      id = R.id.awake_sleep;
      AppCompatTextView awakeSleep = ViewBindings.findChildViewById(rootView, id);
      if (awakeSleep == null) {
        break missingId;
      }

      id = R.id.awake_sleep_layout;
      ConstraintLayout awakeSleepLayout = ViewBindings.findChildViewById(rootView, id);
      if (awakeSleepLayout == null) {
        break missingId;
      }

      id = R.id.awake_sleep_ratio;
      AppCompatTextView awakeSleepRatio = ViewBindings.findChildViewById(rootView, id);
      if (awakeSleepRatio == null) {
        break missingId;
      }

      id = R.id.awake_sleep_ratio_status;
      TextView awakeSleepRatioStatus = ViewBindings.findChildViewById(rootView, id);
      if (awakeSleepRatioStatus == null) {
        break missingId;
      }

      id = R.id.awake_sleep_title;
      AppCompatTextView awakeSleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (awakeSleepTitle == null) {
        break missingId;
      }

      id = R.id.customer_service_description;
      CustomerServiceDescriptionView customerServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceDescription == null) {
        break missingId;
      }

      id = R.id.deep_point;
      ShapeableImageView deepPoint = ViewBindings.findChildViewById(rootView, id);
      if (deepPoint == null) {
        break missingId;
      }

      id = R.id.deep_right;
      AppCompatImageView deepRight = ViewBindings.findChildViewById(rootView, id);
      if (deepRight == null) {
        break missingId;
      }

      id = R.id.deep_sleep;
      AppCompatTextView deepSleep = ViewBindings.findChildViewById(rootView, id);
      if (deepSleep == null) {
        break missingId;
      }

      id = R.id.deep_sleep_layout;
      ConstraintLayout deepSleepLayout = ViewBindings.findChildViewById(rootView, id);
      if (deepSleepLayout == null) {
        break missingId;
      }

      id = R.id.deep_sleep_ratio;
      AppCompatTextView deepSleepRatio = ViewBindings.findChildViewById(rootView, id);
      if (deepSleepRatio == null) {
        break missingId;
      }

      id = R.id.deep_sleep_ratio_status;
      TextView deepSleepRatioStatus = ViewBindings.findChildViewById(rootView, id);
      if (deepSleepRatioStatus == null) {
        break missingId;
      }

      id = R.id.deep_sleep_title;
      AppCompatTextView deepSleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (deepSleepTitle == null) {
        break missingId;
      }

      id = R.id.fold_iv;
      AppCompatImageView foldIv = ViewBindings.findChildViewById(rootView, id);
      if (foldIv == null) {
        break missingId;
      }

      id = R.id.fold_layout;
      LinearLayoutCompat foldLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldLayout == null) {
        break missingId;
      }

      id = R.id.fold_tv;
      AppCompatTextView foldTv = ViewBindings.findChildViewById(rootView, id);
      if (foldTv == null) {
        break missingId;
      }

      id = R.id.light_point;
      ShapeableImageView lightPoint = ViewBindings.findChildViewById(rootView, id);
      if (lightPoint == null) {
        break missingId;
      }

      id = R.id.light_right;
      AppCompatImageView lightRight = ViewBindings.findChildViewById(rootView, id);
      if (lightRight == null) {
        break missingId;
      }

      id = R.id.light_sleep;
      AppCompatTextView lightSleep = ViewBindings.findChildViewById(rootView, id);
      if (lightSleep == null) {
        break missingId;
      }

      id = R.id.light_sleep_layout;
      ConstraintLayout lightSleepLayout = ViewBindings.findChildViewById(rootView, id);
      if (lightSleepLayout == null) {
        break missingId;
      }

      id = R.id.light_sleep_ratio;
      AppCompatTextView lightSleepRatio = ViewBindings.findChildViewById(rootView, id);
      if (lightSleepRatio == null) {
        break missingId;
      }

      id = R.id.light_sleep_ratio_status;
      TextView lightSleepRatioStatus = ViewBindings.findChildViewById(rootView, id);
      if (lightSleepRatioStatus == null) {
        break missingId;
      }

      id = R.id.light_sleep_title;
      AppCompatTextView lightSleepTitle = ViewBindings.findChildViewById(rootView, id);
      if (lightSleepTitle == null) {
        break missingId;
      }

      // The lookup is typed View to match the field, so no view class check happens for this id.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Field names follow the ids with underscores removed and the next letter capitalised, so
      // mSleepCircleView_layout becomes mSleepCircleViewLayout. Ids already in camel case, like
      // this one and ratingBar, keep their spelling.
      id = R.id.mSleepCircleView;
      SleepRingView mSleepCircleView = ViewBindings.findChildViewById(rootView, id);
      if (mSleepCircleView == null) {
        break missingId;
      }

      id = R.id.mSleepCircleView_layout;
      RelativeLayout mSleepCircleViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSleepCircleViewLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.score_desc_tv;
      AppCompatTextView scoreDescTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreDescTv == null) {
        break missingId;
      }

      id = R.id.score_tv;
      AppCompatTextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.sleep_awake_layout;
      ConstraintLayout sleepAwakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepAwakeLayout == null) {
        break missingId;
      }

      id = R.id.sleep_deep_layout;
      ConstraintLayout sleepDeepLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepDeepLayout == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id could never match.
      // The container is therefore taken by casting the root. This step leaves id untouched, and
      // the next lookup overwrites it before any break.
      LinearLayoutCompat sleepDetailContainer = (LinearLayoutCompat) rootView;

      id = R.id.sleep_instructions;
      AppCompatTextView sleepInstructions = ViewBindings.findChildViewById(rootView, id);
      if (sleepInstructions == null) {
        break missingId;
      }

      id = R.id.sleep_layout;
      LinearLayoutCompat sleepLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepLayout == null) {
        break missingId;
      }

      id = R.id.sleep_light_layout;
      ConstraintLayout sleepLightLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepLightLayout == null) {
        break missingId;
      }

      id = R.id.sleep_long_desc;
      AppCompatTextView sleepLongDesc = ViewBindings.findChildViewById(rootView, id);
      if (sleepLongDesc == null) {
        break missingId;
      }

      id = R.id.sleep_score_layout;
      ConstraintLayout sleepScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepScoreLayout == null) {
        break missingId;
      }

      id = R.id.sleep_warn_icon;
      AppCompatImageView sleepWarnIcon = ViewBindings.findChildViewById(rootView, id);
      if (sleepWarnIcon == null) {
        break missingId;
      }

      id = R.id.total_right;
      AppCompatImageView totalRight = ViewBindings.findChildViewById(rootView, id);
      if (totalRight == null) {
        break missingId;
      }

      id = R.id.total_sleep_layout;
      ConstraintLayout totalSleepLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalSleepLayout == null) {
        break missingId;
      }

      id = R.id.total_sleep_ratio;
      AppCompatTextView totalSleepRatio = ViewBindings.findChildViewById(rootView, id);
      if (totalSleepRatio == null) {
        break missingId;
      }

      id = R.id.total_sleep_ratio_status;
      TextView totalSleepRatioStatus = ViewBindings.findChildViewById(rootView, id);
      if (totalSleepRatioStatus == null) {
        break missingId;
      }

      id = R.id.year_sleep_hour;
      AppCompatTextView yearSleepHour = ViewBindings.findChildViewById(rootView, id);
      if (yearSleepHour == null) {
        break missingId;
      }

      id = R.id.year_sleep_hour_unit;
      AppCompatTextView yearSleepHourUnit = ViewBindings.findChildViewById(rootView, id);
      if (yearSleepHourUnit == null) {
        break missingId;
      }

      id = R.id.year_sleep_layout;
      ConstraintLayout yearSleepLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearSleepLayout == null) {
        break missingId;
      }

      id = R.id.year_sleep_minute;
      AppCompatTextView yearSleepMinute = ViewBindings.findChildViewById(rootView, id);
      if (yearSleepMinute == null) {
        break missingId;
      }

      id = R.id.year_sleep_minute_unit;
      AppCompatTextView yearSleepMinuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (yearSleepMinuteUnit == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many share a type
      // such as AppCompatTextView or ConstraintLayout, so swapping two of them still compiles but
      // wires the wrong view to a field.
      return new LayoutSleepDetailListBinding((LinearLayoutCompat) rootView, averageDailySleep,
          awakePoint, awakeRight, awakeSleep, awakeSleepLayout, awakeSleepRatio,
          awakeSleepRatioStatus, awakeSleepTitle, customerServiceDescription, deepPoint, deepRight,
          deepSleep, deepSleepLayout, deepSleepRatio, deepSleepRatioStatus, deepSleepTitle, foldIv,
          foldLayout, foldTv, lightPoint, lightRight, lightSleep, lightSleepLayout, lightSleepRatio,
          lightSleepRatioStatus, lightSleepTitle, line, mSleepCircleView, mSleepCircleViewLayout,
          ratingBar, scoreDescTv, scoreTv, sleepAwakeLayout, sleepDeepLayout, sleepDetailContainer,
          sleepInstructions, sleepLayout, sleepLightLayout, sleepLongDesc, sleepScoreLayout,
          sleepWarnIcon, totalRight, totalSleepLayout, totalSleepRatio, totalSleepRatioStatus,
          yearSleepHour, yearSleepHourUnit, yearSleepLayout, yearSleepMinute, yearSleepMinuteUnit);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message shows
    // a readable name rather than an integer. Every id here comes from R, so the name lookup
    // resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding,
    // since the fields are declared NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
