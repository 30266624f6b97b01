/*
 * Binds the multiple-screen layout, holding a frame layout and two recycler views below a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind checks gg_layout, rv_app
 * and rv_help in that order and builds the holder only when all three are present, otherwise
 * throwing with the first missing id's resource name. The choose-app holder binds the same rv_app
 * id; each holder looks it up only within its own root.
 */
package com.mh.multipleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mh.multipleapp.R;

public final class FragmentMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout ggLayout;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final RecyclerView rvHelp;

  private FragmentMultipleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ggLayout,
      @NonNull RecyclerView rvApp, @NonNull RecyclerView rvHelp) {
    this.rootView = rootView;
    this.ggLayout = ggLayout;
    this.rvApp = rvApp;
    this.rvHelp = rvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that on a break it names the view that was not found.
    // For example, if only rv_help is missing, the first two lookups pass and the message names
    // rv_help.
    missingId: {
      id = R.id.gg_layout;
      FrameLayout ggLayout = ViewBindings.findChildViewById(rootView, id);
      if (ggLayout == null) {
        break missingId;
      }

      id = R.id.rv_app;
      RecyclerView rvApp = ViewBindings.findChildViewById(rootView, id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.rv_help;
      RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvHelp == null) {
        break missingId;
      }

      return new FragmentMultipleBinding((LinearLayout) rootView, ggLayout, rvApp, rvHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
