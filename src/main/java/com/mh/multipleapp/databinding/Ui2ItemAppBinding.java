/*
 * Gives typed access to the ui2_item_app layout: a LinearLayout root with a wrapper
 * RelativeLayout, two ImageViews and a TextView. inflate builds the tree, and bind resolves four
 * children by id in order, returning a holder only when every one is found. When one is missing,
 * bind stops at that lookup and throws a NullPointerException with its resource name, so a
 * returned holder never has a null field.
 */
package com.mh.multipleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mh.multipleapp.R;

public final class Ui2ItemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appWrapper;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView name;

  private Ui2ItemAppBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appWrapper,
      @NonNull ImageView icon, @NonNull ImageView lockIcon, @NonNull TextView name) {
    this.rootView = rootView;
    this.appWrapper = appWrapper;
    this.icon = icon;
    this.lockIcon = lockIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ui2ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ui2ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent, so attach is false here and
    // addView is used instead.
    View root = inflater.inflate(R.layout.ui2_item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ui2ItemAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.app_wrapper;
      RelativeLayout appWrapper = ViewBindings.findChildViewById(rootView, id);
      if (appWrapper == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // For example, if app_wrapper and icon resolve but lock_icon does not, id is R.id.lock_icon
      // when the block is left, and the message names it.
      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new Ui2ItemAppBinding((LinearLayout) rootView, appWrapper, icon, lockIcon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
