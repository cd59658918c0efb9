/*
 * Binds the views of the fragment_dialhome layout, whose top view is a NestedScrollView, to typed
 * final fields so callers reach each child without their own findViewById calls. Either inflate
 * overload inflates the layout and passes the result to bind. bind looks up forty-four child ids
 * in a fixed order and hands the found views to the private constructor. bind can also be called
 * on its own for a view inflated elsewhere. If any id is absent under the root, no binding is
 * built and a NullPointerException names the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

/**
 * Implements ViewBinding, so getRoot is how other code obtains the view to display. Every field is
 * final and set once by the constructor, so a binding never changes which views it points at.
 */
public final class FragmentDialhomeBinding implements ViewBinding {
  /**
   * Top of the inflated layout; it is bind's argument cast to NestedScrollView, not one of the
   * looked-up children.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBanner;

  /**
   * ivNoData1 through ivNoData7 are seven separate ImageViews found under ids iv_noData1 to
   * iv_noData7; each is required, so removing any of them from the layout makes bind throw.
   */
  @NonNull
  public final ImageView ivNoData1;

  @NonNull
  public final ImageView ivNoData2;

  @NonNull
  public final ImageView ivNoData3;

  @NonNull
  public final ImageView ivNoData4;

  @NonNull
  public final ImageView ivNoData5;

  @NonNull
  public final ImageView ivNoData6;

  @NonNull
  public final ImageView ivNoData7;

  /**
   * The eight LinearLayout fields match ids ll_business, ll_cartoons, ll_color, ll_customize,
   * ll_data, ll_newest, ll_rank and ll_simple; a field type that does not match the view class in
   * the layout fails with ClassCastException at the typed assignment in bind.
   */
  @NonNull
  public final LinearLayout llBusiness;

  @NonNull
  public final LinearLayout llCartoons;

  @NonNull
  public final LinearLayout llColor;

  @NonNull
  public final LinearLayout llCustomize;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNewest;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LinearLayout llSimple;

  /**
   * mRecyclerView1 to mRecyclerView7 hold seven RecyclerViews; this class only stores them and
   * sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView mRecyclerView1;

  @NonNull
  public final RecyclerView mRecyclerView2;

  @NonNull
  public final RecyclerView mRecyclerView3;

  @NonNull
  public final RecyclerView mRecyclerView4;

  @NonNull
  public final RecyclerView mRecyclerView5;

  @NonNull
  public final RecyclerView mRecyclerView6;

  @NonNull
  public final RecyclerView mRecyclerView7;

  /**
   * The seven RelativeLayout ids have no rl_customize, rl_newest or rl_rank, so this set and the
   * LinearLayout set do not pair one to one by name.
   */
  @NonNull
  public final RelativeLayout rlBusiness;

  @NonNull
  public final RelativeLayout rlCartoons;

  @NonNull
  public final RelativeLayout rlColor;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final RelativeLayout rlNew;

  @NonNull
  public final RelativeLayout rlSimple;

