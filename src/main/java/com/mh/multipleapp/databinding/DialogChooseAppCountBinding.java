/*
 * Wraps the dialog_choose_app_count layout's root LinearLayout with its btnJia and btnJian buttons
 * and its etCount field. inflate creates the views and passes the root to bind, which looks up the
 * three children in turn and builds the binding only when all three are found.
 */
package com.mh.multipleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mh.multipleapp.R;

/**
 * Holds the views of the dialog_choose_app_count layout.
 */
public final class DialogChooseAppCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJia;

  @NonNull
  public final Button btnJian;

  @NonNull
  public final EditText etCount;

  private DialogChooseAppCountBinding(@NonNull LinearLayout rootView, @NonNull Button btnJia,
      @NonNull Button btnJian, @NonNull EditText etCount) {
    this.rootView = rootView;
    this.btnJia = btnJia;
    this.btnJian = btnJian;
    this.etCount = etCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseAppCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseAppCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so parent only supplies layout params; with
    // attachToParent true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_app_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseAppCountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks here with id left at that view's id: a
    // layout that lacks et_count passes both button checks and the exception reports et_count.
    missingId: {
      id = R.id.btn_jia;
      Button btnJia = ViewBindings.findChildViewById(rootView, id);
      if (btnJia == null) {
        break missingId;
      }

      id = R.id.btn_jian;
      Button btnJian = ViewBindings.findChildViewById(rootView, id);
      if (btnJian == null) {
        break missingId;
      }

      id = R.id.et_count;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with
      // ClassCastException.
      return new DialogChooseAppCountBinding((LinearLayout) rootView, btnJia, btnJian, etCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
