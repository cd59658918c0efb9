/*
 * Holds typed references to the views of the activity_device_update layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout and passes the root to bind. bind
 * looks up twenty children by id in a fixed order and constructs the object only when all were
 * found; otherwise it throws with the name of the first missing id. The object keeps no state
 * beyond those view references, and it sets no text, progress or listeners itself.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.progress.TickDialView;

import com.torrono.com.R;

public final class ActivityDeviceUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdata;

  @NonNull
  public final ImageView ivDeviceImage;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; bind accepts whatever
   * view carries the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCurrentVersion;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llValue;

  /**
   * TickDialView comes from the app.widget.progress package and TopBar from app.share. bind
   * receives them through the generic lookup, so the view found under each id must really be of
   * that class, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final TickDialView mCircleScaleProgressBar;

  @NonNull
  public final TopBar titleBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvFileMessage;

  @NonNull
  public final TextView tvNewMessage;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; bind is its only caller, so every argument is a view already found under rootView.
   */
  private ActivityDeviceUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdata,
      @NonNull ImageView ivDeviceImage, @NonNull View line,
      @NonNull LinearLayout llCurrentVersion, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llProgress, @NonNull LinearLayout llValue,
      @NonNull TickDialView mCircleScaleProgressBar, @NonNull TopBar titleBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvFileMessage, @NonNull TextView tvNewMessage, @NonNull TextView tvNote,
      @NonNull TextView tvProgress, @NonNull TextView tvStatus, @NonNull TextView tvTip,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnUpdata = btnUpdata;
    this.ivDeviceImage = ivDeviceImage;
    this.line = line;
    this.llCurrentVersion = llCurrentVersion;
    this.llMessage = llMessage;
    this.llProgress = llProgress;
    this.llValue = llValue;
    this.mCircleScaleProgressBar = mCircleScaleProgressBar;
    this.titleBar = titleBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvFileMessage = tvFileMessage;
    this.tvNewMessage = tvNewMessage;
    this.tvNote = tvNote;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.tvTip = tvTip;
    this.tvValue = tvValue;
  }

  /**
   * Returns the LinearLayout root that bind received, the view a host puts on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the root is returned detached.
   */
  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that inflate returns the new root rather
    // than the parent. The parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_device_update, parent, false);
    // Attaching is done separately and needs a non-null parent; a true flag with a null parent
    // fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a root inflated by other means, as long as it is this layout's LinearLayout with all
   * twenty ids present.
   */
  @NonNull
  public static ActivityDeviceUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of these lookups fixes which id is reported when several are absent. With
      // btn_updata present and iv_deviceImage missing, the error names iv_deviceImage and the
      // remaining ids are never searched.
      id = R.id.btn_updata;
      Button btnUpdata = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdata == null) {
        break missingId;
      }

      id = R.id.iv_deviceImage;
      ImageView ivDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_current_version;
      LinearLayout llCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentVersion == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.llValue;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.mCircleScaleProgressBar;
      TickDialView mCircleScaleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mCircleScaleProgressBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_fileMessage;
      TextView tvFileMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFileMessage == null) {
        break missingId;
      }

      id = R.id.tv_newMessage;
      TextView tvNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMessage == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded; the LinearLayout cast is where a root of
      // another type fails.
      return new ActivityDeviceUpdateBinding((LinearLayout) rootView, btnUpdata, ivDeviceImage,
          line, llCurrentVersion, llMessage, llProgress, llValue, mCircleScaleProgressBar, titleBar,
          tv1, tv2, tv3, tvCurrentVersion, tvFileMessage, tvNewMessage, tvNote, tvProgress,
          tvStatus, tvTip, tvValue);
    }
    // Turns the int id left over from the failed step into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose text is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
