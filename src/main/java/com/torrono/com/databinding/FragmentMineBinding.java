/*
 * Exposes the fragment_mine layout through final, typed fields under a LinearLayoutCompat root: an
 * image, six RelativeLayout rows, a ConstraintLayout and two text views. The inflate overloads
 * create the tree and delegate to bind. bind looks up all ten ids in declaration order and calls
 * the private constructor only when each one is present. No nested layout bindings are involved,
 * so every field holds a view directly.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.torrono.com.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A Material ShapeableImageView; bind throws ClassCastException if iv_img names a view of a
   * different class.
   */
  @NonNull
  public final ShapeableImageView ivImg;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlFeedtype;

  @NonNull
  public final RelativeLayout rlMydata;

  @NonNull
  public final RelativeLayout rlPaihangbang;

  @NonNull
  public final RelativeLayout rlPersonData;

  @NonNull
  public final RelativeLayout rlSetting;

  /**
   * Unlike the RelativeLayout rows, this field is a ConstraintLayout, and bind assigns the rl_top
   * lookup to that type.
   */
  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the root and the ten views as given; instances come only from bind, so no argument here
   * is null.
   */
  private FragmentMineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView ivImg, @NonNull RelativeLayout rlAbout,
      @NonNull RelativeLayout rlFeedtype, @NonNull RelativeLayout rlMydata,
      @NonNull RelativeLayout rlPaihangbang, @NonNull RelativeLayout rlPersonData,
      @NonNull RelativeLayout rlSetting, @NonNull ConstraintLayout rlTop, @NonNull TextView tvId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rlAbout = rlAbout;
    this.rlFeedtype = rlFeedtype;
    this.rlMydata = rlMydata;
    this.rlPaihangbang = rlPaihangbang;
    this.rlPersonData = rlPersonData;
    this.rlSetting = rlSetting;
    this.rlTop = rlTop;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller attaches getRoot itself where needed.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root rather than parent; the addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_img;
      ShapeableImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rl_about;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rl_feedtype;
      RelativeLayout rlFeedtype = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedtype == null) {
        break missingId;
      }

      id = R.id.rl_mydata;
      RelativeLayout rlMydata = ViewBindings.findChildViewById(rootView, id);
      if (rlMydata == null) {
        break missingId;
      }

      // The lookup order decides which id is reported: if both rl_paihangbang and rl_setting are
      // absent, the break happens here and only rl_paihangbang is named.
      id = R.id.rl_paihangbang;
      RelativeLayout rlPaihangbang = ViewBindings.findChildViewById(rootView, id);
      if (rlPaihangbang == null) {
        break missingId;
      }

      id = R.id.rl_person_data;
      RelativeLayout rlPersonData = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonData == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.rl_top;
      ConstraintLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null.
      return new FragmentMineBinding((LinearLayoutCompat) rootView, ivImg, rlAbout, rlFeedtype,
          rlMydata, rlPaihangbang, rlPersonData, rlSetting, rlTop, tvId, tvName);
    }
    // id was last set from an R.id constant before the failed lookup, and getResourceName turns it
    // into a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
