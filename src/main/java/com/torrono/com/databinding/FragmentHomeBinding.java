/*
 * Wraps the fragment_home layout, whose root is a LinearLayout, in an object that exposes ten
 * required children as final fields. inflate produces the root and bind resolves each id in order.
 * The view found under ll_sport is not stored directly; it goes to LayoutSoprtBinding.bind, and
 * llSport keeps that binding. The first absent id ends the search and is reported in a
 * NullPointerException, so no partial result is returned.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.NotifyView;

import com.torrono.com.R;

import base.BaseSportRootLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuMore;

  /**
   * Holds the result of LayoutSoprtBinding.bind for the view with id ll_sport, not the view
   * itself.
   */
  @NonNull
  public final LayoutSoprtBinding llSport;

  @NonNull
  public final BaseSportRootLayout mNestedScrollView;

  @NonNull
  public final NotifyView notifyView;

  /**
   * Declared as plain View, so bind accepts a view of any class under placeholder_view.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * rlLayout is a ConstraintLayout and rlTop a RelativeLayout; bind enforces these types when it
   * assigns each lookup.
   */
  @NonNull
  public final ConstraintLayout rlLayout;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after it has confirmed that every argument is non-null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuMore,
      @NonNull LayoutSoprtBinding llSport, @NonNull BaseSportRootLayout mNestedScrollView,
      @NonNull NotifyView notifyView, @NonNull View placeholderView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout rlLayout,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMenuMore = ivMenuMore;
    this.llSport = llSport;
    this.mNestedScrollView = mNestedScrollView;
    this.notifyView = notifyView;
    this.placeholderView = placeholderView;
    this.refreshLayout = refreshLayout;
    this.rlLayout = rlLayout;
    this.rlTop = rlTop;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only shapes the root's layout params; with true, parent must
   * be non-null for addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_menu_more;
      ImageView ivMenuMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuMore == null) {
        break missingId;
      }

      id = R.id.ll_sport;
      // Looked up as a plain View because it is handed straight to LayoutSoprtBinding.bind; an
      // exception from that call leaves this method before mNestedScrollView is checked.
      View llSport = ViewBindings.findChildViewById(rootView, id);
      if (llSport == null) {
        break missingId;
      }
      LayoutSoprtBinding binding_llSport = LayoutSoprtBinding.bind(llSport);

      id = R.id.mNestedScrollView;
      BaseSportRootLayout mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.notify_view;
      NotifyView notifyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyView == null) {
        break missingId;
      }

      id = R.id.placeholder_view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findChildViewById searches the children of rootView and their descendants, so
      // refresh_layout can sit at any depth below the root.
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      ConstraintLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching the return type of
      // getRoot.
      return new FragmentHomeBinding((LinearLayout) rootView, ivMenuMore, binding_llSport,
          mNestedScrollView, notifyView, placeholderView, refreshLayout, rlLayout, rlTop, rvData,
          tvTitle);
    }
    // If every view through rv_data is found but tv_title is not, id equals R.id.tv_title here and
    // the message ends with id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
