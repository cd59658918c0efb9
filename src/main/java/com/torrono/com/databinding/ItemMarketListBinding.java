/*
 * Holds typed references to the views of the item_market_list layout: a square image, a progress
 * bar, a tip container with its text, and a title, all under a LinearLayout root. inflate builds
 * the tree and passes it to bind. bind finds the children by id in order, throwing on the first
 * one absent. The llMain field is the root itself, not a looked-up child.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.SquareImageView;

import com.torrono.com.R;

public final class ItemMarketListBinding implements ViewBinding {
  /**
   * The same instance as llMain, since bind assigns both from the one cast of rootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView ivImage;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RelativeLayout rlTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ItemMarketListBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView ivImage,
      @NonNull LinearLayout llMain, @NonNull ProgressBar mProgressBar,
      @NonNull RelativeLayout rlTip, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llMain = llMain;
    this.mProgressBar = mProgressBar;
    this.rlTip = rlTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the view is returned detached, with no parent-built
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the layout root comes back. The addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_market_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before each search, so on a break it names the absent view. If both rl_tip
    // and tv_title are missing, rl_tip is reported because it is checked first.
    missingId: {
      id = R.id.iv_image;
      SquareImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // llMain is the root cast directly, so it has no id check and can never be reported missing.
      // The cast happens here, after iv_image is found, so a root that is not a LinearLayout
      // throws ClassCastException before the later ids are checked.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      RelativeLayout rlTip = ViewBindings.findChildViewById(rootView, id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Repeats the root cast already done for llMain, so the root and llMain fields refer to one
      // object.
      return new ItemMarketListBinding((LinearLayout) rootView, ivImage, llMain, mProgressBar,
          rlTip, tvTip, tvTitle);
    }
    // Resolves the id to a package:type/entry name, so the message ends in something like
    // ":id/mProgressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
