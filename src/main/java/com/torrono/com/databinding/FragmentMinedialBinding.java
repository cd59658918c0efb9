/*
 * Binds the fragment_minedial layout, whose root is a NestedScrollView holding a RecyclerView and
 * a TextView. inflate creates the tree and bind looks up both ids. bind returns the binding, or
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.torrono.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrono.com.R;

public final class FragmentMinedialBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView mRecyclerView2;

  @NonNull
  public final TextView tv2;

  private FragmentMinedialBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView mRecyclerView2, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.mRecyclerView2 = mRecyclerView2;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinedialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinedialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens separately below, so bind
    // still receives this layout's own root.
    View root = inflater.inflate(R.layout.fragment_minedial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMinedialBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If mRecyclerView2 is missing, the block is left at once, so tv2 is never checked and the
      // message names mRecyclerView2.
      id = R.id.mRecyclerView2;
      RecyclerView mRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a NestedScrollView, which getRoot then
      // returns under that type.
      return new FragmentMinedialBinding((NestedScrollView) rootView, mRecyclerView2, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
