/*
 * Binds one adapter_sport_list_detail_item row to eleven typed children: a divider, four image
 * views and six text views for distance and its unit, duration, pace, start time and type. Every
 * lookup happens once in bind, so a holder that keeps this binding can set values on the fields
 * without searching the tree again. inflate is the usual entry point and bind is used when the row
 * view already exists.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.feature.sport.R;

/**
 * Binding for adapter_sport_list_detail_item: one workout of the history.
 */
public final class AdapterSportListDetailItemBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView sportDeviceRepeatedIv;

  @NonNull
  public final ImageView sportDeviceTypeIv;

  @NonNull
  public final ImageView sportDeviceUnusuallyIv;

  @NonNull
  public final TextView sportDistance;

  @NonNull
  public final TextView sportDistanceUnit;

  @NonNull
  public final TextView sportDuration;

  @NonNull
  public final TextView sportPace;

  @NonNull
  public final TextView sportStartTime;

  @NonNull
  public final ImageView sportTypeIv;

  @NonNull
  public final TextView sportTypeTv;

  /**
   * The constructor is private, so bind is the only route in, and it passes an argument only after
   * a null check. The parameters follow field order, which is the alphabetical order of the ids,
   * so adding a view changes where the new parameter goes.
   */
  private AdapterSportListDetailItemBinding(@NonNull LinearLayout rootView, @NonNull View line, @NonNull ImageView sportDeviceRepeatedIv, @NonNull ImageView sportDeviceTypeIv, @NonNull ImageView sportDeviceUnusuallyIv, @NonNull TextView sportDistance, @NonNull TextView sportDistanceUnit, @NonNull TextView sportDuration, @NonNull TextView sportPace, @NonNull TextView sportStartTime, @NonNull ImageView sportTypeIv, @NonNull TextView sportTypeTv) {
    this.rootView = rootView;
    this.line = line;
    this.sportDeviceRepeatedIv = sportDeviceRepeatedIv;
    this.sportDeviceTypeIv = sportDeviceTypeIv;
    this.sportDeviceUnusuallyIv = sportDeviceUnusuallyIv;
    this.sportDistance = sportDistance;
    this.sportDistanceUnit = sportDistanceUnit;
    this.sportDuration = sportDuration;
    this.sportPace = sportPace;
    this.sportStartTime = sportStartTime;
    this.sportTypeIv = sportTypeIv;
    this.sportTypeTv = sportTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSportListDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSportListDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it so the returned view is the row root and not the
    // parent. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.adapter_sport_list_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSportListDetailItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still identifies the view that
    // failed.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. Example: if sport_pace is absent,
      // the seven finds before it succeed, the break leaves id equal to R.id.sport_pace, the
      // message ends in id/sport_pace, and sport_start_time and the views after it are never
      // looked up.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sport_device_repeated_iv;
      ImageView sportDeviceRepeatedIv = ViewBindings.findChildViewById(rootView, id);
      if (sportDeviceRepeatedIv == null) {
        break missingId;
      }

      id = R.id.sport_device_type_iv;
      ImageView sportDeviceTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (sportDeviceTypeIv == null) {
        break missingId;
      }

      id = R.id.sport_device_unusually_iv;
      ImageView sportDeviceUnusuallyIv = ViewBindings.findChildViewById(rootView, id);
      if (sportDeviceUnusuallyIv == null) {
        break missingId;
      }

      id = R.id.sport_distance;
      TextView sportDistance = ViewBindings.findChildViewById(rootView, id);
      if (sportDistance == null) {
        break missingId;
      }

      id = R.id.sport_distance_unit;
      TextView sportDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (sportDistanceUnit == null) {
        break missingId;
      }

      id = R.id.sport_duration;
      TextView sportDuration = ViewBindings.findChildViewById(rootView, id);
      if (sportDuration == null) {
        break missingId;
      }

      id = R.id.sport_pace;
      TextView sportPace = ViewBindings.findChildViewById(rootView, id);
      if (sportPace == null) {
        break missingId;
      }

      id = R.id.sport_start_time;
      TextView sportStartTime = ViewBindings.findChildViewById(rootView, id);
      if (sportStartTime == null) {
        break missingId;
      }

      id = R.id.sport_type_iv;
      ImageView sportTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeIv == null) {
        break missingId;
      }

      id = R.id.sport_type_tv;
      TextView sportTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (sportTypeTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even when
      // every child was found.
      return new AdapterSportListDetailItemBinding((LinearLayout) rootView, line, sportDeviceRepeatedIv, sportDeviceTypeIv, sportDeviceUnusuallyIv, sportDistance, sportDistanceUnit, sportDuration, sportPace, sportStartTime, sportTypeIv, sportTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause, and a layout that lacks a view
    // fails at bind time and not at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
