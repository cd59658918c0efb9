/*
 * Binds fragment_sport_info: bind looks up a RecyclerView and three TextViews under a
 * NestedScrollView root, in the order rv_info, tv_distance, tv_distance_unit, tv_time. It builds
 * the binding only when all four are found. Both inflate methods end in bind, so every instance
 * returned holds four non-null views.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.feature.sport.R;

/**
 * Binding for fragment_sport_info: the date, the distance and the grid of figures.
 */
public final class FragmentSportInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Shows no items until an adapter is set on it; this binding sets none.
   */
  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvTime;

  private FragmentSportInfoBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvInfo, @NonNull TextView tvDistance, @NonNull TextView tvDistanceUnit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.rvInfo = rvInfo;
    this.tvDistance = tvDistance;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false); the root is left unattached and gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sport_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On the first null lookup, control leaves the block and later ids are not tried. A layout
      // missing both rv_info and tv_time reports only rv_info.
      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new FragmentSportInfoBinding((NestedScrollView) rootView, rvInfo, tvDistance, tvDistanceUnit, tvTime);
    }
    // The exception is a NullPointerException that carries the resource name rather than the int
    // id, such as <package>:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
