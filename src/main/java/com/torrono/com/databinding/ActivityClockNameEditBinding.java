/*
 * Wraps the inflated clock name edit screen. inflate builds the view tree without attaching it and
 * adds it to the parent only when asked. bind then looks up the name field and the title bar by id
 * and returns a holder whose fields point at them. A missing id makes bind throw
 * NullPointerException instead of returning a holder with a null field.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

/**
 * A view Binding object generated from the activity_clock_name_edit.xml file.
 */
public final class ActivityClockNameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TopBar titleBar;

  private ActivityClockNameEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull TopBar titleBar) {
    this.rootView = rootView;
    this.etName = etName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the layout is inflated on its own and attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root. The attach case calls
    // addView on parent, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clock_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockNameEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order etName, title_bar. The first one absent ends the search, and only
      // that one is reported.
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityClockNameEditBinding((LinearLayout) rootView, etName, titleBar);
    }
    // getResourceName turns the stored id into a full resource name, so the message says which
    // view was absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
