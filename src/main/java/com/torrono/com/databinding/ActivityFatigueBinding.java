/*
 * Wraps the activity_fatigue tree in an object whose final fields give direct access to the top
 * bar, a TabLayout and a ViewPager2. inflate always routes through bind, and bind alone calls the
 * private constructor after confirming each child exists, so callers never see a half-filled
 * binding.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.share.TopBar;
import com.google.android.material.tabs.TabLayout;
import com.torrono.com.R;

/**
 * A view Binding object generated from the activity_fatigue.xml file.
 */
public final class ActivityFatigueBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat because bind casts the root to that class; the layout's root must
   * stay that type or the cast throws.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPage;

  private ActivityFatigueBinding(@NonNull LinearLayoutCompat rootView, @NonNull TopBar mTopBar, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.tabLayout = tabLayout;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFatigueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFatigueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape the root's layout params here; attaching is done by hand below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fatigue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFatigueBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and leaves id holding the ID just
    // searched, for example R.id.viewPage when only the pager is absent.
    missingId: {
      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityFatigueBinding((LinearLayoutCompat) rootView, mTopBar, tabLayout, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
