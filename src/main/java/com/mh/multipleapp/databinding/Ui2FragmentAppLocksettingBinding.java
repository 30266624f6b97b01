/*
 * Provides typed references to the ui2_fragment_app_locksetting layout: a CardView root containing
 * a title bar, two ImageButtons, an ImageView and a TextView. Both inflate overloads parse the
 * layout and pass the root to bind, which is also the entry point for a root inflated elsewhere.
 * bind looks up five children by id in a fixed order and builds the holder only when all are
 * found, so each public field is non-null. Otherwise it throws a NullPointerException naming the
 * first id that was not found.
 */
package com.mh.multipleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mh.multipleapp.R;

public final class Ui2FragmentAppLocksettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton addApp;

  @NonNull
  public final ImageView appicon;

  @NonNull
  public final TextView appname;

  @NonNull
  public final ImageButton settings;

  @NonNull
  public final RelativeLayout titlebar;

  private Ui2FragmentAppLocksettingBinding(@NonNull CardView rootView,
      @NonNull ImageButton addApp, @NonNull ImageView appicon, @NonNull TextView appname,
      @NonNull ImageButton settings, @NonNull RelativeLayout titlebar) {
    this.rootView = rootView;
    this.addApp = addApp;
    this.appicon = appicon;
    this.appname = appname;
    this.settings = settings;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Ui2FragmentAppLocksettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ui2FragmentAppLocksettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the CardView root; attaching, when asked
    // for, is done separately by addView.
    View root = inflater.inflate(R.layout.ui2_fragment_app_locksetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ui2FragmentAppLocksettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.add_app;
      ImageButton addApp = ViewBindings.findChildViewById(rootView, id);
      if (addApp == null) {
        break missingId;
      }

      id = R.id.appicon;
      ImageView appicon = ViewBindings.findChildViewById(rootView, id);
      if (appicon == null) {
        break missingId;
      }

      id = R.id.appname;
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageButton settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // titlebar is looked up after settings, so if both are missing the error names settings.
      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the cast assumes the layout root is a
      // CardView.
      return new Ui2FragmentAppLocksettingBinding((CardView) rootView, addApp, appicon, appname,
          settings, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
