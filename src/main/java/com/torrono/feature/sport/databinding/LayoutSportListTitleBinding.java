/*
 * Binds the totals header. bind looks up twelve views under the inflated root: three single texts
 * (all_type_data, all_type_data_unit, all_type_tv) and three groups, each a layout with a value
 * and a unit text. It passes them with the LinearLayout root to the constructor. Lookups run in a
 * fixed order, and the first one that finds nothing ends the block, so the NullPointerException
 * names just that view. inflate builds the tree from layout_sport_list_title and, when asked, adds
 * it to the parent before binding.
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
 * Binding for layout_sport_list_title: the all-time totals at the head of the history.
 */
public final class LayoutSportListTitleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allTypeData;

  /**
   * Typed as LinearLayout, so if the layout uses another class for this ID, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout allTypeData1Layout;

  @NonNull
  public final TextView allTypeData1Tv;

  @NonNull
  public final TextView allTypeData1Unit;

  @NonNull
  public final LinearLayout allTypeData2Layout;

  @NonNull
  public final TextView allTypeData2Tv;

  @NonNull
  public final TextView allTypeData2Unit;

  @NonNull
  public final LinearLayout allTypeData3Layout;

  @NonNull
  public final TextView allTypeData3Tv;

  @NonNull
  public final TextView allTypeData3Unit;

  @NonNull
  public final TextView allTypeDataUnit;

  @NonNull
  public final TextView allTypeTv;

  /**
   * Parameters follow the order of the lookups in bind, which sorts the IDs by name, so
   * all_type_data_unit comes after the three groups.
   */
  private LayoutSportListTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView allTypeData, @NonNull LinearLayout allTypeData1Layout, @NonNull TextView allTypeData1Tv, @NonNull TextView allTypeData1Unit, @NonNull LinearLayout allTypeData2Layout, @NonNull TextView allTypeData2Tv, @NonNull TextView allTypeData2Unit, @NonNull LinearLayout allTypeData3Layout, @NonNull TextView allTypeData3Tv, @NonNull TextView allTypeData3Unit, @NonNull TextView allTypeDataUnit, @NonNull TextView allTypeTv) {
    this.rootView = rootView;
    this.allTypeData = allTypeData;
    this.allTypeData1Layout = allTypeData1Layout;
    this.allTypeData1Tv = allTypeData1Tv;
    this.allTypeData1Unit = allTypeData1Unit;
    this.allTypeData2Layout = allTypeData2Layout;
    this.allTypeData2Tv = allTypeData2Tv;
    this.allTypeData2Unit = allTypeData2Unit;
    this.allTypeData3Layout = allTypeData3Layout;
    this.allTypeData3Tv = allTypeData3Tv;
    this.allTypeData3Unit = allTypeData3Unit;
    this.allTypeDataUnit = allTypeDataUnit;
    this.allTypeTv = allTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_sport_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportListTitleBinding bind(@NonNull View rootView) {
    int id;
    // Example: with every view present except all_type_data_2_unit and all_type_tv, the block
    // breaks at the seventh lookup. id stays R.id.all_type_data_2_unit, and all_type_tv is never
    // searched for.
    missingId: {
      id = R.id.all_type_data;
      TextView allTypeData = ViewBindings.findChildViewById(rootView, id);
      if (allTypeData == null) {
        break missingId;
      }

      id = R.id.all_type_data_1_layout;
      LinearLayout allTypeData1Layout = ViewBindings.findChildViewById(rootView, id);
      if (allTypeData1Layout == null) {
        break missingId;
      }

      id = R.id.all_type_data_1_tv;
      TextView allTypeData1Tv = ViewBindings.findChildViewById(rootView, id);
      if (allTypeData1Tv == null) {
        break missingId;
      }

      id = R.id.all_type_data_1_unit;
      TextView allTypeData1Unit = ViewBindings.findChildViewById(rootView, id);
      if (allTypeData1Unit == null) {
        break missingId;
      }

      id = R.id.all_type_data_2_layout;
      LinearLayout allTypeData2Layout = ViewBindings.findChildViewById(rootView, id);
      if (allTypeData2Layout == null) {
        break missingId;
      }

      id = R.id.all_type_data_2_tv;
      TextView allTypeData2Tv = ViewBindings.findChildViewById(rootView, id);
      if (allTypeData2Tv == null) {
        break missingId;
      }

      id = R.id.all_type_data_2_unit;
      TextView allTypeData2Unit = ViewBindings.findChildViewById(rootView, id);
      if (allTypeData2Unit == null) {
        break missingId;
      }

      id = R.id.all_type_data_3_layout;
      LinearLayout allTypeData3Layout = ViewBindings.findChildViewById(rootView, id);
      if (allTypeData3Layout == null) {
        break missingId;
      }

      id = R.id.all_type_data_3_tv;
      TextView allTypeData3Tv = ViewBindings.findChildViewById(rootView, id);
      if (allTypeData3Tv == null) {
        break missingId;
      }

      id = R.id.all_type_data_3_unit;
      TextView allTypeData3Unit = ViewBindings.findChildViewById(rootView, id);
      if (allTypeData3Unit == null) {
        break missingId;
      }

      id = R.id.all_type_data_unit;
      TextView allTypeDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (allTypeDataUnit == null) {
        break missingId;
      }

      id = R.id.all_type_tv;
      TextView allTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (allTypeTv == null) {
        break missingId;
      }

      // Reached only with all twelve views found; the root cast needs layout_sport_list_title to
      // have a LinearLayout root.
      return new LayoutSportListTitleBinding((LinearLayout) rootView, allTypeData, allTypeData1Layout, allTypeData1Tv, allTypeData1Unit, allTypeData2Layout, allTypeData2Tv, allTypeData2Unit, allTypeData3Layout, allTypeData3Tv, allTypeData3Unit, allTypeDataUnit, allTypeTv);
    }
    // The resource name includes the package and type, so the message shows the full ID rather
    // than the number held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
