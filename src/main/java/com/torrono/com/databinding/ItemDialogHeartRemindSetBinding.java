/*
 * Binds one inflated item_dialog_heart_remind_set tree to its LinearLayoutCompat root, an image
 * view and a text view. inflate creates the tree without attaching it, optionally adds it to a
 * parent, and passes it to bind. bind finds ivSelect and then tvTextView by id, builds the binding
 * only when both exist, and otherwise throws a NullPointerException naming the first missing id.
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

/**
 * One choice of a bottom list dialog: its text and a selected mark.
 */
public final class ItemDialogHeartRemindSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final AppCompatTextView tvTextView;

  private ItemDialogHeartRemindSetBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView ivSelect, @NonNull AppCompatTextView tvTextView) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvTextView = tvTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogHeartRemindSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogHeartRemindSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, layout params come from it even though the view is not attached by the
    // inflater itself.
    View root = inflater.inflate(R.layout.item_dialog_heart_remind_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogHeartRemindSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup is what lets the error path name this view if it is absent.
      id = R.id.ivSelect;
      AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvTextView;
      AppCompatTextView tvTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvTextView == null) {
        break missingId;
      }

      // The root cast follows both lookups, so a root of another type fails with
      // ClassCastException only after the children are confirmed.
      return new ItemDialogHeartRemindSetBinding((LinearLayoutCompat) rootView, ivSelect, tvTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
