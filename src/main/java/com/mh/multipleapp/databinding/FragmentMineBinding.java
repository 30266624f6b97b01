/*
 * Binds the mine-screen layout to a holder with one public field per required child: eleven image
 * views, twelve linear layouts and two text views, plus the root linear layout kept private behind
 * getRoot. Both inflate overloads end in bind, which looks up each child by id in a fixed order
 * and stops at the first one absent. The holder is built only once all twenty-five lookups
 * succeed, so every field of a returned instance refers to a view found in the tree; otherwise
 * bind throws with the resource name of the missing id.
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

import com.mh.multipleapp.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree; private so callers reach it only through getRoot, which returns the
   * narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivBeifen;

  @NonNull
  public final AppCompatImageView ivDingwei;

  @NonNull
  public final AppCompatImageView ivFenxiang;

  @NonNull
  public final AppCompatImageView ivGuanyu;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivHoutai;

  @NonNull
  public final AppCompatImageView ivPermission;

  @NonNull
  public final AppCompatImageView ivQuanxian;

  @NonNull
  public final AppCompatImageView ivUserIcon;

  @NonNull
  public final AppCompatImageView ivXieyi;

  @NonNull
  public final AppCompatImageView ivYinsi;

  @NonNull
  public final LinearLayout llBeifen;

  @NonNull
  public final LinearLayout llDingwei;

  @NonNull
  public final LinearLayout llFenxiang;

  @NonNull
  public final LinearLayout llGuanyu;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llHoutai;

  @NonNull
  public final LinearLayout llPermission;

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

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUid;

  /**
   * Private so instances come only from bind, where every argument has already been checked
   * non-null. The argument order must match the call in bind exactly, as neighbouring parameters
   * share types and a swap would still compile.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBeifen,
      @NonNull AppCompatImageView ivDingwei, @NonNull AppCompatImageView ivFenxiang,
      @NonNull AppCompatImageView ivGuanyu, @NonNull AppCompatImageView ivHelp,
      @NonNull AppCompatImageView ivHoutai, @NonNull AppCompatImageView ivPermission,
      @NonNull AppCompatImageView ivQuanxian, @NonNull AppCompatImageView ivUserIcon,
      @NonNull AppCompatImageView ivXieyi, @NonNull AppCompatImageView ivYinsi,
      @NonNull LinearLayout llBeifen, @NonNull LinearLayout llDingwei,
      @NonNull LinearLayout llFenxiang, @NonNull LinearLayout llGuanyu,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llHoutai,
      @NonNull LinearLayout llPermission, @NonNull LinearLayout llQuanxian,
      @NonNull LinearLayout llUser, @NonNull LinearLayout llUserInfo,
      @NonNull LinearLayout llXieyi, @NonNull LinearLayout llYinsi, @NonNull TextView tvName,
      @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.ivBeifen = ivBeifen;
    this.ivDingwei = ivDingwei;
    this.ivFenxiang = ivFenxiang;
    this.ivGuanyu = ivGuanyu;
    this.ivHelp = ivHelp;
    this.ivHoutai = ivHoutai;
    this.ivPermission = ivPermission;
    this.ivQuanxian = ivQuanxian;
    this.ivUserIcon = ivUserIcon;
    this.ivXieyi = ivXieyi;
    this.ivYinsi = ivYinsi;
    this.llBeifen = llBeifen;
    this.llDingwei = llDingwei;
    this.llFenxiang = llFenxiang;
    this.llGuanyu = llGuanyu;
    this.llHelp = llHelp;
    this.llHoutai = llHoutai;
    this.llPermission = llPermission;
    this.llQuanxian = llQuanxian;
    this.llUser = llUser;
    this.llUserInfo = llUserInfo;
    this.llXieyi = llXieyi;
    this.llYinsi = llYinsi;
    this.tvName = tvName;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container;
    // use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for it, while the false flag leaves
    // attaching to the explicit check below. The root is added to the parent, when asked, before
    // bind runs, so a lookup failure still leaves it attached.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out,
    // id still holds the one that failed and the code after the block can name it. For example, if
    // ll_help is absent, id equals R.id.ll_help at the break and the lookups for ll_houtai onward
    // never run.
    missingId: {
      // Lookups go through ViewBindings.findChildViewById, which searches the root's descendants
      // and returns null rather than throwing when the id is not there.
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

      id = R.id.iv_permission;
      AppCompatImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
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

      // From here the lookups switch to the linear layouts. The local's declared type fixes what
      // the found view is cast to, so a view with this id of another type fails with
      // ClassCastException rather than a null.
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

      id = R.id.ll_permission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_quanxian;
      LinearLayout llQuanxian = ViewBindings.findChildViewById(rootView, id);
      if (llQuanxian == null) {
        break missingId;
      }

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

      // The two text views come last, so a missing tv_name or tv_uid is reported only when every
      // image and layout before it was found.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and fails with ClassCastException otherwise.
      return new FragmentMineBinding((LinearLayout) rootView, ivBeifen, ivDingwei, ivFenxiang,
          ivGuanyu, ivHelp, ivHoutai, ivPermission, ivQuanxian, ivUserIcon, ivXieyi, ivYinsi,
          llBeifen, llDingwei, llFenxiang, llGuanyu, llHelp, llHoutai, llPermission, llQuanxian,
          llUser, llUserInfo, llXieyi, llYinsi, tvName, tvUid);
    }
    // getResourceName turns the numeric id into its resource name in package:type/entry form, so
    // the message names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
