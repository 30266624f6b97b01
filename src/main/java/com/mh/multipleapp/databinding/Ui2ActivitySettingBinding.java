/*
 * Maps R.layout.ui2_activity_setting to a binding whose root is a NestedScrollView rather than a
 * LinearLayout, with 28 required children: btnback, contentView, eleven AppCompatImageViews,
 * twelve LinearLayouts and three TextViews. The inflate overloads build the tree and call bind,
 * which looks each child up in the alphabetical order of its ID name and constructs the binding
 * only when all are found. Any missing view aborts with a NullPointerException naming it, so
 * callers can rely on every field being non-null. Nothing here sets text, images or listeners.
 */
package com.mh.multipleapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mh.multipleapp.R;

public final class Ui2ActivitySettingBinding implements ViewBinding {
  /**
   * Typed NestedScrollView, so bind's cast requires the root view passed in to be that class or a
   * subclass.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton btnback;

  /**
   * A separate LinearLayout looked up by R.id.contentView, not the root view returned by getRoot.
   */
  @NonNull
  public final LinearLayout contentView;

  /**
   * The eleven iv_ fields are AppCompatImageViews; assigning a lookup result to this type throws
   * ClassCastException if the layout puts a different view class under that ID.
   */
  @NonNull
  public final AppCompatImageView ivBeifen;

  @NonNull
  public final AppCompatImageView ivDingwei;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivFenxiang;

  @NonNull
  public final AppCompatImageView ivGuanyu;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivHoutai;

  @NonNull
  public final AppCompatImageView ivQuanxian;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final AppCompatImageView ivXieyi;

  @NonNull
  public final AppCompatImageView ivYinsi;

  /**
   * The twelve ll_ fields are LinearLayouts; ten of them share a name suffix with an iv_ field,
   * while llUser and llUserInfo have none and ivUserIcon matches no ll_ name.
   */
  @NonNull
  public final LinearLayout llBeifen;

  @NonNull
  public final LinearLayout llDingwei;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llFenxiang;

  @NonNull
  public final LinearLayout llGuanyu;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llHoutai;

  @NonNull
  public final LinearLayout llQuanxian;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final LinearLayout llYinsi;

  /**
   * tvEmail, tvName and tvUid are TextViews; they are looked up last because tv_ sorts after every
   * other ID name here.
   */
  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUid;

