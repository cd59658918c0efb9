/*
 * Gives typed access to the dialog_system_tip layout, which has two AppCompatButton children.
 * inflate builds the tree and passes its root to bind, which finds bt_complete_setting and then
 * bt_setting. bind returns a binding only if both exist; otherwise it throws an exception naming
 * the missing id.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class DialogSystemTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btCompleteSetting;

  @NonNull
  public final AppCompatButton btSetting;

  /**
   * Private; bind is the only caller, so both buttons are non-null by the time they are stored.
   */
  private DialogSystemTipBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btCompleteSetting, @NonNull AppCompatButton btSetting) {
    this.rootView = rootView;
    this.btCompleteSetting = btCompleteSetting;
    this.btSetting = btSetting;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSystemTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_system_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSystemTipBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.bt_complete_setting;
      AppCompatButton btCompleteSetting = ViewBindings.findChildViewById(rootView, id);
      if (btCompleteSetting == null) {
        break missingId;
      }

      id = R.id.bt_setting;
      AppCompatButton btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      return new DialogSystemTipBinding((LinearLayoutCompat) rootView, btCompleteSetting, btSetting);
    }
    // If bt_complete_setting is missing, bt_setting is never looked up, so the message names only
    // the first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
