/*
 * Binds a layout rooted in a LinearLayout to typed, non-null references: two nested LinearLayouts,
 * three TextViews and a StepProgressView. Callers either use inflate, which inflates
 * R.layout.layout_soprt and passes the new view to bind, or call bind on a view already inflated
 * from that layout. bind looks up the six children by id in a fixed order. It builds the object
 * only when all six are found; otherwise it throws, naming the first id that is absent.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.StepProgressView;

import com.torrono.com.R;

public final class LayoutSoprtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSportData;

  @NonNull
  public final LinearLayout tvSport;

  @NonNull
  public final TextView tvSportDifferentStep;

  @NonNull
  public final TextView tvSportStepDistance;

  @NonNull
  public final TextView tvSportStepKacl;

  @NonNull
  public final StepProgressView viewStep;

  /**
   * The constructor is private, so instances come only from bind, which passes a found view for
   * every field.
   */
  private LayoutSoprtBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSportData,
      @NonNull LinearLayout tvSport, @NonNull TextView tvSportDifferentStep,
      @NonNull TextView tvSportStepDistance, @NonNull TextView tvSportStepKacl,
      @NonNull StepProgressView viewStep) {
    this.rootView = rootView;
    this.llSportData = llSportData;
    this.tvSport = tvSport;
    this.tvSportDifferentStep = tvSportDifferentStep;
    this.tvSportStepDistance = tvSportStepDistance;
    this.tvSportStepKacl = tvSportStepKacl;
    this.viewStep = viewStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSoprtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSoprtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the explicit addView below; a
    // given parent still supplies layout params for the root. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_soprt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSoprtBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    // A failed lookup leaves this labelled block with id still holding the view that was not
    // found, which skips the return.
    missingId: {
      id = R.id.ll_sport_data;
      LinearLayout llSportData = ViewBindings.findChildViewById(rootView, id);
      if (llSportData == null) {
        break missingId;
      }

      id = R.id.tv_sport;
      LinearLayout tvSport = ViewBindings.findChildViewById(rootView, id);
      if (tvSport == null) {
        break missingId;
      }

      id = R.id.tv_sport_different_step;
      TextView tvSportDifferentStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDifferentStep == null) {
        break missingId;
      }

      id = R.id.tv_sport_step_distance;
      TextView tvSportStepDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSportStepDistance == null) {
        break missingId;
      }

      id = R.id.tv_sport_step_kacl;
      TextView tvSportStepKacl = ViewBindings.findChildViewById(rootView, id);
      if (tvSportStepKacl == null) {
        break missingId;
      }

      id = R.id.view_step;
      StepProgressView viewStep = ViewBindings.findChildViewById(rootView, id);
      if (viewStep == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new LayoutSoprtBinding((LinearLayout) rootView, llSportData, tvSport,
          tvSportDifferentStep, tvSportStepDistance, tvSportStepKacl, viewStep);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
