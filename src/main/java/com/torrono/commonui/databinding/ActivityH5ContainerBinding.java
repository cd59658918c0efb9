/*
 * Inflates the activity_h5_container layout and holds typed references to its LinearLayout root, a
 * placeholder view, the TopBar title bar and the WebView. Both inflate overloads end in bind. bind
 * looks up each required child by id and builds the binding only when all three are found.
 * Otherwise it throws NullPointerException naming the missing id. The one-argument inflate passes
 * a null parent and does not attach.
 */
package com.torrono.commonui.databinding;

import app.share.TopBar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.commonui.R;

/**
 * A view Binding object generated from the activity_h5_container.xml file.
 */
public final class ActivityH5ContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TopBar titleBar;

  @NonNull
  public final WebView webView;

  private ActivityH5ContainerBinding(@NonNull LinearLayout rootView, @NonNull View placeholderView,
      @NonNull TopBar titleBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.placeholderView = placeholderView;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityH5ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityH5ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout params and bind
    // receives the layout's own root. The view is added by hand below, and attachToParent true
    // needs a non-null parent for that addView call.
    View root = inflater.inflate(R.layout.activity_h5_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityH5ContainerBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after any break it is exactly the id whose view was not found.
    int id;
    missingId: {
      // Checked in the order placeholderView, title_bar, webView. The first one absent ends the
      // search, and only that one is reported.
      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityH5ContainerBinding((LinearLayout) rootView, placeholderView, titleBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
