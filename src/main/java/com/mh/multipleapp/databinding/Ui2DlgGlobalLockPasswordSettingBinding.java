/*
 * Binds the ui2_dlg_global_lock_password_setting layout, a CardView root that embeds two
 * sub-layouts found under the ids pwd_input and pwd_setting. Instead of exposing these as plain
 * views, bind passes each found view to the matching binding class's own bind and stores the
 * holders it gets back. inflate builds the tree and hands its root to bind, which throws with the
 * missing id's name if either sub-layout is absent.
 */
package com.mh.multipleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mh.multipleapp.R;

public final class Ui2DlgGlobalLockPasswordSettingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holder returned by that class's bind for the view found under pwd_input.
   */
  @NonNull
  public final Ui2ViewGlobalLockPasswordInputBinding pwdInput;

  @NonNull
  public final Ui2ViewGlobalLockPasswordSettingBinding pwdSetting;

  private Ui2DlgGlobalLockPasswordSettingBinding(@NonNull CardView rootView,
      @NonNull Ui2ViewGlobalLockPasswordInputBinding pwdInput,
      @NonNull Ui2ViewGlobalLockPasswordSettingBinding pwdSetting) {
    this.rootView = rootView;
    this.pwdInput = pwdInput;
    this.pwdSetting = pwdSetting;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Ui2DlgGlobalLockPasswordSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ui2DlgGlobalLockPasswordSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui2_dlg_global_lock_password_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ui2DlgGlobalLockPasswordSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.pwd_input;
      View pwdInput = ViewBindings.findChildViewById(rootView, id);
      if (pwdInput == null) {
        break missingId;
      }
      // This inner bind runs before pwd_setting is looked up, so any failure inside it surfaces
      // before the second sub-layout is checked.
      Ui2ViewGlobalLockPasswordInputBinding binding_pwdInput = Ui2ViewGlobalLockPasswordInputBinding.bind(pwdInput);

      id = R.id.pwd_setting;
      View pwdSetting = ViewBindings.findChildViewById(rootView, id);
      if (pwdSetting == null) {
        break missingId;
      }
      Ui2ViewGlobalLockPasswordSettingBinding binding_pwdSetting = Ui2ViewGlobalLockPasswordSettingBinding.bind(pwdSetting);

      return new Ui2DlgGlobalLockPasswordSettingBinding((CardView) rootView, binding_pwdInput,
          binding_pwdSetting);
    }
    // Reached only when one of the two lookups returned null; getResourceName turns the numeric id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
