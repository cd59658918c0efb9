/*
 * Binds fragment_sport_google by finding the map_fragment FrameLayout inside the FrameLayout root,
 * so callers get both as typed references. bind throws rather than return a partial binding.
 */
package com.torrono.feature.sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.feature.sport.R;

/**
 * Binding for fragment_sport_google: the container the trail view is drawn in.
 */
public final class FragmentSportGoogleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A plain FrameLayout found by id map_fragment; this class puts nothing into it.
   */
  @NonNull
  public final FrameLayout mapFragment;

  private FragmentSportGoogleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mapFragment) {
    this.rootView = rootView;
    this.mapFragment = mapFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.fragment_sport_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportGoogleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_fragment;
      FrameLayout mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      // If the root is any other view type, this cast throws ClassCastException.
      return new FragmentSportGoogleBinding((FrameLayout) rootView, mapFragment);
    }
    // Reached only through break. id still holds R.id.map_fragment, the single lookup done, so the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
