/*
 * Binds activity_blood_pressure_share: a container, two image views, the top bar, a ScrollView, a
 * tab strip and a user name text. inflate builds the tree from that layout and delegates to bind.
 * bind resolves seven children by id, from container through userName, and only then calls the
 * private constructor. The first id that cannot be found aborts binding with a
 * NullPointerException carrying that id's resource name. getRoot exposes the root as a
 * LinearLayoutCompat.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.share.TopBar;
import com.google.android.material.tabs.TabLayout;
import com.torrono.com.R;

/**
 * A view Binding object generated from the activity_blood_pressure_share.xml file.
 */
public final class ActivityBloodPressureShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final AppCompatImageView shareLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Fields are assigned once here and never change, so every reference stays tied to the tree that
   * was passed to bind.
   */
  private ActivityBloodPressureShareBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat container, @NonNull AppCompatImageView icon, @NonNull TopBar mTopBar, @NonNull ScrollView nestedScrollView, @NonNull AppCompatImageView shareLayout, @NonNull TabLayout tabLayout, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.mTopBar = mTopBar;
    this.nestedScrollView = nestedScrollView;
    this.shareLayout = shareLayout;
    this.tabLayout = tabLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The result is attached nowhere, and the caller must
    // add getRoot to a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false is needed because the inflater would otherwise return the
    // parent, not the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_blood_pressure_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureShareBinding bind(@NonNull View rootView) {
    int id;
    // The order matters only for error reporting: when several views are missing, the exception
    // names the first one in this sequence, so container is reported before icon.
    missingId: {
      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      // Reached only when all seven lookups succeeded; the cast assumes the layout root is a
      // LinearLayoutCompat.
      return new ActivityBloodPressureShareBinding((LinearLayoutCompat) rootView, container, icon, mTopBar, nestedScrollView, shareLayout, tabLayout, userName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
