/*
 * Binds the activity_system_settings layout to two AppCompatTextView fields and a TopBar under a
 * LinearLayoutCompat root. Inflating goes through bind, which finds bt_complete, bt_setting and
 * title_bar in that order. It throws a NullPointerException naming the first ID that is absent, so
 * a returned binding holds three non-null views.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class ActivitySystemSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btComplete;

  @NonNull
  public final AppCompatTextView btSetting;

  @NonNull
  public final TopBar titleBar;

  /**
   * Called only from bind with views it has already checked; it stores them without further
   * checks.
   */
  private ActivitySystemSettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btComplete, @NonNull AppCompatTextView btSetting,
      @NonNull TopBar titleBar) {
    this.rootView = rootView;
    this.btComplete = btComplete;
    this.btSetting = btSetting;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_settings, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // If bt_setting is absent, the lookup of title_bar never runs and the message names
    // bt_setting.
    missingId: {
      id = R.id.bt_complete;
      AppCompatTextView btComplete = ViewBindings.findChildViewById(rootView, id);
      if (btComplete == null) {
        break missingId;
      }

      id = R.id.bt_setting;
      AppCompatTextView btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Both text view fields share a type, so their order here must match the constructor's
      // parameter order or the two would be silently swapped.
      return new ActivitySystemSettingsBinding((LinearLayoutCompat) rootView, btComplete, btSetting,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
