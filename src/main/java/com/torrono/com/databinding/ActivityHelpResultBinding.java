/*
 * Binds the activity_help_result layout's two views, a TextView with id issue_code and a TopBar,
 * to final fields. inflate and bind follow one path: the layout is inflated and both ids are
 * looked up in order. Then either the binding is returned or a NullPointerException names the
 * absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class ActivityHelpResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView issueCode;

  @NonNull
  public final TopBar mTopBar;

  private ActivityHelpResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView issueCode, @NonNull TopBar mTopBar) {
    this.rootView = rootView;
    this.issueCode = issueCode;
    this.mTopBar = mTopBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the inflated view itself. The
    // attachToParent flag is honoured by the addView call below.
    View root = inflater.inflate(R.layout.activity_help_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // issue_code is checked before mTopBar, so when both are missing the exception names
      // issue_code.
      id = R.id.issue_code;
      TextView issueCode = ViewBindings.findChildViewById(rootView, id);
      if (issueCode == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      return new ActivityHelpResultBinding((LinearLayoutCompat) rootView, issueCode, mTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
