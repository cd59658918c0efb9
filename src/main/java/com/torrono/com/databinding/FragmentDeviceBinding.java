/*
 * Binds the views of the fragment_device layout, whose root is a LinearLayoutCompat, to typed
 * public fields. Both inflate overloads build the view tree and hand its root to bind. Bind looks
 * up each required child id in a fixed order, wraps the status bar child in a
 * LayoutStatusBarBinding, and passes the results to the private constructor. A lookup that comes
 * back null stops bind with a NullPointerException naming that id, so any binding that is returned
 * has all of its fields filled.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.NotifyView;

import com.torrono.com.R;
import com.torrono.commonui.databinding.LayoutStatusBarBinding;

/**
 * The constructor is private, so instances come only from inflate or bind. The fields are final,
 * so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentDeviceBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot, which returns it with the narrowed
   * LinearLayoutCompat type rather than plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NotifyView audioNotifyView;

  @NonNull
  public final ConstraintLayout deviceResetLayout;

  @NonNull
  public final ConstraintLayout deviceUpdateLayout;

  @NonNull
  public final View deviceUpdateRedDot;

  @NonNull
  public final AppCompatTextView deviceUpdateTitle;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final LinearLayoutCompat llDialLayout;

  @NonNull
  public final NotifyView notifyView;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final RecyclerView rvDial;

  @NonNull
  public final RecyclerView rvFeatures;

  /**
   * Holds the included status bar's own binding rather than its root view, so the status bar's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutStatusBarBinding statusBarLayout;

  @NonNull
  public final ConstraintLayout totalDialLayout;

  @NonNull
  public final AppCompatTextView tvDelDevice;

  @NonNull
  public final TextView tvDialTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTotalDial;

  /**
   * Receives views that bind has already checked for null and stores them without further checks.
   */
  private FragmentDeviceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NotifyView audioNotifyView, @NonNull ConstraintLayout deviceResetLayout,
      @NonNull ConstraintLayout deviceUpdateLayout, @NonNull View deviceUpdateRedDot,
      @NonNull AppCompatTextView deviceUpdateTitle, @NonNull AppCompatImageView ivMenu,
      @NonNull LinearLayoutCompat llDialLayout, @NonNull NotifyView notifyView,
      @NonNull RecyclerView rvDevice, @NonNull RecyclerView rvDial, @NonNull RecyclerView rvFeatures,
      @NonNull LayoutStatusBarBinding statusBarLayout, @NonNull ConstraintLayout totalDialLayout,
      @NonNull AppCompatTextView tvDelDevice, @NonNull TextView tvDialTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvTotalDial) {
    this.rootView = rootView;
    this.audioNotifyView = audioNotifyView;
    this.deviceResetLayout = deviceResetLayout;
    this.deviceUpdateLayout = deviceUpdateLayout;
    this.deviceUpdateRedDot = deviceUpdateRedDot;
    this.deviceUpdateTitle = deviceUpdateTitle;
    this.ivMenu = ivMenu;
    this.llDialLayout = llDialLayout;
    this.notifyView = notifyView;
    this.rvDevice = rvDevice;
    this.rvDial = rvDial;
    this.rvFeatures = rvFeatures;
    this.statusBarLayout = statusBarLayout;
    this.totalDialLayout = totalDialLayout;
    this.tvDelDevice = tvDelDevice;
    this.tvDialTitle = tvDialTitle;
    this.tvTitle = tvTitle;
    this.tvTotalDial = tvTotalDial;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same view that was passed to bind, so it is the view to attach or return from a
    // fragment's view creation.
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, which bind
    // needs. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if every id below resolves. The first null lookup ends the search, and the later
   * ids are not tried.
   */
  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break, id still holds the view that
      // failed. For example, if iv_menu is missing, id equals R.id.iv_menu at the throw.
      id = R.id.audio_notify_view;
      NotifyView audioNotifyView = ViewBindings.findChildViewById(rootView, id);
      if (audioNotifyView == null) {
        break missingId;
      }

      id = R.id.device_reset_layout;
      ConstraintLayout deviceResetLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceResetLayout == null) {
        break missingId;
      }

      id = R.id.device_update_layout;
      ConstraintLayout deviceUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateLayout == null) {
        break missingId;
      }

      id = R.id.device_update_red_dot;
      View deviceUpdateRedDot = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateRedDot == null) {
        break missingId;
      }

      id = R.id.device_update_title;
      AppCompatTextView deviceUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceUpdateTitle == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ll_dial_layout;
      LinearLayoutCompat llDialLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDialLayout == null) {
        break missingId;
      }

      id = R.id.notify_view;
      NotifyView notifyView = ViewBindings.findChildViewById(rootView, id);
      if (notifyView == null) {
        break missingId;
      }

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.rv_dial;
      RecyclerView rvDial = ViewBindings.findChildViewById(rootView, id);
      if (rvDial == null) {
        break missingId;
      }

      id = R.id.rv_features;
      RecyclerView rvFeatures = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatures == null) {
        break missingId;
      }

      id = R.id.status_bar_layout;
      // Looked up as a plain View and then wrapped, because the field exposes the included layout
      // through its binding.
      View statusBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLayout == null) {
        break missingId;
      }
      LayoutStatusBarBinding binding_statusBarLayout = LayoutStatusBarBinding.bind(statusBarLayout);

      id = R.id.total_dial_layout;
      ConstraintLayout totalDialLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalDialLayout == null) {
        break missingId;
      }

      id = R.id.tv_del_device;
      AppCompatTextView tvDelDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDelDevice == null) {
        break missingId;
      }

      id = R.id.tv_dial_title;
      TextView tvDialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_dial;
      TextView tvTotalDial = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDial == null) {
        break missingId;
      }

      // The cast assumes rootView is this layout's LinearLayoutCompat root. Any other root type
      // fails here with ClassCastException.
      return new FragmentDeviceBinding((LinearLayoutCompat) rootView, audioNotifyView,
          deviceResetLayout, deviceUpdateLayout, deviceUpdateRedDot, deviceUpdateTitle, ivMenu,
          llDialLayout, notifyView, rvDevice, rvDial, rvFeatures, binding_statusBarLayout,
          totalDialLayout, tvDelDevice, tvDialTitle, tvTitle, tvTotalDial);
    }
    // Converts the numeric id into its resource name, of the form package:id/entry, so the message
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // With tv_title absent, the message would read "Missing required view with ID: " followed by
    // the name ending in id/tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
