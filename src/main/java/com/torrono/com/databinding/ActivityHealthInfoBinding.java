/*
 * Binds activity_health_info to two fields, a LinearLayout named llContent and the top bar.
 * inflate passes its root to bind, which checks both IDs and then calls the private constructor,
 * throwing NullPointerException with the missing ID's name otherwise.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.share.TopBar;
import com.torrono.com.R;

/** Binds activity_health_info. */
public final class ActivityHealthInfoBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat while llContent is a plain LinearLayout; bind casts the root
   * accordingly, so changing the layout's root class breaks that cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TopBar mTopBar;

  private ActivityHealthInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayout llContent, @NonNull TopBar mTopBar) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.mTopBar = mTopBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only, and addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_health_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthInfoBinding bind(@NonNull View rootView) {
    int id;
    // ll_content is checked before mTopBar, so if both are absent the error names ll_content.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      return new ActivityHealthInfoBinding((LinearLayoutCompat) rootView, llContent, mTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
