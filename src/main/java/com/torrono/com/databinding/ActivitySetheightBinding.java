/*
 * Holds typed references to the views of the activity_setheight layout: a LinearLayout root, a
 * LinearLayoutCompat named btnNext, two RulerViews, a TopBar, two AppCompatTextViews and two
 * TextViews. Both inflate overloads build the tree and delegate to bind, which finds each child by
 * id in a fixed order and either constructs the binding or throws naming the first missing id. All
 * fields are final and set once, so a binding stays tied to the one tree it was built from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.widget.RulerView;

import com.torrono.com.R;

public final class ActivitySetheightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnNext;

  /**
   * rulerHeight and rulerWeight share the RulerView type and differ only in the ids ruler_height
   * and ruler_weight that bind resolves them by.
   */
  @NonNull
  public final RulerView rulerHeight;

  @NonNull
  public final RulerView rulerWeight;

  @NonNull
  public final TopBar titleBar;

  @NonNull
  public final AppCompatTextView tvHeight;

  @NonNull
  public final AppCompatTextView tvWeight;

  @NonNull
  public final TextView typeDesc;

  @NonNull
  public final TextView typeText;

  /**
   * Reached only from bind after each of the eight lookups succeeded, so none of these arguments
   * is null.
   */
  private ActivitySetheightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat btnNext, @NonNull RulerView rulerHeight,
      @NonNull RulerView rulerWeight, @NonNull TopBar titleBar,
      @NonNull AppCompatTextView tvHeight, @NonNull AppCompatTextView tvWeight,
      @NonNull TextView typeDesc, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rulerHeight = rulerHeight;
    this.rulerWeight = rulerWeight;
    this.titleBar = titleBar;
    this.tvHeight = tvHeight;
    this.tvWeight = tvWeight;
    this.typeDesc = typeDesc;
    this.typeText = typeText;
  }

  /**
   * Returns the same LinearLayout that bind cast; it is the top of the tree searched for all other
   * fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is left unattached and without container layout
   * params.
   */
  @NonNull
  public static ActivitySetheightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetheightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches itself; the parent argument, if non-null, is used only to build
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_setheight, parent, false);
    // With attachToParent true and a null parent this call throws NullPointerException, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetheightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If btnNext is found but ruler_height is not, the block exits at the second check with id set
    // to ruler_height, and the remaining six lookups are skipped.
    missingId: {
      id = R.id.btnNext;
      LinearLayoutCompat btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ruler_height;
      RulerView rulerHeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerHeight == null) {
        break missingId;
      }

      id = R.id.ruler_weight;
      RulerView rulerWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerWeight == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TopBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_height;
      AppCompatTextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      AppCompatTextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.type_desc;
      TextView typeDesc = ViewBindings.findChildViewById(rootView, id);
      if (typeDesc == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout, even if every child was
      // found.
      return new ActivitySetheightBinding((LinearLayout) rootView, btnNext, rulerHeight, rulerWeight,
          titleBar, tvHeight, tvWeight, typeDesc, typeText);
    }
    // Converts the numeric id into its resource name so the exception message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
