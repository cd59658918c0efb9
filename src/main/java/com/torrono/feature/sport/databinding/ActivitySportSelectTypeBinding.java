/*
 * Binds activity_sport_select_type into a top bar and one RecyclerView held as typed fields.
 * inflate inflates the layout and passes the root to bind. bind requires both views and throws a
 * NullPointerException naming the first missing id.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.share.TopBar;
import com.torrono.feature.sport.R;

/**
 * Binding for activity_sport_select_type: the values a workout data field can show.
 */
public final class ActivitySportSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTypeSport;

  @NonNull
  public final TopBar titleBar;

  private ActivitySportSelectTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTypeSport, @NonNull TopBar titleBar) {
    this.rootView = rootView;
    this.rvTypeSport = rvTypeSport;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which runs only for attachToParent true and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sport_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportSelectTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_type_sport is checked before title_bar, so a layout missing both reports rv_type_sport.
      id = R.id.rv_type_sport;
      RecyclerView rvTypeSport = ViewBindings.findChildViewById(rootView, id);
      if (rvTypeSport == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root class throws ClassCastException here.
      return new ActivitySportSelectTypeBinding((LinearLayout) rootView, rvTypeSport, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
