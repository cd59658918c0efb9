/*
 * Binds the views of the activity_userinfo layout to typed final fields: one ShapeableImageView,
 * nine LinearLayouts, a TopBar and eight TextViews, held under a LinearLayout root. The inflate
 * methods build the view tree and hand it to bind. bind looks up each of the nineteen child ids in
 * turn and creates the instance only when every one is found. The first missing id stops the
 * lookups and raises a NullPointerException that carries that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.torrono.com.R;

public final class ActivityUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Material ShapeableImageView, so the layout must declare that class or a subclass
   * under ivAvatar, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout llAims;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llExerciseDuration;

  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llNumActivities;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final TextView tvBirthdayStr;

  @NonNull
  public final TextView tvExerciseDuration;

  @NonNull
  public final TextView tvGoalNum;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNumActivities;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private so the only way to get an instance is through bind, after all nineteen views were
   * found.
   */
  private ActivityUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearLayout llAims,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llExerciseDuration, @NonNull LinearLayout llHeight,
      @NonNull LinearLayout llNickName, @NonNull LinearLayout llNumActivities,
      @NonNull LinearLayout llSex, @NonNull LinearLayout llWeight, @NonNull TopBar mTopBar,
      @NonNull TextView tvBirthdayStr, @NonNull TextView tvExerciseDuration,
      @NonNull TextView tvGoalNum, @NonNull TextView tvHeight, @NonNull TextView tvNickName,
      @NonNull TextView tvNumActivities, @NonNull TextView tvSex, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llAims = llAims;
    this.llAvatar = llAvatar;
    this.llBirthday = llBirthday;
    this.llExerciseDuration = llExerciseDuration;
    this.llHeight = llHeight;
    this.llNickName = llNickName;
    this.llNumActivities = llNumActivities;
    this.llSex = llSex;
    this.llWeight = llWeight;
    this.mTopBar = mTopBar;
    this.tvBirthdayStr = tvBirthdayStr;
    this.tvExerciseDuration = tvExerciseDuration;
    this.tvGoalNum = tvGoalNum;
    this.tvHeight = tvHeight;
    this.tvNickName = tvNickName;
    this.tvNumActivities = tvNumActivities;
    this.tvSex = tvSex;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attachment happens below so
    // bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_userinfo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserinfoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so after a break it names the first view not found;
    // if the first four lookups succeed and ll_exercise_duration fails, only that id is reported.
    missingId: {
      id = R.id.ivAvatar;
      // Searches below rootView, not rootView itself, and yields null for an absent id; a view of
      // the wrong class fails the assignment with ClassCastException instead.
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_aims;
      LinearLayout llAims = ViewBindings.findChildViewById(rootView, id);
      if (llAims == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_exercise_duration;
      LinearLayout llExerciseDuration = ViewBindings.findChildViewById(rootView, id);
      if (llExerciseDuration == null) {
        break missingId;
      }

      id = R.id.ll_height;
      LinearLayout llHeight = ViewBindings.findChildViewById(rootView, id);
      if (llHeight == null) {
        break missingId;
      }

      // The R.id names keep the layout's own spelling, which mixes underscores and camel case, so
      // renaming a field does not change which id is searched.
      id = R.id.ll_nickName;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_num_activities;
      LinearLayout llNumActivities = ViewBindings.findChildViewById(rootView, id);
      if (llNumActivities == null) {
        break missingId;
      }

      id = R.id.ll_sex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_BirthdayStr;
      TextView tvBirthdayStr = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthdayStr == null) {
        break missingId;
      }

      id = R.id.tv_exercise_duration;
      TextView tvExerciseDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseDuration == null) {
        break missingId;
      }

      id = R.id.tv_GoalNum;
      TextView tvGoalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalNum == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_num_activities;
      TextView tvNumActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvNumActivities == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_Weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityUserinfoBinding((LinearLayout) rootView, ivAvatar, llAims, llAvatar,
          llBirthday, llExerciseDuration, llHeight, llNickName, llNumActivities, llSex, llWeight,
          mTopBar, tvBirthdayStr, tvExerciseDuration, tvGoalNum, tvHeight, tvNickName,
          tvNumActivities, tvSex, tvWeight);
    }
    // Resolves the failing integer id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
