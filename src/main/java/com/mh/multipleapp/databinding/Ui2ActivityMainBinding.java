/*
 * Collects the views of R.layout.ui2_activity_main, a LinearLayout root with two ImageButtons, an
 * ImageView, a RecyclerView, a TextView, a BaseCircleIndicator and a RelativeLayout, into final
 * fields. inflate creates the tree and calls bind, which resolves all seven children and throws if
 * any is missing, so no field of a returned binding is null. No adapter or layout manager is
 * attached to applistview here, so populating the list falls to the caller.
 */
package com.mh.multipleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mh.multipleapp.R;
import com.mh.multipleapp.ui2.circleindicator.BaseCircleIndicator;

public final class Ui2ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addApp;

  @NonNull
  public final ImageView appicon;

  @NonNull
  public final RecyclerView applistview;

  @NonNull
  public final TextView appname;

  /**
   * Typed as the project's own BaseCircleIndicator, so the layout element with ID indicator_view
   * must be that class or a subclass, otherwise the assignment from findChildViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final BaseCircleIndicator indicatorView;

  @NonNull
  public final ImageButton settings;

  @NonNull
  public final RelativeLayout titlebar;

  private Ui2ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addApp,
      @NonNull ImageView appicon, @NonNull RecyclerView applistview, @NonNull TextView appname,
      @NonNull BaseCircleIndicator indicatorView, @NonNull ImageButton settings,
      @NonNull RelativeLayout titlebar) {
    this.rootView = rootView;
    this.addApp = addApp;
    this.appicon = appicon;
    this.applistview = applistview;
    this.appname = appname;
    this.indicatorView = indicatorView;
    this.settings = settings;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ui2ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ui2ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below, and a null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(R.layout.ui2_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ui2ActivityMainBinding bind(@NonNull View rootView) {
    // Lookups run in the order add_app, appicon, applistview, appname, indicator_view, settings,
    // titlebar; id tracks the current one so the thrown message names the first missing ID.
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

      id = R.id.applistview;
      RecyclerView applistview = ViewBindings.findChildViewById(rootView, id);
      if (applistview == null) {
        break missingId;
      }

      id = R.id.appname;
      TextView appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      BaseCircleIndicator indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageButton settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new Ui2ActivityMainBinding((LinearLayout) rootView, addApp, appicon, applistview,
          appname, indicatorView, settings, titlebar);
    }
    // Only reached via break; getResourceName converts id to a readable "package:id/name" form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
