/*
 * Holds typed references to the two text views of the item_language layout under a
 * LinearLayoutCompat root. Both inflate overloads pass the new tree to bind. bind finds
 * tvLanguages and then tvZh and builds the binding only if both exist.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvLanguages;

  @NonNull
  public final TextView tvZh;

  private ItemLanguageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvLanguages, @NonNull TextView tvZh) {
    this.rootView = rootView;
    this.tvLanguages = tvLanguages;
    this.tvZh = tvZh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached and without parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned. When attachToParent is true,
    // the addView call below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id tracks the lookup in progress, so a break leaves it naming the missing view. With both
    // missing, tvLanguages is reported because it is checked first.
    missingId: {
      id = R.id.tvLanguages;
      TextView tvLanguages = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguages == null) {
        break missingId;
      }

      id = R.id.tvZh;
      TextView tvZh = ViewBindings.findChildViewById(rootView, id);
      if (tvZh == null) {
        break missingId;
      }

      // Needs the top element to be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ItemLanguageBinding((LinearLayoutCompat) rootView, tvLanguages, tvZh);
    }
    // The numeric id is resolved to its package:type/entry name, so the message ends in ":id/tvZh"
    // or ":id/tvLanguages".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
