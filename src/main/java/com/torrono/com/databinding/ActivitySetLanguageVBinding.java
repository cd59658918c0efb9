/*
 * Holds typed references to the views of the activity_set_language_v layout: the
 * LinearLayoutCompat root, a TopBar, a RecyclerView and two TextViews. Instances come only from
 * the static methods, where both inflate overloads end in bind, which resolves every child by id
 * and throws if any is absent, so no field of a returned object is null.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class ActivitySetLanguageVBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private ActivitySetLanguageVBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TopBar mTopBar, @NonNull RecyclerView rvLanguage, @NonNull TextView tv1,
      @NonNull TextView tv2) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.rvLanguage = rvLanguage;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Returns the root with its concrete LinearLayoutCompat type, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container;
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySetLanguageVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetLanguageVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params for the
    // root, and the attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_set_language_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetLanguageVBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order mTopBar, rvLanguage, tv1, tv2, and the first null jumps past the
    // constructor call, so if rvLanguage and tv2 are both absent only rvLanguage is reported.
    missingId: {
      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      return new ActivitySetLanguageVBinding((LinearLayoutCompat) rootView, mTopBar, rvLanguage,
          tv1, tv2);
    }
    // getResourceName returns the full package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/rvLanguage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
