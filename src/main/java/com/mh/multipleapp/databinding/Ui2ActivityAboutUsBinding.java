/*
 * Binds the about-us layout: a LinearLayout root holding a back button, a title bar, two icons,
 * app name and version texts, and an email layout with its text. inflate builds the tree and calls
 * bind. bind looks up the eight children by id in a fixed order and constructs the holder only if
 * each is found; the first absent one stops the search, and its resource name goes into the thrown
 * exception.
 */
package com.mh.multipleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mh.multipleapp.R;

public final class Ui2ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnback;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final RelativeLayout titlebar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvEmail;

  /**
   * Fields are assigned straight from bind's checked lookups; keeping the constructor private
   * means no holder exists with a null field.
   */
  private Ui2ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnback,
      @NonNull AppCompatImageView ivEmail, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llEmail, @NonNull RelativeLayout titlebar, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersion, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.btnback = btnback;
    this.ivEmail = ivEmail;
    this.ivIcon = ivIcon;
    this.llEmail = llEmail;
    this.titlebar = titlebar;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ui2ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Ui2ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and that happens before bind,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.ui2_activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ui2ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id left at the
    // failing view. For example, a layout lacking tv_app_version passes the first six lookups,
    // breaks on the seventh, and the message names tv_app_version.
    missingId: {
      id = R.id.btnback;
      ImageButton btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      id = R.id.iv_email;
      AppCompatImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      // titlebar is declared as RelativeLayout, so the view with this id must be one; a different
      // type raises ClassCastException rather than reaching the missing-id path.
      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      return new Ui2ActivityAboutUsBinding((LinearLayout) rootView, btnback, ivEmail, ivIcon,
          llEmail, titlebar, tvAppName, tvAppVersion, tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
