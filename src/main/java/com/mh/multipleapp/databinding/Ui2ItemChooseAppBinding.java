/*
 * Holds typed references to the ui2_item_choose_app layout: a LinearLayout root with a Button, two
 * TextViews and an ImageView. Both inflate methods end in bind, which also accepts a root from
 * elsewhere and resolves btn_chooseapp, filename, icon and name in that order. The holder is
 * created only when all four resolve. The first lookup that fails ends the search, and its
 * resource name goes into a NullPointerException.
 */
package com.mh.multipleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mh.multipleapp.R;

public final class Ui2ItemChooseAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChooseapp;

  @NonNull
  public final TextView filename;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Private, so a holder with null views cannot be created outside bind.
   */
  private Ui2ItemChooseAppBinding(@NonNull LinearLayout rootView, @NonNull Button btnChooseapp,
      @NonNull TextView filename, @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.btnChooseapp = btnChooseapp;
    this.filename = filename;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ui2ItemChooseAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ui2ItemChooseAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflater returns the LinearLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.ui2_item_choose_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ui2ItemChooseAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_chooseapp;
      Button btnChooseapp = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseapp == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // name is the last lookup; reaching the return means all four views were found.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new Ui2ItemChooseAppBinding((LinearLayout) rootView, btnChooseapp, filename, icon,
          name);
    }
    // getResourceName gives the full resource name for id, so the message identifies which layout
    // child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
