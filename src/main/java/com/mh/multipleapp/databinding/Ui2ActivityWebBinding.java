/*
 * Holds typed references to the views of the ui2_activity_web layout, whose root is a LinearLayout
 * with a back button, a title text, a title bar and a WebView. Both inflate methods end in bind,
 * and bind also accepts a root inflated elsewhere. bind looks up each child by id and returns a
 * holder only when all of them are present; otherwise it throws, naming the missing id.
 */
package com.mh.multipleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mh.multipleapp.R;

public final class Ui2ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnback;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final WebView web;

  /**
   * Private, so every instance comes from bind after its null checks.
   */
  private Ui2ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnback,
      @NonNull TextView title, @NonNull RelativeLayout titlebar, @NonNull WebView web) {
    this.rootView = rootView;
    this.btnback = btnback;
    this.title = title;
    this.titlebar = titlebar;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ui2ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ui2ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false because inflating with true would return the parent, not the
    // layout root that bind needs; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.ui2_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ui2ActivityWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // Lookups run in field order, so with title and web both missing, id still holds R.id.title at
    // the break and title is the one reported.
    missingId: {
      id = R.id.btnback;
      ImageButton btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      return new Ui2ActivityWebBinding((LinearLayout) rootView, btnback, title, titlebar, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
