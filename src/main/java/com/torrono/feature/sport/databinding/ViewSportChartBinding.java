/*
 * Binds the chart card: bind finds the ChartView and eight texts under the inflated root and keeps
 * them with the LinearLayout root. The texts are chart type and unit, left and right titles and
 * values, and type and its unit. The lookups stop at the first null, whose resource name goes into
 * a NullPointerException, so the message names exactly one view. inflate builds view_sport_chart,
 * adds it to the parent only when asked, and then binds it.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.chart.ChartView;
import com.torrono.feature.sport.R;

/**
 * Binding for view_sport_chart: a workout chart with its title, two figures and the chart.
 */
public final class ViewSportChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field has the chart's own class as its type, so the layout must use that class or a
   * subclass under chart_view, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ChartView chartView;

  @NonNull
  public final TextView tvChartType;

  @NonNull
  public final TextView tvChartUnit;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightValue;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeUnit;

  private ViewSportChartBinding(@NonNull LinearLayout rootView, @NonNull ChartView chartView, @NonNull TextView tvChartType, @NonNull TextView tvChartUnit, @NonNull TextView tvLeftTitle, @NonNull TextView tvLeftValue, @NonNull TextView tvRightTitle, @NonNull TextView tvRightValue, @NonNull TextView tvType, @NonNull TextView tvTypeUnit) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.tvChartType = tvChartType;
    this.tvChartUnit = tvChartUnit;
    this.tvLeftTitle = tvLeftTitle;
    this.tvLeftValue = tvLeftValue;
    this.tvRightTitle = tvRightTitle;
    this.tvRightValue = tvRightValue;
    this.tvType = tvType;
    this.tvTypeUnit = tvTypeUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSportChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; the tree is attached below instead, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_sport_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSportChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // chart_view is searched first, so a layout lacking both the chart and any text reports
      // chart_view.
      id = R.id.chart_view;
      ChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.tv_chart_type;
      TextView tvChartType = ViewBindings.findChildViewById(rootView, id);
      if (tvChartType == null) {
        break missingId;
      }

      id = R.id.tv_chart_unit;
      TextView tvChartUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChartUnit == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_value;
      TextView tvLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftValue == null) {
        break missingId;
      }

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_value;
      TextView tvRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRightValue == null) {
        break missingId;
      }

      // tv_type is the eighth lookup; reaching it means the chart and the six texts before it were
      // all found.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_unit;
      TextView tvTypeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeUnit == null) {
        break missingId;
      }

      // All nine lookups succeeded; the constructor stores the views in the same order as the
      // fields.
      return new ViewSportChartBinding((LinearLayout) rootView, chartView, tvChartType, tvChartUnit, tvLeftTitle, tvLeftValue, tvRightTitle, tvRightValue, tvType, tvTypeUnit);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into the readable
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
