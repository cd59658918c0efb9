/*
 * Gives typed access to the views of the item_motionrecorditem row layout. Either inflate overload
 * creates the layout and passes its root to bind, which looks up seven required children by id and
 * builds the holder. bind can also wrap a view inflated elsewhere. The constructor is private and
 * is reached only from bind after every lookup has succeeded, so each holder returned has all of
 * its view fields filled.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torrono.com.R;

/** Binds item_motionrecorditem. */
public final class ItemMotionrecorditemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemMotionrecorditemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivDevice, @NonNull ImageView ivGo, @NonNull ImageView ivType, @NonNull TextView tvDuration, @NonNull TextView tvKcal, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDevice = ivDevice;
    this.ivGo = ivGo;
    this.ivType = ivType;
    this.tvDuration = tvDuration;
    this.tvKcal = tvKcal;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that bind received, already cast, so callers get a LinearLayoutCompat
   * without casting again.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMotionrecorditemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against a container
    // and the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMotionrecorditemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout params suit that container, but attaching is
    // left to addView below. When attachToParent is true, parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_motionrecorditem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMotionrecorditemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a child is missing, the break leaves id holding
    // that child's id, so the error names the first absent view in this order: device, go, type,
    // duration, kcal, time, title. findChildViewById searches only below the root, never the root
    // itself.
    missingId: {
      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must itself be a LinearLayoutCompat. Any other root type fails this cast
      // with a ClassCastException rather than the missing-view error.
      return new ItemMotionrecorditemBinding((LinearLayoutCompat) rootView, ivDevice, ivGo, ivType, tvDuration, tvKcal, tvTime, tvTitle);
    }
    // Reached only through a break. The numeric id is turned into its resource name, so a missing
    // tv_kcal is reported by a name ending in id/tv_kcal rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
