/*
 * Binds the views of the activity_heartrate_day_share layout to typed final fields, so callers
 * need no lookups of their own. Both inflate overloads inflate that layout and hand the result to
 * bind, and bind can also be called on a view inflated elsewhere. bind resolves eleven ids in a
 * fixed order and calls the private constructor only when every one is found. Otherwise it throws
 * a NullPointerException naming the first absent id, so a returned binding never holds a null
 * field.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torrono.com.R;

public final class ActivityHeartrateDayShareBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayoutCompat, so a root of any
   * other type ends in ClassCastException after the lookups.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView heartHigh;

  @NonNull
  public final TextView heartLow;

  @NonNull
  public final TextView heartRange;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView shareLayout;

  @NonNull
  public final FrameLayout shareTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Private, so instances exist only through bind, called directly or by inflate.
   */
  private ActivityHeartrateDayShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull TextView heartHigh,
      @NonNull TextView heartLow, @NonNull TextView heartRange, @NonNull AppCompatImageView icon,
      @NonNull TopBar mTopBar, @NonNull ScrollView nestedScrollView,
      @NonNull AppCompatImageView shareLayout, @NonNull FrameLayout shareTabLayout,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.container = container;
    this.heartHigh = heartHigh;
    this.heartLow = heartLow;
    this.heartRange = heartRange;
    this.icon = icon;
    this.mTopBar = mTopBar;
    this.nestedScrollView = nestedScrollView;
    this.shareLayout = shareLayout;
    this.shareTabLayout = shareTabLayout;
    this.tabLayout = tabLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartrateDayShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartrateDayShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater would otherwise return the parent
    // rather than the inflated root, and bind needs the root. Attaching is done by hand on the
    // next lines, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_heartrate_day_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartrateDayShareBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the single error path below. id
    // still holds the value that failed, which is how the message names the right view.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself.
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.heart_high;
      TextView heartHigh = ViewBindings.findChildViewById(rootView, id);
      if (heartHigh == null) {
        break missingId;
      }

      id = R.id.heart_low;
      TextView heartLow = ViewBindings.findChildViewById(rootView, id);
      if (heartLow == null) {
        break missingId;
      }

      id = R.id.heart_range;
      TextView heartRange = ViewBindings.findChildViewById(rootView, id);
      if (heartRange == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      ScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.share_layout;
      AppCompatImageView shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.share_tabLayout;
      FrameLayout shareTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareTabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. If several ids are absent, only the first
      // in this order is reported: with heart_high and userName both missing, the message names
      // heart_high.
      return new ActivityHeartrateDayShareBinding((LinearLayoutCompat) rootView, container,
          heartHigh, heartLow, heartRange, icon, mTopBar, nestedScrollView, shareLayout,
          shareTabLayout, tabLayout, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
