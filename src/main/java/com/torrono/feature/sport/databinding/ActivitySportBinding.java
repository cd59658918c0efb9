/*
 * Holds typed references to the views of the activity_sport layout, so the screen reaches them as
 * fields instead of looking them up by ID. Either inflate method builds the layout and passes its
 * root to bind. bind looks each view up by ID in a fixed order, stops at the first ID it cannot
 * find and throws with that ID's name. Only when every lookup succeeds does it call the private
 * constructor. The status bar is the one member held as a nested binding rather than a view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.CircleProgressView;
import app.widget.DragHeightLayout;
import app.widget.SlideUnlockView;
import com.torrono.commonui.databinding.LayoutStatusBarBinding;
import com.torrono.feature.sport.R;

/**
 * Binding for activity_sport: the map behind, the top bar with GPS state and settings, and the
 * draggable sheet with the data cards and the pause, stop, lock and voice controls.
 */
public final class ActivitySportBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot. It is the same view that was
   * passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field here, it is final and set once by the constructor, which runs only
   * after bind has found a non-null view for it.
   */
  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * The six data cards follow one pattern: a layout per card plus its value and unit text views,
   * numbered 1 to 6. Code that fills a card by number must use the three fields of that number
   * together.
   */
  @NonNull
  public final LinearLayout data1Layout;

  @NonNull
  public final TextView data1Tv;

  @NonNull
  public final TextView data1UnitTv;

  @NonNull
  public final LinearLayout data2Layout;

  @NonNull
  public final TextView data2Tv;

  @NonNull
  public final TextView data2UnitTv;

  @NonNull
  public final LinearLayout data3Layout;

  @NonNull
  public final TextView data3Tv;

  @NonNull
  public final TextView data3UnitTv;

  @NonNull
  public final LinearLayout data4Layout;

  @NonNull
  public final TextView data4Tv;

  @NonNull
  public final TextView data4UnitTv;

  @NonNull
  public final LinearLayout data5Layout;

  @NonNull
  public final TextView data5Tv;

  @NonNull
  public final TextView data5UnitTv;

  @NonNull
  public final LinearLayout data6Layout;

  @NonNull
  public final TextView data6Tv;

  @NonNull
  public final TextView data6UnitTv;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final LinearLayout dataTopLayout;

  /**
   * Distance and duration each have their own value and unit pair, apart from the numbered cards,
   * so writing a card does not change these.
   */
  @NonNull
  public final TextView distanceBottom;

  @NonNull
  public final TextView distanceBottomUnit;

  @NonNull
  public final TextView durationBottom;

  @NonNull
  public final TextView durationBottomUnit;

  @NonNull
  public final FrameLayout flMapContainer;

  @NonNull
  public final LinearLayout foldDataLayout;

  @NonNull
  public final LinearLayout gpsLayout;

  @NonNull
  public final ImageView gpsStatus;

  @NonNull
  public final ImageView indoorRunBg;

  @NonNull
  public final TextView indoorRunDesc;

  @NonNull
  public final ImageView ivContinue;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivSheetFlag;

  @NonNull
  public final ImageView ivSportSet;

  /**
   * Typed as CircleProgressView, not ImageView, so callers can use that widget's own methods on
   * the stop control. bind requires the view under iv_stop to be of this class.
   */
  @NonNull
  public final CircleProgressView ivStop;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final FrameLayout pauseContinueLayout;

  /**
   * Typed as DragHeightLayout, so that class's own methods are reachable without a cast.
   */
  @NonNull
  public final DragHeightLayout sheetLayout;

  /**
   * A nested binding rather than a view. Its fields reach the status bar's children, and its
   * getRoot gives the status bar view itself. It is built inside bind from the view found under
   * status_bar_layout.
   */
  @NonNull
  public final LayoutStatusBarBinding statusBarLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView topUnitTv;

  /**
   * Typed as SlideUnlockView, so that class's methods are reachable without a cast. It is the last
   * view bind looks up.
   */
  @NonNull
  public final SlideUnlockView unlockLayout;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view. The parameter order must match the argument list in bind: two
   * parameters of the same type swapped would still compile but bind the wrong views.
   */
  private ActivitySportBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bottomLayout, @NonNull LinearLayout data1Layout, @NonNull TextView data1Tv, @NonNull TextView data1UnitTv, @NonNull LinearLayout data2Layout, @NonNull TextView data2Tv, @NonNull TextView data2UnitTv, @NonNull LinearLayout data3Layout, @NonNull TextView data3Tv, @NonNull TextView data3UnitTv, @NonNull LinearLayout data4Layout, @NonNull TextView data4Tv, @NonNull TextView data4UnitTv, @NonNull LinearLayout data5Layout, @NonNull TextView data5Tv, @NonNull TextView data5UnitTv, @NonNull LinearLayout data6Layout, @NonNull TextView data6Tv, @NonNull TextView data6UnitTv, @NonNull LinearLayout dataLayout, @NonNull LinearLayout dataTopLayout, @NonNull TextView distanceBottom, @NonNull TextView distanceBottomUnit, @NonNull TextView durationBottom, @NonNull TextView durationBottomUnit, @NonNull FrameLayout flMapContainer, @NonNull LinearLayout foldDataLayout, @NonNull LinearLayout gpsLayout, @NonNull ImageView gpsStatus, @NonNull ImageView indoorRunBg, @NonNull TextView indoorRunDesc, @NonNull ImageView ivContinue, @NonNull ImageView ivLock, @NonNull ImageView ivPause, @NonNull ImageView ivSheetFlag, @NonNull ImageView ivSportSet, @NonNull CircleProgressView ivStop, @NonNull ImageView ivVoice, @NonNull FrameLayout pauseContinueLayout, @NonNull DragHeightLayout sheetLayout, @NonNull LayoutStatusBarBinding statusBarLayout, @NonNull ConstraintLayout topLayout, @NonNull TextView topTv, @NonNull TextView topUnitTv, @NonNull SlideUnlockView unlockLayout) {
    // Plain reference assignments: the binding neither creates nor copies views, so each field is
    // the same object that sits in the layout.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.data1Layout = data1Layout;
    this.data1Tv = data1Tv;
    this.data1UnitTv = data1UnitTv;
    this.data2Layout = data2Layout;
    this.data2Tv = data2Tv;
    this.data2UnitTv = data2UnitTv;
    this.data3Layout = data3Layout;
    this.data3Tv = data3Tv;
    this.data3UnitTv = data3UnitTv;
    this.data4Layout = data4Layout;
    this.data4Tv = data4Tv;
    this.data4UnitTv = data4UnitTv;
    this.data5Layout = data5Layout;
    this.data5Tv = data5Tv;
    this.data5UnitTv = data5UnitTv;
    this.data6Layout = data6Layout;
    this.data6Tv = data6Tv;
    this.data6UnitTv = data6UnitTv;
    this.dataLayout = dataLayout;
    this.dataTopLayout = dataTopLayout;
    this.distanceBottom = distanceBottom;
    this.distanceBottomUnit = distanceBottomUnit;
    this.durationBottom = durationBottom;
    this.durationBottomUnit = durationBottomUnit;
    this.flMapContainer = flMapContainer;
    this.foldDataLayout = foldDataLayout;
    this.gpsLayout = gpsLayout;
    this.gpsStatus = gpsStatus;
    this.indoorRunBg = indoorRunBg;
    this.indoorRunDesc = indoorRunDesc;
    this.ivContinue = ivContinue;
    this.ivLock = ivLock;
    this.ivPause = ivPause;
    this.ivSheetFlag = ivSheetFlag;
    this.ivSportSet = ivSportSet;
    this.ivStop = ivStop;
    this.ivVoice = ivVoice;
    this.pauseContinueLayout = pauseContinueLayout;
    this.sheetLayout = sheetLayout;
    this.statusBarLayout = statusBarLayout;
    this.topLayout = topLayout;
    this.topTv = topTv;
    this.topUnitTv = topUnitTv;
    this.unlockLayout = unlockLayout;
  }

  /**
   * Returns the root given to bind. That is the view inflate built, or the caller's own view when
   * bind is called directly.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a view tree
   * or set it as content.
   */
  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout root itself rather
    // than the parent; the parent, when given, still supplies layout parameters. Attaching is done
    // separately below so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_sport, parent, false);
    // With attachToParent true and a null parent, addView fails with a NullPointerException,
    // because parent is checked only by this flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of an activity_sport layout. On a wrong layout the first
   * absent ID ends the lookups, and the method throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivitySportBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the lines after it can still read which ID was being
    // looked up when the block was left.
    int id;
    // break missingId skips the remaining lookups and the return, and continues at the message
    // lines after the block.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the views under rootView and returns the first match in child
      // order. The result is cast to the declared type, so a view of another class under this ID
      // throws ClassCastException rather than the missing-ID error.
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.data_1_layout;
      LinearLayout data1Layout = ViewBindings.findChildViewById(rootView, id);
      if (data1Layout == null) {
        break missingId;
      }

      id = R.id.data_1_tv;
      TextView data1Tv = ViewBindings.findChildViewById(rootView, id);
      if (data1Tv == null) {
        break missingId;
      }

      id = R.id.data_1_unit_tv;
      TextView data1UnitTv = ViewBindings.findChildViewById(rootView, id);
      if (data1UnitTv == null) {
        break missingId;
      }

      id = R.id.data_2_layout;
      LinearLayout data2Layout = ViewBindings.findChildViewById(rootView, id);
      if (data2Layout == null) {
        break missingId;
      }

      id = R.id.data_2_tv;
      TextView data2Tv = ViewBindings.findChildViewById(rootView, id);
      if (data2Tv == null) {
        break missingId;
      }

      id = R.id.data_2_unit_tv;
      TextView data2UnitTv = ViewBindings.findChildViewById(rootView, id);
      if (data2UnitTv == null) {
        break missingId;
      }

      id = R.id.data_3_layout;
      LinearLayout data3Layout = ViewBindings.findChildViewById(rootView, id);
      if (data3Layout == null) {
        break missingId;
      }

      id = R.id.data_3_tv;
      TextView data3Tv = ViewBindings.findChildViewById(rootView, id);
      if (data3Tv == null) {
        break missingId;
      }

      id = R.id.data_3_unit_tv;
      TextView data3UnitTv = ViewBindings.findChildViewById(rootView, id);
      if (data3UnitTv == null) {
        break missingId;
      }

      id = R.id.data_4_layout;
      LinearLayout data4Layout = ViewBindings.findChildViewById(rootView, id);
      if (data4Layout == null) {
        break missingId;
      }

      id = R.id.data_4_tv;
      TextView data4Tv = ViewBindings.findChildViewById(rootView, id);
      if (data4Tv == null) {
        break missingId;
      }

      id = R.id.data_4_unit_tv;
      TextView data4UnitTv = ViewBindings.findChildViewById(rootView, id);
      if (data4UnitTv == null) {
        break missingId;
      }

      id = R.id.data_5_layout;
      LinearLayout data5Layout = ViewBindings.findChildViewById(rootView, id);
      if (data5Layout == null) {
        break missingId;
      }

      id = R.id.data_5_tv;
      TextView data5Tv = ViewBindings.findChildViewById(rootView, id);
      if (data5Tv == null) {
        break missingId;
      }

      id = R.id.data_5_unit_tv;
      TextView data5UnitTv = ViewBindings.findChildViewById(rootView, id);
      if (data5UnitTv == null) {
        break missingId;
      }

      id = R.id.data_6_layout;
      LinearLayout data6Layout = ViewBindings.findChildViewById(rootView, id);
      if (data6Layout == null) {
        break missingId;
      }

      id = R.id.data_6_tv;
      TextView data6Tv = ViewBindings.findChildViewById(rootView, id);
      if (data6Tv == null) {
        break missingId;
      }

      id = R.id.data_6_unit_tv;
      TextView data6UnitTv = ViewBindings.findChildViewById(rootView, id);
      if (data6UnitTv == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the IDs, not screen position, so the ID reported
      // is the first missing one in that order.
      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.data_top_layout;
      LinearLayout dataTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataTopLayout == null) {
        break missingId;
      }

      id = R.id.distance_bottom;
      TextView distanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (distanceBottom == null) {
        break missingId;
      }

      id = R.id.distance_bottom_unit;
      TextView distanceBottomUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceBottomUnit == null) {
        break missingId;
      }

      id = R.id.duration_bottom;
      TextView durationBottom = ViewBindings.findChildViewById(rootView, id);
      if (durationBottom == null) {
        break missingId;
      }

      id = R.id.duration_bottom_unit;
      TextView durationBottomUnit = ViewBindings.findChildViewById(rootView, id);
      if (durationBottomUnit == null) {
        break missingId;
      }

      id = R.id.fl_map_container;
      FrameLayout flMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMapContainer == null) {
        break missingId;
      }

      id = R.id.fold_data_layout;
      LinearLayout foldDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (foldDataLayout == null) {
        break missingId;
      }

      id = R.id.gps_layout;
      LinearLayout gpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsLayout == null) {
        break missingId;
      }

      id = R.id.gps_status;
      ImageView gpsStatus = ViewBindings.findChildViewById(rootView, id);
      if (gpsStatus == null) {
        break missingId;
      }

      id = R.id.indoor_run_bg;
      ImageView indoorRunBg = ViewBindings.findChildViewById(rootView, id);
      if (indoorRunBg == null) {
        break missingId;
      }

      id = R.id.indoor_run_desc;
      TextView indoorRunDesc = ViewBindings.findChildViewById(rootView, id);
      if (indoorRunDesc == null) {
        break missingId;
      }

      id = R.id.iv_continue;
      ImageView ivContinue = ViewBindings.findChildViewById(rootView, id);
      if (ivContinue == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_sheet_flag;
      ImageView ivSheetFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetFlag == null) {
        break missingId;
      }

      id = R.id.iv_sport_set;
      ImageView ivSportSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSportSet == null) {
        break missingId;
      }

      // This result must be a CircleProgressView; a plain ImageView under iv_stop fails here with
      // ClassCastException.
      id = R.id.iv_stop;
      CircleProgressView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.pause_continue_layout;
      FrameLayout pauseContinueLayout = ViewBindings.findChildViewById(rootView, id);
      if (pauseContinueLayout == null) {
        break missingId;
      }

      id = R.id.sheet_layout;
      DragHeightLayout sheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetLayout == null) {
        break missingId;
      }

      id = R.id.status_bar_layout;
      // Looked up as a plain View, because it is handed to LayoutStatusBarBinding.bind rather than
      // stored directly.
      View statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }
      // The nested binding is built from the view just found, before the remaining lookups from
      // top_layout onward run.
      LayoutStatusBarBinding binding_statusBarLayout = LayoutStatusBarBinding.bind(statusBarLayout);

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_tv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.top_unit_tv;
      TextView topUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (topUnitTv == null) {
        break missingId;
      }

      // The last lookup; passing it means every ID was found.
      id = R.id.unlock_layout;
      SlideUnlockView unlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (unlockLayout == null) {
        break missingId;
      }

      // Reached only when no break happened. rootView is cast to FrameLayout here, so a root of
      // another type fails with ClassCastException even though every child was found.
      return new ActivitySportBinding((FrameLayout) rootView, bottomLayout, data1Layout, data1Tv, data1UnitTv, data2Layout, data2Tv, data2UnitTv, data3Layout, data3Tv, data3UnitTv, data4Layout, data4Tv, data4UnitTv, data5Layout, data5Tv, data5UnitTv, data6Layout, data6Tv, data6UnitTv, dataLayout, dataTopLayout, distanceBottom, distanceBottomUnit, durationBottom, durationBottomUnit, flMapContainer, foldDataLayout, gpsLayout, gpsStatus, indoorRunBg, indoorRunDesc, ivContinue, ivLock, ivPause, ivSheetFlag, ivSportSet, ivStop, ivVoice, pauseContinueLayout, sheetLayout, binding_statusBarLayout, topLayout, topTv, topUnitTv, unlockLayout);
    }
    // Turns the failing ID into its resource name in package:type/entry form, so the message names
    // the view. For example, a layout without iv_lock gives a name ending in id/iv_lock.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name; no binding is returned for a layout
    // missing any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
