/*
 * Gives typed access to the views of R.layout.ui2_activity_choose_app: an ImageButton, a
 * FrameLayout, a ViewPager2, a TabLayout and a RelativeLayout under a LinearLayout root. The
 * inflate overloads create the tree and delegate to bind, which finds the five children in order
 * and constructs the binding only after every lookup succeeds. No adapter, tab mediator or
 * listener is set here, so linking pager and tabs is left to the caller.
 */
package com.mh.multipleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mh.multipleapp.R;

public final class Ui2ActivityChooseAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnback;

  @NonNull
  public final FrameLayout flAdContainer;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final RelativeLayout titlebar;

  private Ui2ActivityChooseAppBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnback, @NonNull FrameLayout flAdContainer, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabs, @NonNull RelativeLayout titlebar) {
    this.rootView = rootView;
    this.btnback = btnback;
    this.flAdContainer = flAdContainer;
    this.pager = pager;
    this.tabs = tabs;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ui2ActivityChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-generated layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ui2ActivityChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui2_activity_choose_app, parent, false);
    // Attaches only after inflation with attachToRoot false; parent must then be non-null or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ui2ActivityChooseAppBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with id still set to the ID being searched, so the error names
    // the first absent view in the order btnback, fl_ad_container, pager, tabs, titlebar.
    int id;
    missingId: {
      id = R.id.btnback;
      ImageButton btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.fl_ad_container;
      FrameLayout flAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAdContainer == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      return new Ui2ActivityChooseAppBinding((LinearLayout) rootView, btnback, flAdContainer, pager,
          tabs, titlebar);
    }
    // getResourceName yields a "package:id/name" string for the failed ID, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
