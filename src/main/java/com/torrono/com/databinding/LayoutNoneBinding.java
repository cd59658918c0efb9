/*
 * Typed holder for layout_none, whose date, time and title texts and a line view are reached
 * through the fields. The inflate overloads create the layout and pass its root to bind. bind
 * finds four required children in a fixed order and either builds the holder or throws, naming the
 * first one that is missing.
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

/**
 * Binding for layout_none, the small Home card shown while a card has no data.
 */
public final class LayoutNoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHolderDate;

  @NonNull
  public final TextView tvHolderTime;

  @NonNull
  public final TextView tvHolderTitle;

  /**
   * Typed as a plain View, so only View methods (visibility, background and so on) are available
   * on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private LayoutNoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHolderDate,
      @NonNull TextView tvHolderTime,
      @NonNull TextView tvHolderTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvHolderDate = tvHolderDate;
    this.tvHolderTime = tvHolderTime;
    this.tvHolderTitle = tvHolderTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here. addView below does it when asked, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoneBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order date, time, title, line. id keeps the last one tried, so an
    // early break reports the first missing child.
    missingId: {
      id = R.id.tv_holder_date;
      TextView tvHolderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderDate == null) {
        break missingId;
      }

      id = R.id.tv_holder_time;
      TextView tvHolderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderTime == null) {
        break missingId;
      }

      id = R.id.tv_holder_title;
      TextView tvHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutNoneBinding((LinearLayout) rootView, tvHolderDate, tvHolderTime, tvHolderTitle, viewLine);
    }
    // Turns the id of the missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
