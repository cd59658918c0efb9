/*
 * Binds the seven views of the activity_help layout, including a TopBar, a RecyclerView and an
 * EditText, to public final fields. inflate creates the layout and forwards the root to bind. bind
 * looks up each id in declaration order and builds the binding only when none is missing;
 * otherwise it throws with the missing id's resource name.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxLog;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Stores the references as found; nothing is created or checked here, since bind has already
   * rejected nulls.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBoxLog, @NonNull EditText etContent,
      @NonNull LinearLayout llType, @NonNull TopBar mTopBar, @NonNull RecyclerView rvImg,
      @NonNull TextView tvSubmit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.checkBoxLog = checkBoxLog;
    this.etContent = etContent;
    this.llType = llType;
    this.mTopBar = mTopBar;
    this.rvImg = rvImg;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so LayoutInflater builds no layout params for the root and the root's
    // layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      // Attaching here instead of inside LayoutInflater keeps root pointing at the inflated view,
      // which bind requires.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.check_box_log;
      // Lookups run in field order, and the first null stops the search, so later ids are never
      // checked.
      AppCompatCheckBox checkBoxLog = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLog == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityHelpBinding((LinearLayout) rootView, checkBoxLog, etContent, llType,
          mTopBar, rvImg, tvSubmit, tvType);
    }
    // Turns the failed id into its full resource name in package:type/entry form, so the exception
    // text shows which view the layout lacks. For example, a layout without tv_submit yields a
    // name ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
