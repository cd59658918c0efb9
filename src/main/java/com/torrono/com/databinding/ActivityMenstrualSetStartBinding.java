/*
 * Binds the start-date layout of the menstrual feature: a calendar, two frame containers, an
 * image, a top bar and two text views, each in a final field. inflate inflates the layout,
 * attaches it to parent only on request, and then delegates to bind. bind finds the seven children
 * by id in a fixed order; the first null stops the search and becomes a NullPointerException
 * naming that id. A binding is created only when every lookup succeeds, so none of its fields is
 * ever null.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.share.TopBar;
import com.haibin.calendarview.CalendarView;
import com.torrono.com.R;

/**
 * A view Binding object generated from the activity_menstrual_set_start.xml file.
 */
public final class ActivityMenstrualSetStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * flLeft and flRight are FrameLayout containers; no listeners or children are set on them here.
   */
  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNext;

  /**
   * Seven views plus the root; the argument order matches the lookup order in bind.
   */
  private ActivityMenstrualSetStartBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView, @NonNull FrameLayout flLeft, @NonNull FrameLayout flRight, @NonNull ImageView ivRight, @NonNull TopBar mTopBar, @NonNull TextView tvDate, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.ivRight = ivRight;
    this.mTopBar = mTopBar;
    this.tvDate = tvDate;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualSetStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualSetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching so that root is this layout's top view; when
    // attachToParent is true, the root is added to parent afterwards, which fails if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_menstrual_set_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualSetStartBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is calendarView, fl_left, fl_right, iv_right, mTopBar, tv_date, tv_next;
    // reordering these steps changes which id gets reported when several are missing.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_left;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.fl_right;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityMenstrualSetStartBinding((LinearLayout) rootView, calendarView, flLeft, flRight, ivRight, mTopBar, tvDate, tvNext);
    }
    // For example, if only tv_next is absent, six lookups succeed, id ends as R.id.tv_next, and
    // the message reads "Missing required view with ID: " followed by a name of the form
    // package:id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
