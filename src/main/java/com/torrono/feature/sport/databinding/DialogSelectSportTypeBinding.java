/*
 * Binds dialog_select_sport_type: a FrameLayout root holding a LinearLayout container and a
 * RecyclerView. bind finds both children by id, container first, and throws NullPointerException
 * with the missing id's name if either is absent. Nothing here sets an adapter or layout manager
 * on the list, so the caller must do so after binding.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.feature.sport.R;

/**
 * Binding for dialog_select_sport_type: the list of sport categories to filter the history by.
 */
public final class DialogSelectSportTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout found inside the FrameLayout root, kept separate from the root itself.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Shows no items until a caller gives it an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView rvDialog;

  private DialogSelectSportTypeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull RecyclerView rvDialog) {
    this.rootView = rootView;
    this.container = container;
    this.rvDialog = rvDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added by hand, so bind always receives the layout's root.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_sport_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSportTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rv_dialog;
      RecyclerView rvDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvDialog == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. A root of any other type throws
      // ClassCastException here.
      return new DialogSelectSportTypeBinding((FrameLayout) rootView, container, rvDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
