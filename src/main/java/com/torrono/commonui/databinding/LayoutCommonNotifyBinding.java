/*
 * Holds typed references to a layout_common_notify tree: a LinearLayoutCompat root and six
 * AppCompatTextViews for the close, confirm, content, hint, ignore and title texts. inflate
 * creates the tree and routes its root through bind. bind checks all six ids and throws naming the
 * first absent one, so code using the binding can set text and listeners on any field without null
 * checks. The binding keeps no state beyond these view references.
 */
package com.torrono.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.commonui.R;

/**
 * Binding for layout_common_notify, the tip card of NotifyView: title, content, hint and the
 * ignore / close / confirm buttons.
 */
public final class LayoutCommonNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvIgnore;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private LayoutCommonNotifyBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView tvIgnore, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvIgnore = tvIgnore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false for attaching, so it returns the layout root itself rather than
    // parent. The root is attached afterwards only if asked, and bind always runs on the layout
    // root.
    View root = inflater.inflate(R.layout.layout_common_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_close, tv_confirm, tv_content, tv_hint, tv_ignore, tv_title. For
    // example, if tv_hint and tv_title were both absent, the exception would name tv_hint, because
    // the block is left at the first null.
    missingId: {
      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      AppCompatTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      AppCompatTextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCommonNotifyBinding((LinearLayoutCompat) rootView, tvClose, tvConfirm, tvContent, tvHint, tvIgnore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
