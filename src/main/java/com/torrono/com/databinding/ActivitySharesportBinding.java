/*
 * Holds typed references to the views of the activity_sharesport layout, whose root is a
 * RelativeLayout holding several ShapeableImageView images, an ImageView, a scroll container, a
 * top bar and a bottom text view. An instance comes either from inflate, which inflates the layout
 * and hands its root to bind, or from bind on a root that is already inflated. bind checks each
 * required id in a fixed order, and it either constructs the holder or throws an error that names
 * the first id it could not find. The fields are final, so one instance always refers to the same
 * view tree.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.torrono.com.R;

public final class ActivitySharesportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed RelativeLayout to match the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView bg;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivContent;

  @NonNull
  public final ShapeableImageView ivMap;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final TextView tvBottomTip;

  /**
   * Reachable only from bind, and only after all nine lookups succeed, so no field is ever null.
   */
  private ActivitySharesportBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView bg, @NonNull ShapeableImageView ivAvatar,
      @NonNull ShapeableImageView ivContent, @NonNull ShapeableImageView ivMap,
      @NonNull ImageView ivQr, @NonNull LinearLayout llMain,
      @NonNull NestedScrollView mNestedScrollView, @NonNull TopBar mTopBar,
      @NonNull TextView tvBottomTip) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivAvatar = ivAvatar;
    this.ivContent = ivContent;
    this.ivMap = ivMap;
    this.ivQr = ivQr;
    this.llMain = llMain;
    this.mNestedScrollView = mNestedScrollView;
    this.mTopBar = mTopBar;
    this.tvBottomTip = tvBottomTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot into its own
   * hierarchy.
   */
  @NonNull
  public static ActivitySharesportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharesportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that it returns the layout root and not the parent; the
    // parent still lends layout params, and attachment happens separately below.
    View root = inflater.inflate(R.layout.activity_sharesport, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the return throws ClassCastException, and
   * every id below must exist beneath it.
   */
  @NonNull
  public static ActivitySharesportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Checks stop at the first null, so if bg and ivAvatar are both absent the error reports
      // only bg.
      id = R.id.bg;
      ShapeableImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Snake_case ids such as iv_content feed camelCase fields; the lookup uses the id, so
      // renaming the field alone changes nothing here.
      id = R.id.iv_content;
      ShapeableImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ShapeableImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_bottomTip;
      TextView tvBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTip == null) {
        break missingId;
      }

      return new ActivitySharesportBinding((RelativeLayout) rootView, bg, ivAvatar, ivContent, ivMap,
          ivQr, llMain, mNestedScrollView, mTopBar, tvBottomTip);
    }
    // id keeps the value of the failed lookup when control breaks out; getResourceName turns it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
