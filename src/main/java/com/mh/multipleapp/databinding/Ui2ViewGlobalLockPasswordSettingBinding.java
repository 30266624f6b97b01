/*
 * Wraps the password-setting layout, a LinearLayout root with cancel and OK buttons, password and
 * confirm-password EditTexts and their two label TextViews, in typed fields. The inflate overloads
 * delegate to bind, and bind checks the six children in a fixed order and throws on the first one
 * absent, so a constructed instance never holds a null field. The layout only holds both entries;
 * it does not check that they match.
 */
package com.mh.multipleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mh.multipleapp.R;

public final class Ui2ViewGlobalLockPasswordSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView labelConfirmPassword;

  @NonNull
  public final TextView labelPassword;

  private Ui2ViewGlobalLockPasswordSettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnOk, @NonNull EditText etConfirmPassword,
      @NonNull EditText etPassword, @NonNull TextView labelConfirmPassword,
      @NonNull TextView labelPassword) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.labelConfirmPassword = labelConfirmPassword;
    this.labelPassword = labelPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ui2ViewGlobalLockPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root keeps default layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ui2ViewGlobalLockPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done by hand below. Passing the parent still lets the
    // inflater build the root's layout params, and a true flag with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.ui2_view_global_lock_password_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ui2ViewGlobalLockPasswordSettingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnCancel, btnOk, et_confirm_password, et_password, label_confirm_password,
    // label_password. If both labels are missing, only label_confirm_password is reported, because
    // the break happens at its check.
    missingId: {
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

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.label_confirm_password;
      TextView labelConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelConfirmPassword == null) {
        break missingId;
      }

      id = R.id.label_password;
      TextView labelPassword = ViewBindings.findChildViewById(rootView, id);
      if (labelPassword == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new Ui2ViewGlobalLockPasswordSettingBinding((LinearLayout) rootView, btnCancel, btnOk,
          etConfirmPassword, etPassword, labelConfirmPassword, labelPassword);
    }
    // getResourceName gives package:id/entry, e.g. com.mh.multipleapp:id/et_password, so the
    // exception names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
