/*
 * Holds the views of activity_about, looked up once by ID. inflate builds the layout and hands its
 * root to bind, which finds each required view under the root in turn and either returns a binding
 * holding them all or throws naming the first ID it could not find.
 */
package com.torrono.com.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

/**
 * Binding for activity_about: the title bar, the app name and version, the e-mail line and the
 * footer.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The layout's root, reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar topBar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only way to get an instance, and only after all four views were found.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull TopBar topBar,
      @NonNull TextView tvEmail,
      @NonNull TextView tvName,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added here, so bind gets the layout root itself.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // A true flag needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last looked-up ID, so after any break it names the view that was missing.
    missingId: {
      id = R.id.topBar;
      // Searches only the root's descendants, not the root itself.
      TopBar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, topBar, tvEmail, tvName, tvTip);
    }
    // For example, a missing tvEmail gives "Missing required view with ID: " followed by the
    // package and "id/tvEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
