/*
 * Binds the views of the activity_device_other_setting layout, whose root is a LinearLayout, to
 * typed final fields so callers reach them without their own id lookups. Both inflate overloads
 * end in bind, and bind is the only path to the private constructor. bind looks up each of the
 * twenty-four child ids in turn and either hands every found view to the constructor or throws,
 * naming the first id it could not find. The finished object holds no other state: it only keeps
 * references to views that live in the inflated tree.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class ActivityDeviceOtherSettingBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; every public field below is found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is never null, because bind
   * constructs the object only after every lookup has succeeded, so callers can use the fields
   * without null checks.
   */
  @NonNull
  public final TextView changeLanguageTv;

  @NonNull
  public final ConstraintLayout clShortVideo;

  @NonNull
  public final ConstraintLayout dndModeLayout;

  @NonNull
  public final ConstraintLayout hrWarningLayout;

  @NonNull
  public final ImageView iv1Jt;

  @NonNull
  public final LinearLayout llIntervalWakeUp;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llLanguageView;

  @NonNull
  public final LinearLayout llSwitchTime;

  @NonNull
  public final LinearLayout llUnit;

  /**
   * This class sets no listeners or checked state on the three Switch fields; it only exposes
   * them.
   */
  @NonNull
  public final Switch mSwitch;

  @NonNull
  public final Switch mSwitch12H;

  @NonNull
  public final Switch mSwitchMeasur;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final ConstraintLayout physicalTrainingLayout;

  @NonNull
  public final ConstraintLayout sleepModeLayout;

  @NonNull
  public final ConstraintLayout timeToWashLayout;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvIntervalwakeUp;

  @NonNull
  public final TextView tvSetUnit;

  @NonNull
  public final TextView tvShortVideoNum;

  @NonNull
  public final TextView tvSwitchTimeHint;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVideoHint;

  /**
   * Private so that instances come only from bind, which guarantees that every argument was found
   * under rootView; it just stores each reference.
   */
  private ActivityDeviceOtherSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeLanguageTv, @NonNull ConstraintLayout clShortVideo,
      @NonNull ConstraintLayout dndModeLayout, @NonNull ConstraintLayout hrWarningLayout,
      @NonNull ImageView iv1Jt, @NonNull LinearLayout llIntervalWakeUp,
      @NonNull LinearLayout llLanguage, @NonNull LinearLayout llLanguageView,
      @NonNull LinearLayout llSwitchTime, @NonNull LinearLayout llUnit, @NonNull Switch mSwitch,
      @NonNull Switch mSwitch12H, @NonNull Switch mSwitchMeasur, @NonNull TopBar mTopBar,
      @NonNull ConstraintLayout physicalTrainingLayout, @NonNull ConstraintLayout sleepModeLayout,
      @NonNull ConstraintLayout timeToWashLayout, @NonNull TextView tv3,
      @NonNull TextView tvIntervalwakeUp, @NonNull TextView tvSetUnit,
      @NonNull TextView tvShortVideoNum, @NonNull TextView tvSwitchTimeHint,
      @NonNull TextView tvUnit, @NonNull TextView tvVideoHint) {
    this.rootView = rootView;
    this.changeLanguageTv = changeLanguageTv;
    this.clShortVideo = clShortVideo;
    this.dndModeLayout = dndModeLayout;
    this.hrWarningLayout = hrWarningLayout;
    this.iv1Jt = iv1Jt;
    this.llIntervalWakeUp = llIntervalWakeUp;
    this.llLanguage = llLanguage;
    this.llLanguageView = llLanguageView;
    this.llSwitchTime = llSwitchTime;
    this.llUnit = llUnit;
    this.mSwitch = mSwitch;
    this.mSwitch12H = mSwitch12H;
    this.mSwitchMeasur = mSwitchMeasur;
    this.mTopBar = mTopBar;
    this.physicalTrainingLayout = physicalTrainingLayout;
    this.sleepModeLayout = sleepModeLayout;
    this.timeToWashLayout = timeToWashLayout;
    this.tv3 = tv3;
    this.tvIntervalwakeUp = tvIntervalwakeUp;
    this.tvSetUnit = tvSetUnit;
    this.tvShortVideoNum = tvShortVideoNum;
    this.tvSwitchTimeHint = tvSwitchTimeHint;
    this.tvUnit = tvUnit;
    this.tvVideoHint = tvVideoHint;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout that was passed to bind, so a host
   * can put that view on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout params
   * for the root, and nothing is attached.
   */
  @NonNull
  public static ActivityDeviceOtherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceOtherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the root from it.
    // Attaching is always left false here and done by hand below, so this call returns the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_device_other_setting, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; with a null parent this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated copy of this layout. rootView must be the LinearLayout root,
   * because the final constructor call casts it.
   */
  @NonNull
  public static ActivityDeviceOtherSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and the first missing one decides the error. If
      // change_language_tv is found but cl_short_video is not, id is left holding cl_short_video
      // and the block is exited before any later id is looked up.
      id = R.id.change_language_tv;
      TextView changeLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageTv == null) {
        break missingId;
      }

      id = R.id.cl_short_video;
      ConstraintLayout clShortVideo = ViewBindings.findChildViewById(rootView, id);
      if (clShortVideo == null) {
        break missingId;
      }

      id = R.id.dnd_mode_layout;
      ConstraintLayout dndModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dndModeLayout == null) {
        break missingId;
      }

      id = R.id.hr_warning_layout;
      ConstraintLayout hrWarningLayout = ViewBindings.findChildViewById(rootView, id);
      if (hrWarningLayout == null) {
        break missingId;
      }

      id = R.id.iv_1_jt;
      ImageView iv1Jt = ViewBindings.findChildViewById(rootView, id);
      if (iv1Jt == null) {
        break missingId;
      }

      id = R.id.ll_interval_wake_up;
      LinearLayout llIntervalWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (llIntervalWakeUp == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_language_view;
      LinearLayout llLanguageView = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageView == null) {
        break missingId;
      }

      id = R.id.ll_switch_time;
      LinearLayout llSwitchTime = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchTime == null) {
        break missingId;
      }

      id = R.id.llUnit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      Switch mSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.mSwitch12H;
      Switch mSwitch12H = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch12H == null) {
        break missingId;
      }

      id = R.id.mSwitchMeasur;
      Switch mSwitchMeasur = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchMeasur == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.physical_training_layout;
      ConstraintLayout physicalTrainingLayout = ViewBindings.findChildViewById(rootView, id);
      if (physicalTrainingLayout == null) {
        break missingId;
      }

      id = R.id.sleep_mode_layout;
      ConstraintLayout sleepModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepModeLayout == null) {
        break missingId;
      }

      id = R.id.time_to_wash_layout;
      ConstraintLayout timeToWashLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeToWashLayout == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_intervalwakeUp;
      TextView tvIntervalwakeUp = ViewBindings.findChildViewById(rootView, id);
      if (tvIntervalwakeUp == null) {
        break missingId;
      }

      id = R.id.tv_setUnit;
      TextView tvSetUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUnit == null) {
        break missingId;
      }

      id = R.id.tv_short_video_num;
      TextView tvShortVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShortVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_switch_time_hint;
      TextView tvSwitchTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_video_hint;
      TextView tvVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoHint == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned views. The cast throws
      // ClassCastException if rootView is some other view type, before any binding object exists.
      return new ActivityDeviceOtherSettingBinding((LinearLayout) rootView, changeLanguageTv,
          clShortVideo, dndModeLayout, hrWarningLayout, iv1Jt, llIntervalWakeUp, llLanguage,
          llLanguageView, llSwitchTime, llUnit, mSwitch, mSwitch12H, mSwitchMeasur, mTopBar,
          physicalTrainingLayout, sleepModeLayout, timeToWashLayout, tv3, tvIntervalwakeUp,
          tvSetUnit, tvShortVideoNum, tvSwitchTimeHint, tvUnit, tvVideoHint);
    }
    // id still holds the value set just before the failed lookup, so the resource name identifies
    // exactly that view, in the package:id/entry form that Resources uses.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message ends with that name; for
    // example, it ends in id/tv_video_hint when only the last view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
