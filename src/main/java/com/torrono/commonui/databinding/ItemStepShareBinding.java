/*
 * Binds an item_step_share view tree: a FrameLayout root holding two image views, imageView and
 * selectPosition. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * the two children by id in that order and returns a binding only if both exist; otherwise it
 * throws with the resource name of the first one missing.
 */
package com.torrono.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torrono.commonui.R;

/** Binds item_step_share. */
public final class ItemStepShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView selectPosition;

  private ItemStepShareBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull ImageView selectPosition) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.selectPosition = selectPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_step_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both children are missing, only R.id.imageView is reported, since the search stops at
      // the first null.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.select_position;
      ImageView selectPosition = ViewBindings.findChildViewById(rootView, id);
      if (selectPosition == null) {
        break missingId;
      }

      return new ItemStepShareBinding((FrameLayout) rootView, imageView, selectPosition);
    }
    // The exception carries the resource's readable name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
