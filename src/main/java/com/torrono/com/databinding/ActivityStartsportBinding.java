/*
 * Binds the activity_startsport layout, whose root is a RelativeLayout, to twenty-one typed child
 * fields, including the custom EndButton and SportStartView. An inflate overload inflates the
 * layout and hands the root to bind, or a caller passes an inflated root to bind directly. bind
 * resolves all twenty-one children in a fixed order before the private constructor stores them, so
 * no field of a returned binding is null. The first child that cannot be found ends the lookup
 * with an exception naming that resource.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

import views.EndButton;
import views.SportStartView;

public final class ActivityStartsportBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EndButton btnEnd;

  /**
   * Declared as plain View, like gps2, gps3 and statusBar, so callers get only View methods from
   * these fields unless they cast.
   */
  @NonNull
  public final View gps1;

  @NonNull
  public final View gps2;

  @NonNull
  public final View gps3;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SportStartView sportStart;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only called from bind, once all twenty-one lookups have returned non-null views.
   */
  private ActivityStartsportBinding(@NonNull RelativeLayout rootView,
      @NonNull EndButton btnEnd, @NonNull View gps1, @NonNull View gps2, @NonNull View gps3,
      @NonNull ImageView ivMap, @NonNull ImageView ivPause, @NonNull ImageView ivStart,
      @NonNull ImageView ivType, @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull SportStartView sportStart, @NonNull View statusBar, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvDistance,
      @NonNull TextView tvKcal, @NonNull TextView tvSpeed, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.gps1 = gps1;
    this.gps2 = gps2;
    this.gps3 = gps3;
    this.ivMap = ivMap;
    this.ivPause = ivPause;
    this.ivStart = ivStart;
    this.ivType = ivType;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.sportStart = sportStart;
    this.statusBar = statusBar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvDistance = tvDistance;
    this.tvKcal = tvKcal;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartsportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartsportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand. A true attachToParent
    // therefore requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_startsport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartsportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id left at the
    // failing ID. For example, if tv2 is missing, it is the fourteenth lookup, so id equals
    // R.id.tv2 at the break and the thirteen views already found are discarded. Later views such
    // as tv3 are never checked, so only the first gap is reported.
    missingId: {
      id = R.id.btn_end;
      // findChildViewById's result is cast to the declared type on assignment, so a btn_end view
      // that is not an EndButton fails with ClassCastException rather than returning null.
      EndButton btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.gps1;
      View gps1 = ViewBindings.findChildViewById(rootView, id);
      if (gps1 == null) {
        break missingId;
      }

      id = R.id.gps2;
      View gps2 = ViewBindings.findChildViewById(rootView, id);
      if (gps2 == null) {
        break missingId;
      }

      id = R.id.gps3;
      View gps3 = ViewBindings.findChildViewById(rootView, id);
      if (gps3 == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sport_start;
      SportStartView sportStart = ViewBindings.findChildViewById(rootView, id);
      if (sportStart == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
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

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvKcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      // The field names are camelCase while the layout IDs mix styles: tvSpeed comes from
      // R.id.tv_speed but tvKcal from R.id.tvKcal. Any rename must keep each R.id reference
      // matched to the layout.
      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivityStartsportBinding((RelativeLayout) rootView, btnEnd, gps1, gps2, gps3,
          ivMap, ivPause, ivStart, ivType, llBottom, llContent, sportStart, statusBar, tv1, tv2,
          tv3, tvDistance, tvKcal, tvSpeed, tvTime, tvTitle, tvUnit);
    }
    // Resolves the failing ID to its package:type/entry name, for example ending in id/tv2, so the
    // exception identifies which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
