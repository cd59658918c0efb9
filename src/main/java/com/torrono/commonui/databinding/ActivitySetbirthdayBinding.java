/*
 * Connects the views of the birthday-setting layout to typed fields. inflate builds the layout and
 * hands its root to bind, which looks up five child views by id and either returns a binding
 * holding them or throws. Each field keeps the view found at bind time, so callers use the fields
 * instead of calling findViewById again.
 */
package com.torrono.commonui.databinding;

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
import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.torrono.commonui.R;

/**
 * Holds the views of R.layout.activity_setbirthday.
 */
public final class ActivitySetbirthdayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final WheelDatePicker mWheelDatePicker;

  @NonNull
  public final TopBar titleBar;

  @NonNull
  public final TextView tvAge;

  private ActivitySetbirthdayBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext, @NonNull ImageView ivUserSex, @NonNull WheelDatePicker mWheelDatePicker, @NonNull TopBar titleBar, @NonNull TextView tvAge) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivUserSex = ivUserSex;
    this.mWheelDatePicker = mWheelDatePicker;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetbirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to be turned into
    // LayoutParams for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetbirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build LayoutParams from parent, and adding
    // is left to the next step. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_setbirthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetbirthdayBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the exception below. id always holds the last id
    // tried, so it names the missing view. The order is btnNext, iv_user_sex, mWheelDatePicker,
    // title_bar, tv_age.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView ivUserSex = ViewBindings.findChildViewById(rootView, id);
      if (ivUserSex == null) {
        break missingId;
      }

      id = R.id.mWheelDatePicker;
      WheelDatePicker mWheelDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (mWheelDatePicker == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after all five
      // views were found.
      return new ActivitySetbirthdayBinding((LinearLayout) rootView, btnNext, ivUserSex, mWheelDatePicker, titleBar, tvAge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
