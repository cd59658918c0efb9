/*
 * Binds the cycle setup layout, which holds a top bar, two NumberPicker widgets and a text view,
 * exposing each through a final field. Callers either call inflate, which inflates and then binds,
 * or pass an existing root to bind. bind looks up each child by id, in field order, and builds the
 * object only when all four are present; otherwise it throws a NullPointerException that names the
 * missing id.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.share.TopBar;
import com.torrono.com.R;

/**
 * A view Binding object generated from the activity_menstrual_set_cycle.xml file.
 */
public final class ActivityMenstrualSetCycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar mTopBar;

  /**
   * Both NumberPicker fields are plain references; any range, value or listener must be set by the
   * caller after binding.
   */
  @NonNull
  public final NumberPicker mWheelView1;

  @NonNull
  public final NumberPicker mWheelView2;

  @NonNull
  public final TextView tvNext;

  /**
   * Private; values arrive only from bind, already checked for null.
   */
  private ActivityMenstrualSetCycleBinding(@NonNull LinearLayout rootView, @NonNull TopBar mTopBar, @NonNull NumberPicker mWheelView1, @NonNull NumberPicker mWheelView2, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.mTopBar = mTopBar;
    this.mWheelView1 = mWheelView1;
    this.mWheelView2 = mWheelView2;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenstrualSetCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenstrualSetCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always sees the layout's root and can
    // cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_menstrual_set_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenstrualSetCycleBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early by break is the only path to the throw below; full success returns
    // from inside it.
    missingId: {
      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.mWheelView1;
      NumberPicker mWheelView1 = ViewBindings.findChildViewById(rootView, id);
      if (mWheelView1 == null) {
        break missingId;
      }

      id = R.id.mWheelView2;
      NumberPicker mWheelView2 = ViewBindings.findChildViewById(rootView, id);
      if (mWheelView2 == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new ActivityMenstrualSetCycleBinding((LinearLayout) rootView, mTopBar, mWheelView1, mWheelView2, tvNext);
    }
    // If mWheelView2 is missing, for instance, the lookups for mTopBar and mWheelView1 succeed
    // first, so id equals R.id.mWheelView2 and its resource name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
