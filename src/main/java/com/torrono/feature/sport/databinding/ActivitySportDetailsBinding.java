/*
 * Wraps the inflated activity_sport_details layout so callers reach its tab strip, top bar and
 * ViewPager2 through typed final fields instead of repeated lookups. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up each required id in turn and
 * throws a NullPointerException naming the first one it cannot find. Only bind calls the private
 * constructor, so every instance holds all three views.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.share.TopBar;
import com.google.android.material.tabs.TabLayout;
import com.torrono.feature.sport.R;

/**
 * Binding for activity_sport_details: the workout pages (trail, pace, charts, details) under tabs.
 */
public final class ActivitySportDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TopBar titleBar;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivitySportDetailsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull TopBar titleBar, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding it; the add happens below only when asked, so a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sport_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the missing view's
      // id; a layout with tab_layout but no title_bar reports title_bar's full resource name.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivitySportDetailsBinding((LinearLayout) rootView, tabLayout, titleBar, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
