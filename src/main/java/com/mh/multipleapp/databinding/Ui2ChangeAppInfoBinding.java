/*
 * Gives typed access to the ui2_change_app_info layout: a CardView root with an EditText, OK and
 * cancel buttons, a clear button, a RecyclerView and a label. The two inflate methods build the
 * view tree and pass its root to bind, and bind can also be called directly on a root from
 * elsewhere. bind resolves six children by id in a fixed order and builds the holder only when all
 * of them resolve; otherwise the name of the first unresolved id goes into a NullPointerException.
 * The constructor is private, so no holder exists with a null field.
 */
package com.mh.multipleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mh.multipleapp.R;

public final class Ui2ChangeAppInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText appname;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageButton clearText;

  @NonNull
  public final RecyclerView iconlist;

  @NonNull
  public final TextView labelAppname;

  private Ui2ChangeAppInfoBinding(@NonNull CardView rootView, @NonNull EditText appname,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull ImageButton clearText,
      @NonNull RecyclerView iconlist, @NonNull TextView labelAppname) {
    this.rootView = rootView;
    this.appname = appname;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.clearText = clearText;
    this.iconlist = iconlist;
    this.labelAppname = labelAppname;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Ui2ChangeAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ui2ChangeAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui2_change_app_info, parent, false);
    // attachToParent true with a null parent throws at addView, so a parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ui2ChangeAppInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    // For example, if only iconlist is absent, five lookups succeed and id holds R.id.iconlist
    // when the block is left.
    missingId: {
      id = R.id.appname;
      EditText appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.clear_text;
      ImageButton clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.iconlist;
      RecyclerView iconlist = ViewBindings.findChildViewById(rootView, id);
      if (iconlist == null) {
        break missingId;
      }

      id = R.id.label_appname;
      TextView labelAppname = ViewBindings.findChildViewById(rootView, id);
      if (labelAppname == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a CardView; any other root type fails here
      // with ClassCastException even when all the children exist.
      return new Ui2ChangeAppInfoBinding((CardView) rootView, appname, btnCancel, btnOk, clearText,
          iconlist, labelAppname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
