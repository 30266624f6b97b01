/*
 * Binds the ui2_app_popup_menu layout, a CardView root containing one Button and five TextViews.
 * inflate parses the layout and hands its root to bind, and bind can also wrap a root inflated by
 * other means. bind resolves the six children in a fixed order and builds the holder only once
 * every one is found, so all public fields are non-null. A missing child ends the lookup early and
 * becomes a NullPointerException carrying that child's resource name.
 */
package com.mh.multipleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mh.multipleapp.R;

public final class Ui2AppPopupMenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView changeIcon;

  @NonNull
  public final TextView clearUp;

  @NonNull
  public final TextView deleteApp;

  @NonNull
  public final TextView repairApp;

  @NonNull
  public final Button startApp;

  @NonNull
  public final TextView toggleLock;

  private Ui2AppPopupMenuBinding(@NonNull CardView rootView, @NonNull TextView changeIcon,
      @NonNull TextView clearUp, @NonNull TextView deleteApp, @NonNull TextView repairApp,
      @NonNull Button startApp, @NonNull TextView toggleLock) {
    this.rootView = rootView;
    this.changeIcon = changeIcon;
    this.clearUp = clearUp;
    this.deleteApp = deleteApp;
    this.repairApp = repairApp;
    this.startApp = startApp;
    this.toggleLock = toggleLock;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Ui2AppPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ui2AppPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the view returned here is
    // always the layout root that bind casts to CardView.
    View root = inflater.inflate(R.layout.ui2_app_popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ui2AppPopupMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.change_icon;
      TextView changeIcon = ViewBindings.findChildViewById(rootView, id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.clear_up;
      TextView clearUp = ViewBindings.findChildViewById(rootView, id);
      if (clearUp == null) {
        break missingId;
      }

      id = R.id.delete_app;
      TextView deleteApp = ViewBindings.findChildViewById(rootView, id);
      if (deleteApp == null) {
        break missingId;
      }

      id = R.id.repair_app;
      TextView repairApp = ViewBindings.findChildViewById(rootView, id);
      if (repairApp == null) {
        break missingId;
      }

      id = R.id.start_app;
      Button startApp = ViewBindings.findChildViewById(rootView, id);
      if (startApp == null) {
        break missingId;
      }

      // toggle_lock is the last of six lookups; reaching the return below means none of them were
      // null.
      id = R.id.toggle_lock;
      TextView toggleLock = ViewBindings.findChildViewById(rootView, id);
      if (toggleLock == null) {
        break missingId;
      }

      return new Ui2AppPopupMenuBinding((CardView) rootView, changeIcon, clearUp, deleteApp,
          repairApp, startApp, toggleLock);
    }
    // id holds the value set just before the failing lookup; for example, it is R.id.delete_app
    // when change_icon and clear_up were found but delete_app was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
