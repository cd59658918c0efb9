/*
 * Holds typed references to the views of the activity_setqr layout: a LinearLayout root, a Button,
 * an ImageView, a TopBar, a RelativeLayout and three TextViews. Both inflate overloads build the
 * tree and pass its root to bind, which looks up the seven children by id and constructs the
 * binding only when all of them are present. Fields are final and public, so callers read the
 * views directly rather than through getters.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class ActivitySetqrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  /**
   * Private; bind calls it only after each of the seven lookups has returned a non-null view.
   */
  private ActivitySetqrBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivQr, @NonNull TopBar mTopBar, @NonNull RelativeLayout rlImage,
      @NonNull TextView tv1, @NonNull TextView tv3, @NonNull TextView tv4) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivQr = ivQr;
    this.mTopBar = mTopBar;
    this.rlImage = rlImage;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, leaving the root detached and without container layout
   * params.
   */
  @NonNull
  public static ActivitySetqrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_setqr, parent, false);
    // parent must be non-null on this path, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetqrBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run btn_next, iv_qr, mTopBar, rl_image, tv1, tv3, tv4; for example, if only tv3
    // is absent, the first five succeed and the error names tv3.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed in is not a LinearLayout, even after all
      // children were found.
      return new ActivitySetqrBinding((LinearLayout) rootView, btnNext, ivQr, mTopBar, rlImage, tv1,
          tv3, tv4);
    }
    // id still holds the failed lookup's id, because the labeled block is left right after that
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
