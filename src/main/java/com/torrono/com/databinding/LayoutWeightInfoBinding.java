/*
 * Binds a layout rooted in a LinearLayout to two TextViews and a nested binding for an included
 * item layout. inflate creates R.layout.layout_weight_info and passes it to bind. bind finds the
 * two TextViews and the included root by id, then wraps that root with
 * ItemWeightReferenceLayoutBinding.bind. The result exposes the include as a binding object, not
 * as a raw view.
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

import com.torrono.com.R;

public final class LayoutWeightInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWeightHint;

  @NonNull
  public final TextView tvWeightIllustrateTitle;

  /**
   * Holds the binding of the included layout rather than its root view; its own views are reached
   * through this object.
   */
  @NonNull
  public final ItemWeightReferenceLayoutBinding weightReferenceLayout;

  private LayoutWeightInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWeightHint,
      @NonNull TextView tvWeightIllustrateTitle,
      @NonNull ItemWeightReferenceLayoutBinding weightReferenceLayout) {
    this.rootView = rootView;
    this.tvWeightHint = tvWeightHint;
    this.tvWeightIllustrateTitle = tvWeightIllustrateTitle;
    this.weightReferenceLayout = weightReferenceLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeightInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeightInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_weight_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeightInfoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_weight_hint;
      TextView tvWeightHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightHint == null) {
        break missingId;
      }

      id = R.id.tv_weight_illustrate_title;
      TextView tvWeightIllustrateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightIllustrateTitle == null) {
        break missingId;
      }

      id = R.id.weight_reference_layout;
      // Found as a plain View because its type is decided by the included layout, not by this one.
      View weightReferenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightReferenceLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly, without passing
      // through the missing-id report below.
      ItemWeightReferenceLayoutBinding binding_weightReferenceLayout = ItemWeightReferenceLayoutBinding.bind(weightReferenceLayout);

      return new LayoutWeightInfoBinding((LinearLayout) rootView, tvWeightHint,
          tvWeightIllustrateTitle, binding_weightReferenceLayout);
    }
    // Reached only through a break, so it reports one of the three ids looked up here, never an id
    // inside the included layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
