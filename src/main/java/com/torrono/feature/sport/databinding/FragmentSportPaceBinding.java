/*
 * Binds fragment_sport_pace, exposing a RecyclerView, two LinearLayouts and seven TextViews found
 * under a NestedScrollView root. inflate builds the tree and bind resolves the ten ids one after
 * another. The first missing id aborts with an exception, so a returned binding always has every
 * field set. FragmentSportShareLongBinding looks up the same ten ids, but each binding searches
 * only under its own root.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.feature.sport.R;

/**
 * Binding for fragment_sport_pace: average and slowest split, then a bar per kilometre or mile.
 */
public final class FragmentSportPaceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Shows nothing until an adapter is attached; this class never sets one.
   */
  @NonNull
  public final RecyclerView rvPace;

  @NonNull
  public final TextView tvPaceAvg;

  /**
   * Named with a tv prefix but typed LinearLayout. The field type, not the name, decides what bind
   * expects under tv_pace_avg_layout.
   */
  @NonNull
  public final LinearLayout tvPaceAvgLayout;

  @NonNull
  public final TextView tvPaceAvgTitle;

  @NonNull
  public final TextView tvPaceAvgUnit;

  @NonNull
  public final TextView tvPaceFlag;

  @NonNull
  public final TextView tvPaceMax;

  /**
   * Also a LinearLayout despite the tv prefix, found by id tv_pace_max_layout.
   */
  @NonNull
  public final LinearLayout tvPaceMaxLayout;

  @NonNull
  public final TextView tvPaceMaxTitle;

  @NonNull
  public final TextView tvPaceMaxUnit;

  /**
   * The parameters follow the order in which bind finds the views; only bind calls this private
   * constructor.
   */
  private FragmentSportPaceBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView rvPace, @NonNull TextView tvPaceAvg, @NonNull LinearLayout tvPaceAvgLayout, @NonNull TextView tvPaceAvgTitle, @NonNull TextView tvPaceAvgUnit, @NonNull TextView tvPaceFlag, @NonNull TextView tvPaceMax, @NonNull LinearLayout tvPaceMaxLayout, @NonNull TextView tvPaceMaxTitle, @NonNull TextView tvPaceMaxUnit) {
    this.rootView = rootView;
    this.rvPace = rvPace;
    this.tvPaceAvg = tvPaceAvg;
    this.tvPaceAvgLayout = tvPaceAvgLayout;
    this.tvPaceAvgTitle = tvPaceAvgTitle;
    this.tvPaceAvgUnit = tvPaceAvgUnit;
    this.tvPaceFlag = tvPaceFlag;
    this.tvPaceMax = tvPaceMax;
    this.tvPaceMaxLayout = tvPaceMaxLayout;
    this.tvPaceMaxTitle = tvPaceMaxTitle;
    this.tvPaceMaxUnit = tvPaceMaxUnit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportPaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root the parent's LayoutParams and returns
    // the root itself. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_sport_pace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportPaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_pace;
      RecyclerView rvPace = ViewBindings.findChildViewById(rootView, id);
      if (rvPace == null) {
        break missingId;
      }

      id = R.id.tv_pace_avg;
      TextView tvPaceAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceAvg == null) {
        break missingId;
      }

      // findChildViewById is generic, so if the layout puts anything other than a LinearLayout
      // under tv_pace_avg_layout, this assignment throws ClassCastException instead of reporting a
      // missing id.
      id = R.id.tv_pace_avg_layout;
      LinearLayout tvPaceAvgLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceAvgLayout == null) {
        break missingId;
      }

      id = R.id.tv_pace_avg_title;
      TextView tvPaceAvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceAvgTitle == null) {
        break missingId;
      }

      id = R.id.tv_pace_avg_unit;
      TextView tvPaceAvgUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceAvgUnit == null) {
        break missingId;
      }

      id = R.id.tv_pace_flag;
      TextView tvPaceFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceFlag == null) {
        break missingId;
      }

      id = R.id.tv_pace_max;
      TextView tvPaceMax = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceMax == null) {
        break missingId;
      }

      id = R.id.tv_pace_max_layout;
      LinearLayout tvPaceMaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceMaxLayout == null) {
        break missingId;
      }

      id = R.id.tv_pace_max_title;
      TextView tvPaceMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceMaxTitle == null) {
        break missingId;
      }

      id = R.id.tv_pace_max_unit;
      TextView tvPaceMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceMaxUnit == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView, which is this layout's root type.
      return new FragmentSportPaceBinding((NestedScrollView) rootView, rvPace, tvPaceAvg, tvPaceAvgLayout, tvPaceAvgTitle, tvPaceAvgUnit, tvPaceFlag, tvPaceMax, tvPaceMaxLayout, tvPaceMaxTitle, tvPaceMaxUnit);
    }
    // id holds the last id tried, which is the one that failed, such as <package>:id/tv_pace_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
