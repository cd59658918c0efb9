/*
 * Holds typed references to the views of the item_holder_menstrual layout so callers need not look
 * them up by id. Both inflate overloads finish in bind. bind searches the inflated tree for seven
 * child ids in a fixed order, keeps each match in a final field and stops at the first id it
 * cannot find. The root must be a LinearLayout, because bind casts it to that type.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

import menstrual.MenstrualView;

public final class ItemHolderMenstrualBinding implements ViewBinding {
  /**
   * The object passed to bind, so getRoot returns the layout's top view rather than one of the
   * child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MenstrualView menstrualView;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewLine;

  private ItemHolderMenstrualBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull MenstrualView menstrualView,
      @NonNull TextView tvPre, @NonNull TextView tvTip, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.menstrualView = menstrualView;
    this.tvPre = tvPre;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolderMenstrualBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams built from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolderMenstrualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies LayoutParams and the returned view is
    // the layout root, not the parent. Attaching is done by hand below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_holder_menstrual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolderMenstrualBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before it searches, so a break leaves id naming that exact view. If tv_pre
    // and tv_tip are both absent, only tv_pre is reported because it is checked first.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.menstrual_view;
      MenstrualView menstrualView = ViewBindings.findChildViewById(rootView, id);
      if (menstrualView == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemHolderMenstrualBinding((LinearLayout) rootView, llBottom, menstrualView,
          tvPre, tvTip, tvTitle, tvValue, viewLine);
    }
    // getResourceName gives the package:type/entry form, so a missing menstrual_view yields a
    // message ending in ":id/menstrual_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
