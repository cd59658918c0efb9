/*
 * Binds the activity_device_notify layout, a LinearLayout root holding ten required views: three
 * AppCompatTextViews, four Switches, a LinearLayout, a RecyclerView and a TopBar. Callers inflate
 * through either overload or pass an existing view to bind. bind finds each child by id in a fixed
 * order, then either builds the binding with all ten views or throws naming the first id it could
 * not find. The fields are public and final, set once in the private constructor.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

/**
 * A view Binding object generated from the activity_device_notify.xml file.
 */
public final class ActivityDeviceNotifyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type matches the cast in bind, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deviceNotifyConfirm;

  @NonNull
  public final Switch deviceNotifySwitch;

  @NonNull
  public final AppCompatTextView deviceNotifySwitchDesc;

  @NonNull
  public final AppCompatTextView deviceNotifySwitchTitle;

  @NonNull
  public final Switch hideNotificationSwitch;

  @NonNull
  public final LinearLayout llPushSettings;

  @NonNull
  public final Switch notificationSwitch;

  @NonNull
  public final Switch redDotSwitch;

  @NonNull
  public final RecyclerView rvDeviceNotify;

  @NonNull
  public final TopBar titleBar;

  /**
   * Private so that a binding is created only by bind, which passes views already checked for
   * null.
   */
  private ActivityDeviceNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deviceNotifyConfirm, @NonNull Switch deviceNotifySwitch,
      @NonNull AppCompatTextView deviceNotifySwitchDesc,
      @NonNull AppCompatTextView deviceNotifySwitchTitle, @NonNull Switch hideNotificationSwitch,
      @NonNull LinearLayout llPushSettings, @NonNull Switch notificationSwitch,
      @NonNull Switch redDotSwitch, @NonNull RecyclerView rvDeviceNotify,
      @NonNull TopBar titleBar) {
    this.rootView = rootView;
    this.deviceNotifyConfirm = deviceNotifyConfirm;
    this.deviceNotifySwitch = deviceNotifySwitch;
    this.deviceNotifySwitchDesc = deviceNotifySwitchDesc;
    this.deviceNotifySwitchTitle = deviceNotifySwitchTitle;
    this.hideNotificationSwitch = hideNotificationSwitch;
    this.llPushSettings = llPushSettings;
    this.notificationSwitch = notificationSwitch;
    this.redDotSwitch = redDotSwitch;
    this.rvDeviceNotify = rvDeviceNotify;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root element are not resolved
    // against a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; with true, LayoutInflater would
    // return parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_device_notify, parent, false);
    // attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.device_notify_confirm;
      AppCompatTextView deviceNotifyConfirm = ViewBindings.findChildViewById(rootView, id);
      if (deviceNotifyConfirm == null) {
        break missingId;
      }

      id = R.id.device_notify_switch;
      Switch deviceNotifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceNotifySwitch == null) {
        break missingId;
      }

      id = R.id.device_notify_switch_desc;
      AppCompatTextView deviceNotifySwitchDesc = ViewBindings.findChildViewById(rootView, id);
      if (deviceNotifySwitchDesc == null) {
        break missingId;
      }

      id = R.id.device_notify_switch_title;
      AppCompatTextView deviceNotifySwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceNotifySwitchTitle == null) {
        break missingId;
      }

      id = R.id.hide_notification_switch;
      Switch hideNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (hideNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.ll_push_settings;
      LinearLayout llPushSettings = ViewBindings.findChildViewById(rootView, id);
      if (llPushSettings == null) {
        break missingId;
      }

      id = R.id.notification_switch;
      Switch notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }

      // For example, if the layout lacks red_dot_switch, the first seven lookups succeed and the
      // break happens here. rv_device_notify and title_bar are never searched, and the message
      // ends with red_dot_switch's resource name.
      id = R.id.red_dot_switch;
      Switch redDotSwitch = ViewBindings.findChildViewById(rootView, id);
      if (redDotSwitch == null) {
        break missingId;
      }

      id = R.id.rv_device_notify;
      RecyclerView rvDeviceNotify = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceNotify == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, matching the constructor's
      // NonNull parameters.
      return new ActivityDeviceNotifyBinding((LinearLayout) rootView, deviceNotifyConfirm,
          deviceNotifySwitch, deviceNotifySwitchDesc, deviceNotifySwitchTitle,
          hideNotificationSwitch, llPushSettings, notificationSwitch, redDotSwitch, rvDeviceNotify,
          titleBar);
    }
    // getResourceName produces the package:type/entry name; the failure surfaces as a
    // NullPointerException carrying it, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
