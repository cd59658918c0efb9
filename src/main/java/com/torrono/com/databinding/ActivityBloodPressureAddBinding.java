/*
 * Holds fifteen views of activity_blood_pressure_add under a LinearLayout root: three ScaleViews,
 * the title bar, the date, time and pulse layouts, the pulse image and the text views. inflate
 * creates the layout and passes its root to bind, which looks up the IDs in the order the fields
 * are declared and throws at the first one missing, so a binding exists only when all fifteen
 * views were found.
 */
package com.torrono.com.databinding;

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
import app.share.TopBar;
import app.widget.ScaleView;
import com.torrono.com.R;

/**
 * A view Binding object generated from the activity_blood_pressure_add.xml file.
 */
public final class ActivityBloodPressureAddBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * IDs use underscores and fields camel case: img_pulse becomes imgPulse.
   */
  @NonNull
  public final ImageView imgPulse;

  @NonNull
  public final LinearLayout layoutImgPulse;

  /**
   * The LinearLayout with ID ll_date; ll_time follows.
   */
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout pulseLayout;

  /**
   * Three ScaleViews, with IDs scale_view_high, scale_view_low and scale_view_pulse.
   */
  @NonNull
  public final ScaleView scaleViewHigh;

  @NonNull
  public final ScaleView scaleViewLow;

  @NonNull
  public final ScaleView scaleViewPulse;

  /**
   * Field titleBar holds R.id.title_bar, a TopBar.
   */
  @NonNull
  public final TopBar titleBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTime;

  /**
   * Text views named for the same three values as the ScaleViews.
   */
  @NonNull
  public final TextView tvValueHigh;

  @NonNull
  public final TextView tvValueLow;

  @NonNull
  public final TextView tvValuePulse;

  /**
   * Private; bind calls it once every view is found, and the fields stay fixed after.
   */
  private ActivityBloodPressureAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPulse, @NonNull LinearLayout layoutImgPulse, @NonNull LinearLayout llDate, @NonNull LinearLayout llTime, @NonNull LinearLayout pulseLayout, @NonNull ScaleView scaleViewHigh, @NonNull ScaleView scaleViewLow, @NonNull ScaleView scaleViewPulse, @NonNull TopBar titleBar, @NonNull TextView tvDate, @NonNull TextView tvSave, @NonNull TextView tvTime, @NonNull TextView tvValueHigh, @NonNull TextView tvValueLow, @NonNull TextView tvValuePulse) {
    this.rootView = rootView;
    this.imgPulse = imgPulse;
    this.layoutImgPulse = layoutImgPulse;
    this.llDate = llDate;
    this.llTime = llTime;
    this.pulseLayout = pulseLayout;
    this.scaleViewHigh = scaleViewHigh;
    this.scaleViewLow = scaleViewLow;
    this.scaleViewPulse = scaleViewPulse;
    this.titleBar = titleBar;
    this.tvDate = tvDate;
    this.tvSave = tvSave;
    this.tvTime = tvTime;
    this.tvValueHigh = tvValueHigh;
    this.tvValueLow = tvValueLow;
    this.tvValuePulse = tvValuePulse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodPressureAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodPressureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done just below when asked.
    View root = inflater.inflate(R.layout.activity_blood_pressure_add, parent, false);
    // With true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind always receives the layout root, whichever branch ran.
    return bind(root);
  }

  @NonNull
  public static ActivityBloodPressureAddBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; read only after a break.
    int id;
    // Leaving this block by break skips the constructor and goes to the throw.
    missingId: {
      id = R.id.img_pulse;
      // findChildViewById searches the root's descendants and returns null when none has the ID.
      ImageView imgPulse = ViewBindings.findChildViewById(rootView, id);
      if (imgPulse == null) {
        break missingId;
      }

      id = R.id.layout_img_pulse;
      LinearLayout layoutImgPulse = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgPulse == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.pulse_layout;
      LinearLayout pulseLayout = ViewBindings.findChildViewById(rootView, id);
      if (pulseLayout == null) {
        break missingId;
      }

      // The ScaleViews are looked up in high, low, pulse order.
      id = R.id.scale_view_high;
      ScaleView scaleViewHigh = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewHigh == null) {
        break missingId;
      }

      id = R.id.scale_view_low;
      ScaleView scaleViewLow = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewLow == null) {
        break missingId;
      }

      id = R.id.scale_view_pulse;
      ScaleView scaleViewPulse = ViewBindings.findChildViewById(rootView, id);
      if (scaleViewPulse == null) {
        break missingId;
      }

      // Lookups follow alphabetical ID order, so if both title_bar and tv_date are missing,
      // title_bar is the one reported.
      id = R.id.title_bar;
      TopBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value_high;
      TextView tvValueHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvValueHigh == null) {
        break missingId;
      }

      id = R.id.tv_value_low;
      TextView tvValueLow = ViewBindings.findChildViewById(rootView, id);
      if (tvValueLow == null) {
        break missingId;
      }

      // Last lookup; passing it means all fifteen views exist.
      id = R.id.tv_value_pulse;
      TextView tvValuePulse = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePulse == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ActivityBloodPressureAddBinding((LinearLayout) rootView, imgPulse, layoutImgPulse, llDate, llTime, pulseLayout, scaleViewHigh, scaleViewLow, scaleViewPulse, titleBar, tvDate, tvSave, tvTime, tvValueHigh, tvValueLow, tvValuePulse);
    }
    // For example, a missing tv_save gives a message ending in "id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
