/*
 * Wraps the dialog_time_select_layout view tree in a holder that exposes its four WheelView
 * children and the tv_ok TextView as typed final fields. Either inflate overload builds the tree
 * and passes its root to bind. bind resolves every child in a fixed order and builds the holder
 * only after all five lookups succeed. Callers that already own an inflated root can call bind
 * directly.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.torrono.com.R;

public final class DialogTimeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView mWheelView1;

  @NonNull
  public final WheelView mWheelView2;

  @NonNull
  public final WheelView mWheelView3;

  @NonNull
  public final WheelView mWheelView4;

  @NonNull
  public final TextView tvOk;

  private DialogTimeSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView mWheelView1, @NonNull WheelView mWheelView2, @NonNull WheelView mWheelView3,
      @NonNull WheelView mWheelView4, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.mWheelView1 = mWheelView1;
    this.mWheelView2 = mWheelView2;
    this.mWheelView3 = mWheelView3;
    this.mWheelView4 = mWheelView4;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so the parent only supplies layout
    // parameters for the root. The addView below does the attaching, and it throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_time_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID most recently tried, so breaking out of this block reports the first
    // missing child; a layout without mWheelView3 stops there and never looks up mWheelView4 or
    // tv_ok.
    missingId: {
      id = R.id.mWheelView1;
      WheelView mWheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (mWheelView1 == null) {
        break missingId;
      }

      id = R.id.mWheelView2;
      WheelView mWheelView2 = ViewBindings.findChildViewById(rootView, id);
      if (mWheelView2 == null) {
        break missingId;
      }

      id = R.id.mWheelView3;
      WheelView mWheelView3 = ViewBindings.findChildViewById(rootView, id);
      if (mWheelView3 == null) {
        break missingId;
      }

      id = R.id.mWheelView4;
      WheelView mWheelView4 = ViewBindings.findChildViewById(rootView, id);
      if (mWheelView4 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when all five children exist; the cast throws ClassCastException unless the
      // root is a LinearLayout.
      return new DialogTimeSelectLayoutBinding((LinearLayout) rootView, mWheelView1, mWheelView2,
          mWheelView3, mWheelView4, tvOk);
    }
    // getResourceName turns the numeric ID into its readable "package:id/name" form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
