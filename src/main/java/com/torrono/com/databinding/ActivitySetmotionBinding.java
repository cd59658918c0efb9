/*
 * Holds typed references to the views of the activity_setmotion layout: a LinearLayout root, a
 * LinearLayoutCompat named btnNext, a WheelView from the contrarywind library, a TopBar and two
 * text views. inflate builds the tree and passes its root to bind, which resolves all five
 * children by id before constructing the object, so every field is non-null once an instance
 * exists.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.torrono.com.R;

public final class ActivitySetmotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnNext;

  @NonNull
  public final WheelView mWheelView;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final AppCompatTextView tvMotion;

  /**
   * Private and called only from bind, after all five lookups have returned non-null views.
   */
  private ActivitySetmotionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat btnNext, @NonNull WheelView mWheelView, @NonNull TopBar topBar,
      @NonNull TextView tv2, @NonNull AppCompatTextView tvMotion) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.mWheelView = mWheelView;
    this.topBar = topBar;
    this.tv2 = tv2;
    this.tvMotion = tvMotion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivitySetmotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's root, which bind expects;
    // attaching is done separately when asked.
    View root = inflater.inflate(R.layout.activity_setmotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetmotionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go btnNext, mWheelView, topBar, tv2, tv_motion; when several are absent, the error
    // names the earliest one in this order.
    missingId: {
      id = R.id.btnNext;
      LinearLayoutCompat btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.mWheelView;
      WheelView mWheelView = ViewBindings.findChildViewById(rootView, id);
      if (mWheelView == null) {
        break missingId;
      }

      id = R.id.topBar;
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_motion;
      AppCompatTextView tvMotion = ViewBindings.findChildViewById(rootView, id);
      if (tvMotion == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout, otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new ActivitySetmotionBinding((LinearLayout) rootView, btnNext, mWheelView, topBar, tv2,
          tvMotion);
    }
    // id holds the id of the lookup that failed, since the block is left right after the
    // assignment for that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
