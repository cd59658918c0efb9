/*
 * Holds typed references to the views of the activity_setting layout, so callers need no repeated
 * id lookups. Callers get an instance from one of the inflate methods, which inflate the layout
 * and pass the root to bind, or by calling bind directly on a root that is already inflated. bind
 * looks up each child id in turn and either builds the immutable holder or throws an error naming
 * the first id it could not find. getRoot then supplies the root view to install as the screen's
 * content.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClean;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSetUnit;

  @NonNull
  public final TextView tvUnit;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llClean,
      @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llProtocol,
      @NonNull LinearLayout llUnit, @NonNull TopBar topBar, @NonNull TextView tvClean,
      @NonNull TextView tvPrivacy, @NonNull TextView tvSetUnit, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.llClean = llClean;
    this.llPrivacy = llPrivacy;
    this.llProtocol = llProtocol;
    this.llUnit = llUnit;
    this.topBar = topBar;
    this.tvClean = tvClean;
    this.tvPrivacy = tvPrivacy;
    this.tvSetUnit = tvSetUnit;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must install getRoot itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is wanted: the parent still supplies layout
    // params, and addView below attaches the view, so the inflater returns the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. It must be a LinearLayout, or the cast in the return
   * throws ClassCastException, and it must contain every listed id.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so the error names only that id
      // even if later views are also absent.
      id = R.id.llClean;
      LinearLayout llClean = ViewBindings.findChildViewById(rootView, id);
      if (llClean == null) {
        break missingId;
      }

      id = R.id.llPrivacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.llProtocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      id = R.id.llUnit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvClean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvSetUnit;
      TextView tvSetUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUnit == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, llClean, llPrivacy, llProtocol,
          llUnit, topBar, tvClean, tvPrivacy, tvSetUnit, tvUnit);
    }
    // id still holds the last value assigned before the break, which is the id that failed;
    // getResourceName turns it into the readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
