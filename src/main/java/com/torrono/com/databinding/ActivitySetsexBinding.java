/*
 * Holds typed references to the views of the activity_setsex layout: a ConstraintLayout root, two
 * LinearLayoutCompat containers, a nested ConstraintLayout, two AppCompatImageViews, a TopBar and
 * five text views. Callers get an instance through inflate, which builds the tree and delegates to
 * bind, or through bind on an existing tree. bind resolves all eleven children by id in a fixed
 * order and constructs the binding only when none is missing. Otherwise it throws an exception
 * naming the first absent id, so a returned binding never holds a null view.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class ActivitySetsexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLayout;

  /**
   * btnNext is a LinearLayoutCompat, not a Button, so code that handles it as a button must use
   * View-level APIs such as click listeners.
   */
  @NonNull
  public final LinearLayoutCompat btnNext;

  /**
   * A child ConstraintLayout found by the img_layout id; it is a different view from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout imgLayout;

  @NonNull
  public final AppCompatImageView ivBoy;

  @NonNull
  public final AppCompatImageView ivGirl;

  @NonNull
  public final TopBar titleBar;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final AppCompatTextView tvSex;

  @NonNull
  public final TextView typeDesc;

  @NonNull
  public final TextView typeText;

  /**
   * Private and reached only from bind, after all eleven lookups have succeeded.
   */
  private ActivitySetsexBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomLayout, @NonNull LinearLayoutCompat btnNext,
      @NonNull ConstraintLayout imgLayout, @NonNull AppCompatImageView ivBoy,
      @NonNull AppCompatImageView ivGirl, @NonNull TopBar titleBar, @NonNull TextView tvBoy,
      @NonNull TextView tvGirl, @NonNull AppCompatTextView tvSex, @NonNull TextView typeDesc,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnNext = btnNext;
    this.imgLayout = imgLayout;
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.titleBar = titleBar;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
    this.tvSex = tvSex;
    this.typeDesc = typeDesc;
    this.typeText = typeText;
  }

  /**
   * Returns the outer ConstraintLayout that bind cast; imgLayout is a separate nested layout
   * inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivitySetsexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivitySetsexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root; a non-null parent only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_setsex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetsexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The eleven lookups run in the order of their ids, from bottom_layout to type_text; if both
    // iv_girl and tv_sex are absent, the block exits at iv_girl and tv_sex is never checked.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayoutCompat btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_layout;
      ConstraintLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.iv_boy;
      AppCompatImageView ivBoy = ViewBindings.findChildViewById(rootView, id);
      if (ivBoy == null) {
        break missingId;
      }

      id = R.id.iv_girl;
      AppCompatImageView ivGirl = ViewBindings.findChildViewById(rootView, id);
      if (ivGirl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_boy;
      TextView tvBoy = ViewBindings.findChildViewById(rootView, id);
      if (tvBoy == null) {
        break missingId;
      }

      id = R.id.tv_girl;
      TextView tvGirl = ViewBindings.findChildViewById(rootView, id);
      if (tvGirl == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      AppCompatTextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.type_desc;
      TextView typeDesc = ViewBindings.findChildViewById(rootView, id);
      if (typeDesc == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new ActivitySetsexBinding((ConstraintLayout) rootView, bottomLayout, btnNext,
          imgLayout, ivBoy, ivGirl, titleBar, tvBoy, tvGirl, tvSex, typeDesc, typeText);
    }
    // Converts the failing id into its full resource name, so the message identifies the view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
