/*
 * Wraps the view tree of R.layout.ui2_activity_app_launcher, a LinearLayout root holding a
 * SplashView, an AppCompatImageView and two TextViews, in one object with a typed field per view.
 * Both inflate overloads build the tree and pass it to bind, which resolves each child by ID and
 * throws before construction if any is absent, so an instance never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.api.common.ad.view.SplashView;
import com.mh.multipleapp.R;

public final class Ui2ActivityAppLauncherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplashView adview;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvAppname;

  @NonNull
  public final TextView tvAppversion;

  private Ui2ActivityAppLauncherBinding(@NonNull LinearLayout rootView, @NonNull SplashView adview,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView tvAppname,
      @NonNull TextView tvAppversion) {
    this.rootView = rootView;
    this.adview = adview;
    this.ivIcon = ivIcon;
    this.tvAppname = tvAppname;
    this.tvAppversion = tvAppversion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Ui2ActivityAppLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false as attachToRoot so parent only supplies layout parameters, then attaches the root
   * itself; with attachToParent true, parent must be non-null since addView is called on it.
   */
  @NonNull
  public static Ui2ActivityAppLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui2_activity_app_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ui2ActivityAppLauncherBinding bind(@NonNull View rootView) {
    // Holds the ID last tried, so a break leaves it naming the first missing view; with iv_icon
    // and tv_appversion both absent, only iv_icon is reported.
    int id;
    missingId: {
      id = R.id.adview;
      SplashView adview = ViewBindings.findChildViewById(rootView, id);
      if (adview == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_appname;
      TextView tvAppname = ViewBindings.findChildViewById(rootView, id);
      if (tvAppname == null) {
        break missingId;
      }

      id = R.id.tv_appversion;
      TextView tvAppversion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppversion == null) {
        break missingId;
      }

      // Casts the given root, so a root that is not a LinearLayout fails with ClassCastException
      // even when every child was found.
      return new Ui2ActivityAppLauncherBinding((LinearLayout) rootView, adview, ivIcon, tvAppname,
          tvAppversion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
