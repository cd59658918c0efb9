/*
 * Binds the content of dialog_motion_calibartion_layout: an EditText for the value, a unit label,
 * a description text, and the cancel and sure text views. inflate builds the tree and hands it to
 * bind, which looks the five children up in alphabetical id order and throws naming the first
 * missing one. The class only holds references. Reading, parsing and checking the entered value
 * are left to whoever uses the fields.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.feature.sport.R;

/**
 * Binding for dialog_motion_calibartion_layout: the distance of an indoor run, corrected by hand.
 */
public final class DialogMotionCalibartionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Plain EditText. Its text may be empty or non-numeric, and this class does no parsing or range
   * checking on it.
   */
  @NonNull
  public final EditText contentEdt;

  @NonNull
  public final TextView contentUnit;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView sure;

  private DialogMotionCalibartionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull EditText contentEdt, @NonNull TextView contentUnit, @NonNull TextView desc, @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contentEdt = contentEdt;
    this.contentUnit = contentUnit;
    this.desc = desc;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMotionCalibartionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMotionCalibartionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Adding it to parent below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_motion_calibartion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMotionCalibartionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Order is cancel, content_edt, content_unit, desc, sure. Example: if desc is missing, the
    // three earlier finds succeed, sure is skipped, and the message ends in id/desc.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content_edt;
      EditText contentEdt = ViewBindings.findChildViewById(rootView, id);
      if (contentEdt == null) {
        break missingId;
      }

      id = R.id.content_unit;
      TextView contentUnit = ViewBindings.findChildViewById(rootView, id);
      if (contentUnit == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogMotionCalibartionLayoutBinding((LinearLayout) rootView, cancel, contentEdt, contentUnit, desc, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name in the message points to the exact missing id in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