  /**
   * The fourteen TextViews are declared in string order of their names (tv1, tv14 … tv19, tv2,
   * tv20 … tv23, tv5, tv6), not numeric order; the ids themselves are tv1, tv2, tv5, tv6 and tv14
   * to tv23.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv14;

  @NonNull
  public final TextView tv15;

  @NonNull
  public final TextView tv16;

  @NonNull
  public final TextView tv17;

  @NonNull
  public final TextView tv18;

  @NonNull
  public final TextView tv19;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv20;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv22;

  @NonNull
  public final TextView tv23;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Arguments are
   * positional and many share a type: swapping tv14 and tv15 in the call at the end of bind would
   * still compile but wire each field to the other's view, so that call and this parameter list
   * must keep the same order.
   */
  private FragmentDialhomeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivNoData1, @NonNull ImageView ivNoData2, @NonNull ImageView ivNoData3,
      @NonNull ImageView ivNoData4, @NonNull ImageView ivNoData5, @NonNull ImageView ivNoData6,
      @NonNull ImageView ivNoData7, @NonNull LinearLayout llBusiness,
      @NonNull LinearLayout llCartoons, @NonNull LinearLayout llColor,
      @NonNull LinearLayout llCustomize, @NonNull LinearLayout llData,
      @NonNull LinearLayout llNewest, @NonNull LinearLayout llRank, @NonNull LinearLayout llSimple,
      @NonNull RecyclerView mRecyclerView1, @NonNull RecyclerView mRecyclerView2,
      @NonNull RecyclerView mRecyclerView3, @NonNull RecyclerView mRecyclerView4,
      @NonNull RecyclerView mRecyclerView5, @NonNull RecyclerView mRecyclerView6,
      @NonNull RecyclerView mRecyclerView7, @NonNull RelativeLayout rlBusiness,
      @NonNull RelativeLayout rlCartoons, @NonNull RelativeLayout rlColor,
      @NonNull RelativeLayout rlData, @NonNull RelativeLayout rlHot, @NonNull RelativeLayout rlNew,
      @NonNull RelativeLayout rlSimple, @NonNull TextView tv1, @NonNull TextView tv14,
      @NonNull TextView tv15, @NonNull TextView tv16, @NonNull TextView tv17,
      @NonNull TextView tv18, @NonNull TextView tv19, @NonNull TextView tv2,
      @NonNull TextView tv20, @NonNull TextView tv21, @NonNull TextView tv22,
      @NonNull TextView tv23, @NonNull TextView tv5, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivNoData1 = ivNoData1;
    this.ivNoData2 = ivNoData2;
    this.ivNoData3 = ivNoData3;
    this.ivNoData4 = ivNoData4;
    this.ivNoData5 = ivNoData5;
    this.ivNoData6 = ivNoData6;
    this.ivNoData7 = ivNoData7;
    this.llBusiness = llBusiness;
    this.llCartoons = llCartoons;
    this.llColor = llColor;
    this.llCustomize = llCustomize;
    this.llData = llData;
    this.llNewest = llNewest;
    this.llRank = llRank;
    this.llSimple = llSimple;
    this.mRecyclerView1 = mRecyclerView1;
    this.mRecyclerView2 = mRecyclerView2;
    this.mRecyclerView3 = mRecyclerView3;
    this.mRecyclerView4 = mRecyclerView4;
    this.mRecyclerView5 = mRecyclerView5;
    this.mRecyclerView6 = mRecyclerView6;
    this.mRecyclerView7 = mRecyclerView7;
    this.rlBusiness = rlBusiness;
    this.rlCartoons = rlCartoons;
    this.rlColor = rlColor;
    this.rlData = rlData;
    this.rlHot = rlHot;
    this.rlNew = rlNew;
    this.rlSimple = rlSimple;
    this.tv1 = tv1;
    this.tv14 = tv14;
    this.tv15 = tv15;
    this.tv16 = tv16;
    this.tv17 = tv17;
    this.tv18 = tv18;
    this.tv19 = tv19;
    this.tv2 = tv2;
    this.tv20 = tv20;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv23 = tv23;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  /**
   * Returns the same NestedScrollView that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to form layout
   * params and the view is attached nowhere until the caller adds it.
   */
  @NonNull
  public static FragmentDialhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentDialhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching: with true, LayoutInflater returns the parent
    // instead of the layout's own top view, and bind needs that top view. Passing parent still
    // gives the root layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_dialhome, parent, false);
    if (attachToParent) {
      // Added after inflating so the view is attached exactly once, at the end of the parent's
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all forty-four ids. The root itself must be a
   * NestedScrollView, or the final cast throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static FragmentDialhomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // id is set before each lookup so it still holds the failing id after a break. For example, if
    // iv_banner and iv_noData1 are found but iv_noData2 is not, the break leaves id equal to
    // R.id.iv_noData2 and no later id is checked.
    missingId: {
      id = R.id.iv_banner;
      // findChildViewById searches the children of rootView, not rootView itself, so an id placed
      // on the NestedScrollView would not be found here.
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_noData1;
      ImageView ivNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData1 == null) {
        break missingId;
      }

      id = R.id.iv_noData2;
      ImageView ivNoData2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData2 == null) {
        break missingId;
      }

