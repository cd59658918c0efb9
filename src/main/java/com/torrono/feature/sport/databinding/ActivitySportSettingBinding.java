/*
 * Binds activity_sport_setting into a top bar, a broadcast row with title, content text and a
 * SwitchCompat, another title view and a container at cl_sport_permission. inflate inflates the
 * layout and passes the root to bind. bind requires all seven ids, checks them in a fixed order,
 * and creates the instance only when none is missing. Otherwise it throws a NullPointerException
 * that names the first absent id. bind only finds views and sets no text, listener or checked
 * state, so everything shown comes from the layout until the holder changes it.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.share.TopBar;
import com.torrono.feature.sport.R;

/**
 * Binding for activity_sport_setting: the voice broadcast frequency row and its on/off switch.
 */
public final class ActivitySportSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView broadcastContentTv;

  @NonNull
  public final ConstraintLayout broadcastLayout;

  /**
   * Bound as SwitchCompat, so the view at broadcast_switch must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat broadcastSwitch;

  @NonNull
  public final TextView broadcastTitleTv;

  /**
   * Required like every other field: removing cl_sport_permission from the layout makes bind
   * throw, even if nothing else changes.
   */
  @NonNull
  public final ConstraintLayout clSportPermission;

  /**
   * Bound from an id named mTopBar, while other screens in this package bind their top bar from
   * title_bar, so code that moves between screens must use the matching field name.
   */
  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final TextView voiceBroadcastTitleTv;

  /**
   * Several parameters share the TextView or ConstraintLayout type, so swapping them in the call
   * from bind would compile but store views in the wrong fields.
   */
  private ActivitySportSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView broadcastContentTv, @NonNull ConstraintLayout broadcastLayout, @NonNull SwitchCompat broadcastSwitch, @NonNull TextView broadcastTitleTv, @NonNull ConstraintLayout clSportPermission, @NonNull TopBar mTopBar, @NonNull TextView voiceBroadcastTitleTv) {
    this.rootView = rootView;
    this.broadcastContentTv = broadcastContentTv;
    this.broadcastLayout = broadcastLayout;
    this.broadcastSwitch = broadcastSwitch;
    this.broadcastTitleTv = broadcastTitleTv;
    this.clSportPermission = clSportPermission;
    this.mTopBar = mTopBar;
    this.voiceBroadcastTitleTv = voiceBroadcastTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below; attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.activity_sport_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks follow this fixed order, so a layout missing both broadcast_switch and mTopBar
      // reports broadcast_switch.
      id = R.id.broadcast_content_tv;
      TextView broadcastContentTv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastContentTv == null) {
        break missingId;
      }

      id = R.id.broadcast_layout;
      ConstraintLayout broadcastLayout = ViewBindings.findChildViewById(rootView, id);
      if (broadcastLayout == null) {
        break missingId;
      }

      id = R.id.broadcast_switch;
      SwitchCompat broadcastSwitch = ViewBindings.findChildViewById(rootView, id);
      if (broadcastSwitch == null) {
        break missingId;
      }

      id = R.id.broadcast_title_tv;
      TextView broadcastTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (broadcastTitleTv == null) {
        break missingId;
      }

      id = R.id.cl_sport_permission;
      ConstraintLayout clSportPermission = ViewBindings.findChildViewById(rootView, id);
      if (clSportPermission == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.voice_broadcast_title_tv;
      TextView voiceBroadcastTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (voiceBroadcastTitleTv == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root class throws ClassCastException even when all
      // seven views were found.
      return new ActivitySportSettingBinding((LinearLayout) rootView, broadcastContentTv, broadcastLayout, broadcastSwitch, broadcastTitleTv, clSportPermission, mTopBar, voiceBroadcastTitleTv);
    }
    // getResourceName gives the package:type/entry form for the message, and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
