/*
 * Wraps the activity_sleepinfo layout so callers reach its nine named child views as typed final
 * fields instead of repeated lookups. A caller gets an instance from an inflate overload, which
 * inflates the layout and passes the root to bind, or calls bind directly on a root it already
 * has. bind resolves every child before the private constructor runs, so a returned binding never
 * holds a null field, and a missing child raises an exception that names its resource.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class ActivitySleepinfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AppCompatTextView hour;

  @NonNull
  public final AppCompatTextView hourUnit;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final AppCompatTextView minute;

  @NonNull
  public final AppCompatTextView minuteUnit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView status;

  /**
   * Only reached from bind after every lookup has succeeded, so each argument is already non-null.
   */
  private ActivitySleepinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull AppCompatTextView hour, @NonNull AppCompatTextView hourUnit,
      @NonNull LinearLayoutCompat infoLayout, @NonNull TopBar mTopBar,
      @NonNull AppCompatTextView minute, @NonNull AppCompatTextView minuteUnit,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView status) {
    this.rootView = rootView;
    this.desc = desc;
    this.hour = hour;
    this.hourUnit = hourUnit;
    this.infoLayout = infoLayout;
    this.mTopBar = mTopBar;
    this.minute = minute;
    this.minuteUnit = minuteUnit;
    this.recyclerView = recyclerView;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because attaching is a separate step below, and the parent is
    // passed only so the root gets matching layout params. A true attachToParent needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_sleepinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepinfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    // The labeled block sends every failed lookup to one error path while id still holds the ID
    // that failed. For example, if hour is absent, id equals R.id.hour at the break and the desc
    // already found is dropped. Lookups run in field order, so when several views are missing only
    // the first is reported.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.hour;
      AppCompatTextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.hour_unit;
      AppCompatTextView hourUnit = ViewBindings.findChildViewById(rootView, id);
      if (hourUnit == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.minute;
      AppCompatTextView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.minute_unit;
      AppCompatTextView minuteUnit = ViewBindings.findChildViewById(rootView, id);
      if (minuteUnit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySleepinfoBinding((LinearLayout) rootView, desc, hour, hourUnit, infoLayout,
          mTopBar, minute, minuteUnit, recyclerView, status);
    }
    // getResourceName returns the package:type/entry form, so a missing hour yields a message
    // ending in id/hour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
