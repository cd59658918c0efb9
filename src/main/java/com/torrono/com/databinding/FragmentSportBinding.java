/*
 * Binds the views of the fragment_sport layout, namely a status bar include, a TabLayout and a
 * ViewPager2, to typed fields. inflate inflates the layout and passes the root to bind, which
 * looks up each child by ID under the root. bind wraps the status bar include in its own
 * LayoutStatusBarBinding and then builds the instance; a missing child raises a
 * NullPointerException naming its ID.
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

import com.google.android.material.tabs.TabLayout;
import com.torrono.com.R;
import com.torrono.commonui.databinding.LayoutStatusBarBinding;

public final class FragmentSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding over the status_bar_layout include, not the raw view, so its inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutStatusBarBinding statusBarLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentSportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutStatusBarBinding statusBarLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.statusBarLayout = statusBarLayout;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that the inflated root, not the parent, is returned; the
    // parent, which must be non-null when attachToParent is true, supplies layout params and then
    // receives addView.
    View root = inflater.inflate(R.layout.fragment_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.status_bar_layout;
      View statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it never receives null.
      LayoutStatusBarBinding binding_statusBarLayout = LayoutStatusBarBinding.bind(statusBarLayout);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayoutCompat or
      // this cast throws ClassCastException.
      return new FragmentSportBinding((LinearLayoutCompat) rootView, binding_statusBarLayout,
          tabLayout, viewPager2);
    }
    // id holds the ID of the failed lookup here, since each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
