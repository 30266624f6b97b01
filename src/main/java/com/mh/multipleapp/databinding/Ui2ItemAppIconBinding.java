/*
 * Binds the ui2_item_app_icon layout, whose root is a SquareRelativeLayout holding an ImageView
 * and a TextView. inflate parses the layout and passes its root to bind. bind finds appicon and
 * then checkstatus by id and builds the holder only if both exist; otherwise it throws, naming the
 * missing one.
 */
package com.mh.multipleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dzh.xbqcore.customize.SquareRelativeLayout;
import com.mh.multipleapp.R;

public final class Ui2ItemAppIconBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView appicon;

  @NonNull
  public final TextView checkstatus;

  private Ui2ItemAppIconBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView appicon,
      @NonNull TextView checkstatus) {
    this.rootView = rootView;
    this.appicon = appicon;
    this.checkstatus = checkstatus;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ui2ItemAppIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ui2ItemAppIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.ui2_item_app_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ui2ItemAppIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.appicon;
      ImageView appicon = ViewBindings.findChildViewById(rootView, id);
      if (appicon == null) {
        break missingId;
      }

      // Looked up after appicon, so when both are missing the error reports appicon.
      id = R.id.checkstatus;
      TextView checkstatus = ViewBindings.findChildViewById(rootView, id);
      if (checkstatus == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a SquareRelativeLayout.
      return new Ui2ItemAppIconBinding((SquareRelativeLayout) rootView, appicon, checkstatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
