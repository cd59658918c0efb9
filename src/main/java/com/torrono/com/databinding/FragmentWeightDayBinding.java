/*
 * Gathers the day-view weight layout's views into one object of final, non-null typed references.
 * inflate builds the layout and hands the root to bind. bind looks up eighteen children by id in a
 * fixed order and takes the share layout directly from the root. It throws at the first id it
 * cannot find, so a returned binding always has every field set. The share layout and the root are
 * the same object, so anything done through shareLayout affects the whole tree.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.CircleProgressView2;

import com.torrono.com.R;

public final class FragmentWeightDayBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the given view to this class, so another root
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The dividers are typed as plain View, so any view class with these ids satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ConstraintLayout layoutTarget;

  @NonNull
  public final ConstraintLayout layoutWeightValue;

  @NonNull
  public final CircleProgressView2 processView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both fields rather
   * than looking up a child.
   */
  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final ConstraintLayout singleValueLayout;

  @NonNull
  public final TextView tvChangeWeight;

  @NonNull
  public final TextView tvFirstWeight;

  @NonNull
  public final TextView tvFirstWeightTitle;

  @NonNull
  public final TextView tvMbiType;

  @NonNull
  public final TextView tvSetTarget;

  @NonNull
  public final TextView tvTargetWeight;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleDate;

  /**
   * Typed as AppCompatTextView rather than TextView, so the views with these ids must be that
   * class or a subclass, or the generic lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvWeightUnit;

  @NonNull
  public final AppCompatTextView tvWeightValue;

  /**
   * Private so that instances come only from bind once every view is known to exist; it only
   * stores the references.
   */
  private FragmentWeightDayBinding(@NonNull LinearLayoutCompat rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull ConstraintLayout layoutTarget, @NonNull ConstraintLayout layoutWeightValue,
      @NonNull CircleProgressView2 processView, @NonNull LinearLayoutCompat shareLayout,
      @NonNull ConstraintLayout singleValueLayout, @NonNull TextView tvChangeWeight,
      @NonNull TextView tvFirstWeight, @NonNull TextView tvFirstWeightTitle,
      @NonNull TextView tvMbiType, @NonNull TextView tvSetTarget, @NonNull TextView tvTargetWeight,
      @NonNull TextView tvTime, @NonNull TextView tvTitleDate,
      @NonNull AppCompatTextView tvWeightUnit, @NonNull AppCompatTextView tvWeightValue) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.layoutTarget = layoutTarget;
    this.layoutWeightValue = layoutWeightValue;
    this.processView = processView;
    this.shareLayout = shareLayout;
    this.singleValueLayout = singleValueLayout;
    this.tvChangeWeight = tvChangeWeight;
    this.tvFirstWeight = tvFirstWeight;
    this.tvFirstWeightTitle = tvFirstWeightTitle;
    this.tvMbiType = tvMbiType;
    this.tvSetTarget = tvSetTarget;
    this.tvTargetWeight = tvTargetWeight;
    this.tvTime = tvTime;
    this.tvTitleDate = tvTitleDate;
    this.tvWeightUnit = tvWeightUnit;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is left without a parent, and the caller
   * attaches getRoot() where needed.
   */
  @NonNull
  public static FragmentWeightDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation runs with attachment off so parent only supplies layout params. Attaching is done
   * here by addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentWeightDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weight_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates and collects the views below an already inflated root; it never inflates, so it can
   * bind a tree built elsewhere.
   */
  @NonNull
  public static FragmentWeightDayBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so the error path after the block knows which view was
    // absent.
    int id;
    // Every failed check breaks out of this labelled block to the single throw that follows it.
    missingId: {
      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.layout_target;
      ConstraintLayout layoutTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutTarget == null) {
        break missingId;
      }

      id = R.id.layout_weight_value;
      ConstraintLayout layoutWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeightValue == null) {
        break missingId;
      }

      id = R.id.process_view;
      CircleProgressView2 processView = ViewBindings.findChildViewById(rootView, id);
      if (processView == null) {
        break missingId;
      }

      // No id is looked up here: the root itself serves as the share layout. This step cannot take
      // the missing-id path; a root that is not a LinearLayoutCompat fails here with
      // ClassCastException.
      LinearLayoutCompat shareLayout = (LinearLayoutCompat) rootView;

      id = R.id.single_value_layout;
      ConstraintLayout singleValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleValueLayout == null) {
        break missingId;
      }

      id = R.id.tv_change_weight;
      TextView tvChangeWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeWeight == null) {
        break missingId;
      }

      id = R.id.tv_first_weight;
      TextView tvFirstWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstWeight == null) {
        break missingId;
      }

      id = R.id.tv_first_weight_title;
      TextView tvFirstWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_mbi_type;
      TextView tvMbiType = ViewBindings.findChildViewById(rootView, id);
      if (tvMbiType == null) {
        break missingId;
      }

      id = R.id.tv_set_target;
      TextView tvSetTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTarget == null) {
        break missingId;
      }

      id = R.id.tv_target_weight;
      TextView tvTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView tvTitleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDate == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      AppCompatTextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_weight_value;
      AppCompatTextView tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The cast root goes in twice, as rootView
      // and again through shareLayout.
      return new FragmentWeightDayBinding((LinearLayoutCompat) rootView, divider1, divider2, ivLeft,
          ivRight, layoutTarget, layoutWeightValue, processView, shareLayout,
          singleValueLayout, tvChangeWeight, tvFirstWeight, tvFirstWeightTitle, tvMbiType,
          tvSetTarget, tvTargetWeight, tvTime, tvTitleDate, tvWeightUnit, tvWeightValue);
    }
    // Turns the failed id into its resource name for the message. Only the first missing view in
    // lookup order is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
