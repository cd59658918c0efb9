/*
 * Binds one adapter_sport_list_total_item view: a value text, its unit text and a divider, under a
 * FrameLayout root. inflate creates the tree and passes it to bind, which finds the three children
 * in alphabetical id order and throws NullPointerException naming the first one missing. The
 * private constructor only stores what bind found.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.feature.sport.R;

/**
 * Binding for adapter_sport_list_total_item: the total of one category in a month.
 */
public final class AdapterSportListTotalItemBinding implements ViewBinding {
  /**
   * Unlike the row bindings with LinearLayout roots, this root is a FrameLayout, and bind's cast
   * requires exactly that.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemTotalData;

  @NonNull
  public final TextView itemTotalDataUnit;

  /**
   * R.id.line is the same id constant used for dividers in other layouts of this module. The
   * lookup is limited to this rootView's subtree, so those other views never match.
   */
  @NonNull
  public final View line;

  private AdapterSportListTotalItemBinding(@NonNull FrameLayout rootView, @NonNull TextView itemTotalData, @NonNull TextView itemTotalDataUnit, @NonNull View line) {
    this.rootView = rootView;
    this.itemTotalData = itemTotalData;
    this.itemTotalDataUnit = itemTotalDataUnit;
    this.line = line;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSportListTotalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSportListTotalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this item's root. Passing true for attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_sport_list_total_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSportListTotalItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is item_total_data, item_total_data_unit, then line. If the unit text is missing, the
    // divider is never looked up and the message names item_total_data_unit.
    missingId: {
      id = R.id.item_total_data;
      TextView itemTotalData = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalData == null) {
        break missingId;
      }

      id = R.id.item_total_data_unit;
      TextView itemTotalDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemTotalDataUnit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new AdapterSportListTotalItemBinding((FrameLayout) rootView, itemTotalData, itemTotalDataUnit, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a layout lacking one of these views fails at bind and not
    // later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
