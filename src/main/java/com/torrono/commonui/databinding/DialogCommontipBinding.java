/*
 * Binds the common tip dialog. inflate builds the layout, and bind gathers rl_title, tvBlue,
 * tv_content, tvRed and tv_title into final fields, in that order. A binding exists only when all
 * five are found, so code holding an instance can use every field without null checks. The first
 * absent id instead becomes a NullPointerException carrying its resource name.
 */
package com.torrono.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.commonui.R;

/**
 * Binding for dialog_commontip: an optional title row, the tip, and the buttons tvRed and
 * tvBlue.
 */
public final class DialogCommontipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvTitle;

  private DialogCommontipBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvBlue,
      @NonNull TextView tvContent,
      @NonNull TextView tvRed,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvBlue = tvBlue;
    this.tvContent = tvContent;
    this.tvRed = tvRed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommontipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which skips addView and so cannot fail on the null
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommontipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added here, so bind gets the layout root itself.
    View root = inflater.inflate(R.layout.dialog_commontip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommontipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_title;
      // The typed assignment casts the found view, so rl_title must be a RelativeLayout or this
      // line throws ClassCastException.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvBlue;
      TextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRed;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor only stores references. The root's type is checked by this cast last,
      // after every child lookup.
      return new DialogCommontipBinding((LinearLayout) rootView, rlTitle, tvBlue, tvContent, tvRed,
          tvTitle);
    }
    // For example, a layout lacking tvRed ends here with id still equal to R.id.tvRed, since
    // tv_title is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
