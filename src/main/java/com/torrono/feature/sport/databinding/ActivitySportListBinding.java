/*
 * Binds activity_sport_list into a header (back image, title, type selector, a row at tab_layout)
 * and a RecyclerView inside a SmartRefreshLayout, with a TextView at noData_layout. inflate
 * inflates the layout and gives the root to bind. bind looks up all seven ids in a fixed order and
 * builds the instance only when every one is present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torrono.feature.sport.R;

/**
 * Binding for activity_sport_list: the header with the category, and the month list.
 */
public final class ActivitySportListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed as TextView, not as a container: the view at noData_layout must be a TextView or a
   * subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final TextView noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A LinearLayout here, while the details screen binds a TabLayout to the same tab_layout id
   * name; each layout fixes its own type for the id.
   */
  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView typeSelectIv;

  private ActivitySportListBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull TextView noDataLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout tabLayout, @NonNull TextView title, @NonNull ImageView typeSelectIv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.noDataLayout = noDataLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.title = title;
    this.typeSelectIv = typeSelectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the addView below attaches the root when
    // asked, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order (back_img first, type_select_iv last) decides which id the exception
      // names when more than one view is absent.
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.noData_layout;
      TextView noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      LinearLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type_select_iv;
      ImageView typeSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (typeSelectIv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root class throws ClassCastException
      // after all seven lookups have succeeded.
      return new ActivitySportListBinding((LinearLayout) rootView, backImg, noDataLayout, recyclerView, smartRefreshLayout, tabLayout, title, typeSelectIv);
    }
    // Resolves the failing id to its package:type/entry name; getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
