/*
 * Gives typed access to the dialog_keep_alive layout: two action texts, three images and a tip
 * text. inflate builds the tree and passes its root to bind, which finds the six children in a
 * fixed order and constructs the binding only when all are present. The fields are public final,
 * so callers read or configure the views directly but cannot replace them after binding.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class DialogKeepAliveBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final AppCompatImageView keepAliveImg1;

  @NonNull
  public final AppCompatImageView keepAliveImg2;

  @NonNull
  public final AppCompatImageView keepAliveImg3;

  @NonNull
  public final AppCompatTextView keepAliveTip;

  private DialogKeepAliveBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnConfirm,
      @NonNull AppCompatImageView keepAliveImg1, @NonNull AppCompatImageView keepAliveImg2,
      @NonNull AppCompatImageView keepAliveImg3, @NonNull AppCompatTextView keepAliveTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.keepAliveImg1 = keepAliveImg1;
    this.keepAliveImg2 = keepAliveImg2;
    this.keepAliveImg3 = keepAliveImg3;
    this.keepAliveTip = keepAliveTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKeepAliveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching. The returned root must be added to a
    // window or container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKeepAliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_keep_alive, parent, false);
    // Attaching only after inflation keeps the parent's layout params on the root while still
    // letting the caller choose whether to add it. A true flag with a null parent fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKeepAliveBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // The checks run in a fixed order and stop at the first miss. When keep_alive_img_2 is absent,
    // neither keep_alive_img_3 nor keep_alive_tip is looked up, and only img_2 is reported even if
    // those are missing too.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.keep_alive_img_1;
      AppCompatImageView keepAliveImg1 = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveImg1 == null) {
        break missingId;
      }

      id = R.id.keep_alive_img_2;
      AppCompatImageView keepAliveImg2 = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveImg2 == null) {
        break missingId;
      }

      id = R.id.keep_alive_img_3;
      AppCompatImageView keepAliveImg3 = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveImg3 == null) {
        break missingId;
      }

      id = R.id.keep_alive_tip;
      AppCompatTextView keepAliveTip = ViewBindings.findChildViewById(rootView, id);
      if (keepAliveTip == null) {
        break missingId;
      }

      return new DialogKeepAliveBinding((LinearLayoutCompat) rootView, btnCancel, btnConfirm,
          keepAliveImg1, keepAliveImg2, keepAliveImg3, keepAliveTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