  /**
   * Private, so instances come only from bind, which checks all 28 children before calling it;
   * arguments arrive in the same order as the fields and bind's lookups, so adding a view means
   * updating field, parameter, assignment and lookup together.
   */
  private Ui2ActivitySettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton btnback, @NonNull LinearLayout contentView,
      @NonNull AppCompatImageView ivBeifen, @NonNull AppCompatImageView ivDingwei,
      @NonNull AppCompatImageView ivEmail, @NonNull AppCompatImageView ivFenxiang,
      @NonNull AppCompatImageView ivGuanyu, @NonNull AppCompatImageView ivHelp,
      @NonNull AppCompatImageView ivHoutai, @NonNull AppCompatImageView ivQuanxian,
      @NonNull AppCompatImageView ivUserIcon, @NonNull AppCompatImageView ivXieyi,
      @NonNull AppCompatImageView ivYinsi, @NonNull LinearLayout llBeifen,
      @NonNull LinearLayout llDingwei, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llFenxiang, @NonNull LinearLayout llGuanyu,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llHoutai, @NonNull LinearLayout llQuanxian,
      @NonNull LinearLayout llUser, @NonNull LinearLayout llUserInfo,
      @NonNull LinearLayout llXieyi, @NonNull LinearLayout llYinsi, @NonNull TextView tvEmail,
      @NonNull TextView tvName, @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.btnback = btnback;
    this.contentView = contentView;
    this.ivBeifen = ivBeifen;
    this.ivDingwei = ivDingwei;
    this.ivEmail = ivEmail;
    this.ivFenxiang = ivFenxiang;
    this.ivGuanyu = ivGuanyu;
    this.ivHelp = ivHelp;
    this.ivHoutai = ivHoutai;
    this.ivQuanxian = ivQuanxian;
    this.ivUserIcon = ivUserIcon;
    this.ivXieyi = ivXieyi;
    this.ivYinsi = ivYinsi;
    this.llBeifen = llBeifen;
    this.llDingwei = llDingwei;
    this.llEmail = llEmail;
    this.llFenxiang = llFenxiang;
    this.llGuanyu = llGuanyu;
    this.llHelp = llHelp;
    this.llHoutai = llHoutai;
    this.llQuanxian = llQuanxian;
    this.llUser = llUser;
    this.llUserInfo = llUserInfo;
    this.llXieyi = llXieyi;
    this.llYinsi = llYinsi;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvUid = tvUid;
  }

  /**
   * Covariant override: ViewBinding declares View, and this returns the NestedScrollView so
   * callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Overload for a standalone tree: no parent, nothing attached.
   */
  @NonNull
  public static Ui2ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent contributes layout parameters only; if
   * attachToParent is true the root is added to parent afterwards, which requires a non-null
   * parent.
   */
  @NonNull
  public static Ui2ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui2_activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Ui2ActivitySettingBinding bind(@NonNull View rootView) {
    // id records the ID under lookup; every break leaves it at the first one that failed, which is
    // what the message after the block reports.
    int id;
    missingId: {
      id = R.id.btnback;
      ImageButton btnback = ViewBindings.findChildViewById(rootView, id);
      if (btnback == null) {
        break missingId;
      }

      // Second lookup; if btnback was found but contentView is absent, the error names contentView
      // and none of the 26 views after it are searched.
      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.iv_beifen;
      AppCompatImageView ivBeifen = ViewBindings.findChildViewById(rootView, id);
      if (ivBeifen == null) {
        break missingId;
      }

      id = R.id.iv_dingwei;
      AppCompatImageView ivDingwei = ViewBindings.findChildViewById(rootView, id);
      if (ivDingwei == null) {
        break missingId;
      }

      id = R.id.iv_email;
      AppCompatImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_fenxiang;
      AppCompatImageView ivFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (ivFenxiang == null) {
        break missingId;
      }

      id = R.id.iv_guanyu;
      AppCompatImageView ivGuanyu = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanyu == null) {
        break missingId;
      }

      id = R.id.iv_help;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_houtai;
      AppCompatImageView ivHoutai = ViewBindings.findChildViewById(rootView, id);
      if (ivHoutai == null) {
        break missingId;
      }

      id = R.id.iv_quanxian;
      AppCompatImageView ivQuanxian = ViewBindings.findChildViewById(rootView, id);
      if (ivQuanxian == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      AppCompatImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_xieyi;
      AppCompatImageView ivXieyi = ViewBindings.findChildViewById(rootView, id);
      if (ivXieyi == null) {
        break missingId;
      }

      id = R.id.iv_yinsi;
      AppCompatImageView ivYinsi = ViewBindings.findChildViewById(rootView, id);
      if (ivYinsi == null) {
        break missingId;
      }

      // LinearLayout lookups begin only after all eleven AppCompatImageView lookups succeed, so a
      // missing iv_ view is reported even if ll_ views are also absent.
      id = R.id.ll_beifen;
      LinearLayout llBeifen = ViewBindings.findChildViewById(rootView, id);
      if (llBeifen == null) {
        break missingId;
      }

      id = R.id.ll_dingwei;
      LinearLayout llDingwei = ViewBindings.findChildViewById(rootView, id);
      if (llDingwei == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_fenxiang;
      LinearLayout llFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (llFenxiang == null) {
        break missingId;
      }

      id = R.id.ll_guanyu;
      LinearLayout llGuanyu = ViewBindings.findChildViewById(rootView, id);
      if (llGuanyu == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_houtai;
      LinearLayout llHoutai = ViewBindings.findChildViewById(rootView, id);
      if (llHoutai == null) {
        break missingId;
      }

      id = R.id.ll_quanxian;
      LinearLayout llQuanxian = ViewBindings.findChildViewById(rootView, id);
      if (llQuanxian == null) {
        break missingId;
      }

      // ll_user and ll_user_info are separate IDs; both must exist, and ll_user is checked first,
      // so if both are missing the message names ll_user.
      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = ViewBindings.findChildViewById(rootView, id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.ll_yinsi;
      LinearLayout llYinsi = ViewBindings.findChildViewById(rootView, id);
      if (llYinsi == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup; passing it means all 28 children exist and construction can proceed.
      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after all lookups, so a wrong root class still
      // costs the full search before ClassCastException.
      return new Ui2ActivitySettingBinding((NestedScrollView) rootView, btnback, contentView,
          ivBeifen, ivDingwei, ivEmail, ivFenxiang, ivGuanyu, ivHelp, ivHoutai, ivQuanxian,
          ivUserIcon, ivXieyi, ivYinsi, llBeifen, llDingwei, llEmail, llFenxiang, llGuanyu, llHelp,
          llHoutai, llQuanxian, llUser, llUserInfo, llXieyi, llYinsi, tvEmail, tvName, tvUid);
    }
    // Resolves the failed ID to its "package:id/name" resource name; the exception is a
    // NullPointerException carrying that name, not a Resources exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
