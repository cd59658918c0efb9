/*
 * Gives typed access to the dialog_setrepeat layout: eight check boxes and an ok text. inflate
 * builds the tree and hands its root to bind, which looks up the nine children one after another.
 * Only if every one is found does bind pass them to the private constructor in the same order. The
 * check boxes are separate public final fields, so callers address each one by name rather than
 * through a list or index.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class DialogSetrepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox mCheckBox1;

  @NonNull
  public final CheckBox mCheckBox2;

  @NonNull
  public final CheckBox mCheckBox3;

  @NonNull
  public final CheckBox mCheckBox4;

  @NonNull
  public final CheckBox mCheckBox5;

  @NonNull
  public final CheckBox mCheckBox6;

  @NonNull
  public final CheckBox mCheckBox7;

  @NonNull
  public final CheckBox mCheckBoxNone;

  @NonNull
  public final TextView tvOk;

  /**
   * Private and only called from bind, so each of the nine child arguments has been checked
   * non-null before it is stored.
   */
  private DialogSetrepeatBinding(@NonNull LinearLayout rootView, @NonNull CheckBox mCheckBox1,
      @NonNull CheckBox mCheckBox2, @NonNull CheckBox mCheckBox3, @NonNull CheckBox mCheckBox4,
      @NonNull CheckBox mCheckBox5, @NonNull CheckBox mCheckBox6, @NonNull CheckBox mCheckBox7,
      @NonNull CheckBox mCheckBoxNone, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.mCheckBox1 = mCheckBox1;
    this.mCheckBox2 = mCheckBox2;
    this.mCheckBox3 = mCheckBox3;
    this.mCheckBox4 = mCheckBox4;
    this.mCheckBox5 = mCheckBox5;
    this.mCheckBox6 = mCheckBox6;
    this.mCheckBox7 = mCheckBox7;
    this.mCheckBoxNone = mCheckBoxNone;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout, narrower than ViewBinding's View.
    return rootView;
  }

  @NonNull
  public static DialogSetrepeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the caller must place the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetrepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. Attachment, if
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_setrepeat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetrepeatBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    // Lookups run from mCheckBox1 through tv_ok and stop at the first miss. If mCheckBox3 and
    // tv_ok are both absent, only mCheckBox3 appears in the message, because tv_ok is never
    // searched.
    missingId: {
      id = R.id.mCheckBox1;
      CheckBox mCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox1 == null) {
        break missingId;
      }

      id = R.id.mCheckBox2;
      CheckBox mCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox2 == null) {
        break missingId;
      }

      id = R.id.mCheckBox3;
      CheckBox mCheckBox3 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox3 == null) {
        break missingId;
      }

      id = R.id.mCheckBox4;
      CheckBox mCheckBox4 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox4 == null) {
        break missingId;
      }

      id = R.id.mCheckBox5;
      CheckBox mCheckBox5 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox5 == null) {
        break missingId;
      }

      id = R.id.mCheckBox6;
      CheckBox mCheckBox6 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox6 == null) {
        break missingId;
      }

      id = R.id.mCheckBox7;
      CheckBox mCheckBox7 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox7 == null) {
        break missingId;
      }

      id = R.id.mCheckBoxNone;
      CheckBox mCheckBoxNone = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBoxNone == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout, with all nine children
      // present, throws ClassCastException here.
      return new DialogSetrepeatBinding((LinearLayout) rootView, mCheckBox1, mCheckBox2, mCheckBox3,
          mCheckBox4, mCheckBox5, mCheckBox6, mCheckBox7, mCheckBoxNone, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
