/*
 * Gives a dialog's content typed access to two WheelView pickers and the cancel and sure text
 * views. bind finds the four children in alphabetical id order and throws if any is absent. No
 * wheel items, listeners or selections are set here, so after bind returns a caller fills options1
 * and options2 and handles both buttons.
 */
package com.torrono.feature.sport.databinding;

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
import com.torrono.feature.sport.R;

/**
 * Binding for dialog_broadcast_frequency: two linked wheels (by distance or time, then how much).
 */
public final class DialogBroadcastFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * options1 and options2 are independent fields. Any link between the two wheels' contents has to
   * be set up by the caller.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final TextView sure;

  private DialogBroadcastFrequencyBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel, @NonNull WheelView options1, @NonNull WheelView options2, @NonNull TextView sure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.options1 = options1;
    this.options2 = options2;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBroadcastFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBroadcastFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout's own root. attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_broadcast_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBroadcastFrequencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cancel, options1, options2, sure and stop at the first absent one. For
      // example, a missing options2 leaves sure unsearched and puts id/options2 in the message.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new DialogBroadcastFrequencyBinding((LinearLayout) rootView, cancel, options1, options2, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
