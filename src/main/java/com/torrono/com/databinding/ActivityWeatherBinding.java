/*
 * Binds the views of the activity_weather layout to typed final fields under a LinearLayout root.
 * They are two LinearLayout containers, a framework Switch, a top bar and four text views. Both
 * inflate methods end in bind, which searches the eight child ids in order. bind returns the
 * instance only when all are present and otherwise throws, naming the first missing id.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemTemperature;

  @NonNull
  public final LinearLayout llMenu;

  /**
   * The framework android.widget.Switch, so the layout must declare that class or a subclass under
   * mSwitch, or bind fails with ClassCastException.
   */
  @NonNull
  public final Switch mSwitch;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTip;

  private ActivityWeatherBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemTemperature, @NonNull LinearLayout llMenu,
      @NonNull Switch mSwitch, @NonNull TopBar mTopBar, @NonNull TextView tv1,
      @NonNull TextView tvTemperature, @NonNull TextView tvText, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.itemTemperature = itemTemperature;
    this.llMenu = llMenu;
    this.mSwitch = mSwitch;
    this.mTopBar = mTopBar;
    this.tv1 = tv1;
    this.tvTemperature = tvTemperature;
    this.tvText = tvText;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout parameters for the root
    // while this method controls attachment.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, breaking out leaves it on the first absent view; for
    // example, a layout lacking tv_text but having the five earlier ids reports tv_text.
    missingId: {
      id = R.id.item_temperature;
      LinearLayout itemTemperature = ViewBindings.findChildViewById(rootView, id);
      if (itemTemperature == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      Switch mSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast requires a LinearLayout root.
      return new ActivityWeatherBinding((LinearLayout) rootView, itemTemperature, llMenu, mSwitch,
          mTopBar, tv1, tvTemperature, tvText, tvTip);
    }
    // Looks up the resource name of the failing id so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
