/*
 * Binds a list-item layout whose root is a CardView, exposing an icon, a name text and an inner
 * linear layout. inflate hands the built tree to bind, which checks the three children by id in
 * order and throws with the first missing id's resource name. Unlike the other holders, the root
 * itself is also published as cvRoot.
 */
package com.mh.multipleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mh.multipleapp.R;

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView name;

  /**
   * rootView and cvRoot receive the same object from bind, so getRoot() and cvRoot are
   * interchangeable.
   */
  private ItemAppBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout llRoot, @NonNull TextView name) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.icon = icon;
    this.llRoot = llRoot;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The card is not looked up by id: the root is cast directly, so it can never be missing,
      // and a root of another type fails here with ClassCastException before any lookup.
      CardView cvRoot = (CardView) rootView;

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast repeats the one above on the same view and cannot fail once that one succeeded.
      return new ItemAppBinding((CardView) rootView, cvRoot, icon, llRoot, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
