/*
 * Wraps the main screen of the menstrual feature: a month calendar, two arrow images, a top bar
 * and six text views, each held in a final field. inflate inflates the layout without attaching
 * it, optionally adds it to a parent, and then calls bind on the layout's root. bind resolves the
 * ten ids in the order the fields are declared and creates the object only once all ten exist.
 * Callers therefore never need null checks on these fields, but bind throws a NullPointerException
 * naming the first absent view. The root must be a LinearLayout, because bind casts it.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view Binding object generated from the activity_menstrual.xml file.
 */
public final class ActivityMenstrualBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * CalendarView from the com.haibin.calendarview library; binding only stores the reference and
   * sets up nothing on it.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final TextView tvCycleValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMenstrualTitle;

  @NonNull
  public final TextView tvMenstrualValue;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTips;

  /**
   * All eleven arguments come from bind after its null checks, so no field can be null; the fields
   * are final and fixed for the life of this object.
   */
  private ActivityMenstrualBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView, @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull TopBar mTopBar, @NonNull TextView tvCycleValue, @NonNull TextView tvDate, @NonNull TextView tvMenstrualTitle, @NonNull TextView tvMenstrualValue, @NonNull TextView tvReset, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.mTopBar = mTopBar;
    this.tvCycleValue = tvCycleValue;
    this.tvDate = tvDate;
    this.tvMenstrualTitle = tvMenstrualTitle;
    this.tvMenstrualValue = tvMenstrualValue;
    this.tvReset = tvReset;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView gives the same attached result, but root stays the
    // layout's root instead of parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_menstrual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id in the shared local and then looks it up, so a break leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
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

      id = R.id.tv_cycle_value;
      TextView tvCycleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCycleValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_title;
      TextView tvMenstrualTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualTitle == null) {
        break missingId;
      }

      id = R.id.tv_menstrual_value;
      TextView tvMenstrualValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMenstrualValue == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // This cast is the only check on the root's type; a root of any other kind throws
      // ClassCastException even after all ten children were found.
      return new ActivityMenstrualBinding((LinearLayout) rootView, calendarView, ivLeft, ivRight, mTopBar, tvCycleValue, tvDate, tvMenstrualTitle, tvMenstrualValue, tvReset, tvTips);
    }
    // For example, if every view up to tv_menstrual_value exists but tv_reset does not, id is
    // R.id.tv_reset, and getResourceName turns it into a name of the form package:id/tv_reset for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
