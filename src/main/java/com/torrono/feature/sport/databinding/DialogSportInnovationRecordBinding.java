/*
 * Wraps an inflated dialog_sport_innovation_record tree and keeps its six child views as final
 * fields, so callers skip findViewById. Both inflate methods build the tree and pass its root to
 * bind. bind looks each id up in a fixed order. It either returns a binding with every field set
 * or throws, naming the first id it could not find. Apart from these references the binding holds
 * no state.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.feature.sport.R;

/**
 * Binding for dialog_sport_innovation_record: a new personal best, with share and close.
 */
public final class DialogSportInnovationRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView breakRecordIv;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentUnit;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView share;

  private DialogSportInnovationRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView breakRecordIv, @NonNull TextView close, @NonNull TextView content, @NonNull TextView contentUnit, @NonNull TextView desc, @NonNull TextView share) {
    this.rootView = rootView;
    this.breakRecordIv = breakRecordIv;
    this.close = close;
    this.content = content;
    this.contentUnit = contentUnit;
    this.desc = desc;
    this.share = share;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSportInnovationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so layout_width and
    // layout_height on the XML root are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportInnovationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns this layout's root instead of parent,
    // and the optional addView then attaches it. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_sport_innovation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportInnovationRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failed id.
    // Checks run in order break_record_iv, close, content, content_unit, desc, share, so if both
    // close and share are missing only close is reported.
    missingId: {
      id = R.id.break_record_iv;
      ImageView breakRecordIv = ViewBindings.findChildViewById(rootView, id);
      if (breakRecordIv == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's FrameLayout root; binding a view of any other
      // type throws ClassCastException.
      return new DialogSportInnovationRecordBinding((FrameLayout) rootView, breakRecordIv, close, content, contentUnit, desc, share);
    }
    // getResourceName gives the full name, such as <package>:id/desc, and that name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
