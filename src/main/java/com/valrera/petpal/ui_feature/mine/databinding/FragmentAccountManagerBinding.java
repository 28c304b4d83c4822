/*
 * Inflates the account-manager screen and gathers its views into one object, with four included
 * sub-layouts each wrapped in its own nested binding type. Inflation goes through bind. bind looks
 * up each include by id, null-checks it and hands it to the matching nested bind before searching
 * the next outer id, so the nested binds run in lookup order before the spacer and toolbar are
 * found. The outer LinearLayout root doubles as llMain. The first lookup that returns null stops
 * the chain, and its id names the error.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.mine.R$id;
import com.valrera.petpal.ui_feature.mine.R$layout;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentAccountManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound with the same nested binding class as includeWechatAccount, so both included rows are
   * read through the same set of fields.
   */
  @NonNull
  public final IncludeItemTextTextArrowBinding includeDouyinAccount;

  @NonNull
  public final IncludeItemTextArrowBinding includeLogoutAccount;

  @NonNull
  public final IncludeItemTextTextBinding includePhoneNumber;

  @NonNull
  public final IncludeItemTextTextArrowBinding includeWechatAccount;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final Space top;

  @NonNull
  public final MaterialToolbar topbar;

  private FragmentAccountManagerBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemTextTextArrowBinding includeDouyinAccount,
      @NonNull IncludeItemTextArrowBinding includeLogoutAccount,
      @NonNull IncludeItemTextTextBinding includePhoneNumber,
      @NonNull IncludeItemTextTextArrowBinding includeWechatAccount, @NonNull LinearLayout llMain,
      @NonNull Space top, @NonNull MaterialToolbar topbar) {
    this.rootView = rootView;
    this.includeDouyinAccount = includeDouyinAccount;
    this.includeLogoutAccount = includeLogoutAccount;
    this.includePhoneNumber = includePhoneNumber;
    this.includeWechatAccount = includeWechatAccount;
    this.llMain = llMain;
    this.top = top;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root. Attaching, when
    // requested, happens through the addView below.
    View root = inflater.inflate(R$layout.fragment_account_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountManagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R$id.include_douyin_account;
      View includeDouyinAccount = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (includeDouyinAccount == null) {
        break missingId;
      }
      // The nested binding is built from the include's own root view, found under rootView by the
      // include's id, not from rootView itself.
      IncludeItemTextTextArrowBinding binding_includeDouyinAccount = IncludeItemTextTextArrowBinding.bind(includeDouyinAccount);

      id = R$id.include_logout_account;
      View includeLogoutAccount = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (includeLogoutAccount == null) {
        break missingId;
      }
      IncludeItemTextArrowBinding binding_includeLogoutAccount = IncludeItemTextArrowBinding.bind(includeLogoutAccount);

      id = R$id.include_phone_number;
      View includePhoneNumber = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (includePhoneNumber == null) {
        break missingId;
      }
      IncludeItemTextTextBinding binding_includePhoneNumber = IncludeItemTextTextBinding.bind(includePhoneNumber);

      id = R$id.include_wechat_account;
      View includeWechatAccount = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (includeWechatAccount == null) {
        break missingId;
      }
      IncludeItemTextTextArrowBinding binding_includeWechatAccount = IncludeItemTextTextArrowBinding.bind(includeWechatAccount);

      // llMain is the cast root itself, so getRoot() and llMain return the same view, and no
      // lookup or null check applies to it.
      LinearLayout llMain = (LinearLayout) rootView;

      // top and topbar are searched only after all four includes. For example, a layout missing
      // both include_phone_number and topbar reports include_phone_number.
      id = R$id.top;
      Space top = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R$id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      return new FragmentAccountManagerBinding((LinearLayout) rootView,
          binding_includeDouyinAccount, binding_includeLogoutAccount, binding_includePhoneNumber,
          binding_includeWechatAccount, llMain, top, topbar);
    }
    // id still holds the last value assigned before the break. Every break directly follows its
    // own assignment and lookup, so this is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
