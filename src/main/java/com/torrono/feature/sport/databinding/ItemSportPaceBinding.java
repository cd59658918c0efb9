/*
 * Binds one split row: bind finds the number text, the pace text and a bar view, in that order,
 * under the inflated root. It fails fast with a NullPointerException naming the first that is
 * absent. inflate adds the tree to the parent only when asked, then binds it the same way.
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

import com.torrono.feature.sport.R;

/**
 * Binding for item_sport_pace: one split, its number and a bar as long as its pace is fast.
 */
public final class ItemSportPaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPace;

  /**
   * Typed as plain View, so the layout may use any view class for the bar without the binding
   * changing.
   */
  @NonNull
  public final View viewPaceProcess;

  private ItemSportPaceBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNum, @NonNull TextView tvPace, @NonNull View viewPaceProcess) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvPace = tvPace;
    this.viewPaceProcess = viewPaceProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportPaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportPaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_pace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportPaceBinding bind(@NonNull View rootView) {
    int id;
    // If tv_num is present but tv_pace is not, the break leaves id at R.id.tv_pace and
    // view_pace_process is never looked up.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pace;
      TextView tvPace = ViewBindings.findChildViewById(rootView, id);
      if (tvPace == null) {
        break missingId;
      }

      id = R.id.view_pace_process;
      View viewPaceProcess = ViewBindings.findChildViewById(rootView, id);
      if (viewPaceProcess == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSportPaceBinding((LinearLayout) rootView, tvNum, tvPace, viewPaceProcess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
