/*
 * Typed holder for item_motionrecordtime, a row with a title bar, a status icon, a divider and a
 * nested RecyclerView. The inflate overloads create the layout and hand its root to bind. bind
 * checks five required children in turn and either builds the holder or throws, naming the first
 * child that is absent. The RecyclerView field is only a reference; nothing here sets its adapter
 * or layout manager.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torrono.com.R;

/** Binds item_motionrecordtime. */
public final class ItemMotionrecordtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemMotionrecordtimeBinding(@NonNull LinearLayoutCompat rootView, @NonNull View divider, @NonNull ImageView ivStatus, @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivStatus = ivStatus;
    this.recyclerview = recyclerview;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMotionrecordtimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotionrecordtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false inside the inflater, and addView below does it instead. A true
    // attachToParent with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.item_motionrecordtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotionrecordtimeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, in the order divider, iv_status, recyclerview, rl_title,
    // tv_title, so after a break it names the child that was not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a LinearLayoutCompat. Any other root throws
      // ClassCastException here.
      return new ItemMotionrecordtimeBinding((LinearLayoutCompat) rootView, divider, ivStatus, recyclerview, rlTitle, tvTitle);
    }
    // Turns the id left by the break into its resource name, so the exception message names the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
