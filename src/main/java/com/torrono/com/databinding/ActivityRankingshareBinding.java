/*
 * Binds the ranking share screen's nine child views to typed final fields under a LinearLayout
 * root: image views, text views, a nested scroll view and a top bar. inflate builds the tree and
 * passes it to bind. bind resolves each ID in declaration order and builds the binding only when
 * every view is present. Otherwise it throws, naming the first ID not found.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.share.TopBar;
import com.torrono.com.R;

/**
 * Holds the views of R.layout.activity_rankingshare.
 */
public final class ActivityRankingshareBinding implements ViewBinding {
  /**
   * Read through getRoot. Typed as LinearLayout because bind casts the incoming view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameter order matches the constructor call in bind. Several parameters share the ImageView
   * and TextView types, so swapping two of them would still compile but would bind the wrong
   * views.
   */
  private ActivityRankingshareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivContent, @NonNull ImageView ivQr, @NonNull NestedScrollView mNestedScrollView, @NonNull TopBar topBar, @NonNull TextView tvName, @NonNull TextView tvNo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivContent = ivContent;
    this.ivQr = ivQr;
    this.mNestedScrollView = mNestedScrollView;
    this.topBar = topBar;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankingshareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so getRoot must be added to a container elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root rather than parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_rankingshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingshareBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nine nested ifs. Any null lookup breaks out with id naming it,
    // while full success returns from inside the block.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // tv_name, tv_no and tv_time are checked last. An absent time label is therefore reported
      // only when every earlier view exists.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All nine lookups succeeded, so the LinearLayout cast is the last way this call can fail.
      return new ActivityRankingshareBinding((LinearLayout) rootView, ivAvatar, ivBg, ivContent, ivQr, mNestedScrollView, topBar, tvName, tvNo, tvTime);
    }
    // For example, when the QR image is absent, the message ends with the package:id/iv_qr
    // resource name and is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
