/*
 * Holds one inflated adapter_select_type_item row: a divider view, an icon and a label, each
 * reached through a final field set once by the private constructor. inflate creates the tree and
 * passes its root to bind, which checks that every child exists before the constructor runs.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.feature.sport.R;

/**
 * Binding for adapter_select_type_item: a sport category with its icon.
 */
public final class AdapterSelectTypeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as visibility and background are available
   * without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView typeIv;

  @NonNull
  public final TextView typeTv;

  private AdapterSelectTypeItemBinding(@NonNull LinearLayout rootView, @NonNull View line, @NonNull ImageView typeIv, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.line = line;
    this.typeIv = typeIv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no parent to build params from. The
    // three-argument form, given the parent, keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_select_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.type_iv;
      ImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new AdapterSelectTypeItemBinding((LinearLayout) rootView, line, typeIv, typeTv);
    }
    // Reached only through a break. id then still holds the child that was missing, and
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