      id = R.id.iv_noData3;
      ImageView ivNoData3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData3 == null) {
        break missingId;
      }

      id = R.id.iv_noData4;
      ImageView ivNoData4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData4 == null) {
        break missingId;
      }

      id = R.id.iv_noData5;
      ImageView ivNoData5 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData5 == null) {
        break missingId;
      }

      id = R.id.iv_noData6;
      ImageView ivNoData6 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData6 == null) {
        break missingId;
      }

      id = R.id.iv_noData7;
      ImageView ivNoData7 = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData7 == null) {
        break missingId;
      }

      id = R.id.ll_business;
      LinearLayout llBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llBusiness == null) {
        break missingId;
      }

      id = R.id.ll_cartoons;
      LinearLayout llCartoons = ViewBindings.findChildViewById(rootView, id);
      if (llCartoons == null) {
        break missingId;
      }

      id = R.id.ll_color;
      LinearLayout llColor = ViewBindings.findChildViewById(rootView, id);
      if (llColor == null) {
        break missingId;
      }

      id = R.id.ll_customize;
      LinearLayout llCustomize = ViewBindings.findChildViewById(rootView, id);
      if (llCustomize == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_newest;
      LinearLayout llNewest = ViewBindings.findChildViewById(rootView, id);
      if (llNewest == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_simple;
      LinearLayout llSimple = ViewBindings.findChildViewById(rootView, id);
      if (llSimple == null) {
        break missingId;
      }

      id = R.id.mRecyclerView1;
      RecyclerView mRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView2;
      RecyclerView mRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView3;
      RecyclerView mRecyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView3 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView4;
      RecyclerView mRecyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView4 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView5;
      RecyclerView mRecyclerView5 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView5 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView6;
      RecyclerView mRecyclerView6 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView6 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView7;
      RecyclerView mRecyclerView7 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView7 == null) {
        break missingId;
      }

      id = R.id.rl_business;
      RelativeLayout rlBusiness = ViewBindings.findChildViewById(rootView, id);
      if (rlBusiness == null) {
        break missingId;
      }

      id = R.id.rl_cartoons;
      RelativeLayout rlCartoons = ViewBindings.findChildViewById(rootView, id);
      if (rlCartoons == null) {
        break missingId;
      }

      id = R.id.rl_color;
      RelativeLayout rlColor = ViewBindings.findChildViewById(rootView, id);
      if (rlColor == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_hot;
      RelativeLayout rlHot = ViewBindings.findChildViewById(rootView, id);
      if (rlHot == null) {
        break missingId;
      }

      id = R.id.rl_new;
      RelativeLayout rlNew = ViewBindings.findChildViewById(rootView, id);
      if (rlNew == null) {
        break missingId;
      }

      id = R.id.rl_simple;
      RelativeLayout rlSimple = ViewBindings.findChildViewById(rootView, id);
      if (rlSimple == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv14;
      TextView tv14 = ViewBindings.findChildViewById(rootView, id);
      if (tv14 == null) {
        break missingId;
      }

      id = R.id.tv15;
      TextView tv15 = ViewBindings.findChildViewById(rootView, id);
      if (tv15 == null) {
        break missingId;
      }

      id = R.id.tv16;
      TextView tv16 = ViewBindings.findChildViewById(rootView, id);
      if (tv16 == null) {
        break missingId;
      }

      id = R.id.tv17;
      TextView tv17 = ViewBindings.findChildViewById(rootView, id);
      if (tv17 == null) {
        break missingId;
      }

      id = R.id.tv18;
      TextView tv18 = ViewBindings.findChildViewById(rootView, id);
      if (tv18 == null) {
        break missingId;
      }

      id = R.id.tv19;
      TextView tv19 = ViewBindings.findChildViewById(rootView, id);
      if (tv19 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv20;
      TextView tv20 = ViewBindings.findChildViewById(rootView, id);
      if (tv20 == null) {
        break missingId;
      }

      id = R.id.tv21;
      TextView tv21 = ViewBindings.findChildViewById(rootView, id);
      if (tv21 == null) {
        break missingId;
      }

      id = R.id.tv22;
      TextView tv22 = ViewBindings.findChildViewById(rootView, id);
      if (tv22 == null) {
        break missingId;
      }

      id = R.id.tv23;
      TextView tv23 = ViewBindings.findChildViewById(rootView, id);
      if (tv23 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      // Reached only when no lookup hit a break, so every argument here is non-null, which backs
      // the @NonNull annotations on the fields.
      return new FragmentDialhomeBinding((NestedScrollView) rootView, ivBanner, ivNoData1, ivNoData2,
          ivNoData3, ivNoData4, ivNoData5, ivNoData6, ivNoData7, llBusiness, llCartoons, llColor,
          llCustomize, llData, llNewest, llRank, llSimple, mRecyclerView1, mRecyclerView2,
          mRecyclerView3, mRecyclerView4, mRecyclerView5, mRecyclerView6, mRecyclerView7,
          rlBusiness, rlCartoons, rlColor, rlData, rlHot, rlNew, rlSimple, tv1, tv14, tv15, tv16,
          tv17, tv18, tv19, tv2, tv20, tv21, tv22, tv23, tv5, tv6);
    }
    // Turns the numeric id into its resource name (package:type/entry) so the message shows which
    // view is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it; a layout
    // lacking a required view fails at binding time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
