/*
 * Gives typed access to the views of the weight-target layout: a title bar, a save text and two
 * matching groups. The two groups, marked First and End, each hold a ScaleView with a value text
 * and a unit text. The inflate overloads create the tree from R.layout.activity_weight_target and
 * pass its root to bind. bind looks up all eight views by id and builds a binding only when every
 * one is present.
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

import app.widget.ScaleView;

import com.torrono.com.R;

public final class ActivityWeightTargetBinding implements ViewBinding {
  /**
   * The layout root, which bind casts to LinearLayoutCompat, so the layout's top view must be of
   * that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ScaleView scaleViewEnd;

  @NonNull
  public final ScaleView scaleViewFirst;

  @NonNull
  public final TopBar titleBar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUnitEnd;

  @NonNull
  public final TextView tvUnitFirst;

  @NonNull
  public final TextView tvValueEnd;

  @NonNull
  public final TextView tvValueFirst;

  /**
   * Private; only bind creates instances, after checking every view for null.
   */
  private ActivityWeightTargetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ScaleView scaleViewEnd, @NonNull ScaleView scaleViewFirst,
      @NonNull TopBar titleBar, @NonNull TextView tvSave, @NonNull TextView tvUnitEnd,
      @NonNull TextView tvUnitFirst, @NonNull TextView tvValueEnd, @NonNull TextView tvValueFirst) {
    this.rootView = rootView;
    this.scaleViewEnd = scaleViewEnd;
    this.scaleViewFirst = scaleViewFirst;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
    this.tvUnitEnd = tvUnitEnd;
    this.tvUnitFirst = tvUnitFirst;
    this.tvValueEnd = tvValueEnd;
    this.tvValueFirst = tvValueFirst;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only lends layout parameters and the inflated
    // root, not the parent, is what bind receives. When attachToParent is true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_weight_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightTargetBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each null lookup breaks out with id left on that view. For example, if scale_view_first and
    // tv_save are both missing, the message names scale_view_first, as it comes first.
    missingId: {
      id = R.id.scale_view_end;
      ScaleView scaleViewEnd = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewEnd == null) {
        break missingId;
      }

      id = R.id.scale_view_first;
      ScaleView scaleViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewFirst == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_unit_end;
      TextView tvUnitEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitEnd == null) {
        break missingId;
      }

      id = R.id.tv_unit_first;
      TextView tvUnitFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitFirst == null) {
        break missingId;
      }

      id = R.id.tv_value_end;
      TextView tvValueEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvValueEnd == null) {
        break missingId;
      }

      id = R.id.tv_value_first;
      TextView tvValueFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvValueFirst == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; a root of another type throws
      // ClassCastException at the cast.
      return new ActivityWeightTargetBinding((LinearLayoutCompat) rootView, scaleViewEnd,
          scaleViewFirst, titleBar, tvSave, tvUnitEnd, tvUnitFirst, tvValueEnd, tvValueFirst);
    }
    // The resource name is looked up only when a view is missing, and it goes into the message of
    // the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
