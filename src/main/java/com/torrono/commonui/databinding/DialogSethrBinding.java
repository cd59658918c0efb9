/*
 * Binds the dialog_sethr layout: a WheelView plus the tv_ok and tv_unit texts, all held in final
 * fields. inflate builds the tree, and bind looks the three ids up in the order mWheelView1,
 * tv_ok, tv_unit. It gives back a binding only when all three are found. The first missing one
 * stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.torrono.commonui.databinding;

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
import com.torrono.commonui.R;

/**
 * Holds the views of R.layout.dialog_sethr.
 */
public final class DialogSethrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView mWheelView1;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvUnit;

  private DialogSethrBinding(@NonNull LinearLayout rootView, @NonNull WheelView mWheelView1, @NonNull TextView tvOk, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.mWheelView1 = mWheelView1;
    this.tvOk = tvOk;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSethrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSethrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; the view is added afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sethr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSethrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mWheelView1;
      // A view under mWheelView1 that is not this WheelView class throws ClassCastException at
      // this assignment.
      WheelView mWheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (mWheelView1 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type surfaces only once all three children exist.
      return new DialogSethrBinding((LinearLayout) rootView, mWheelView1, tvOk, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
