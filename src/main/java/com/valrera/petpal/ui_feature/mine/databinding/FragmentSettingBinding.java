/*
 * Holds typed references to the views of the fragment_setting layout under its LinearLayout root,
 * so callers need no repeated lookups. inflate turns the layout into a view tree and hands the
 * root to bind. bind looks up every required id under that root and wraps each of nine included
 * views in IncludeItemTextArrowBinding. It then passes everything to the private constructor. All
 * references are final and fixed at construction, and getRoot returns the same object that llMain
 * holds.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.mine.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The layout root, cast to LinearLayout in bind; llMain points at this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each include* field wraps an included subtree whose tv_text was already resolved by
   * IncludeItemTextArrowBinding.bind, so its label is reached as includeX.tvText.
   */
  @NonNull
  public final IncludeItemTextArrowBinding includeAboutUs;

  @NonNull
  public final IncludeItemTextArrowBinding includeAccountManagerTrack20;

  @NonNull
  public final IncludeItemTextArrowBinding includeAddressManager;

  @NonNull
  public final IncludeItemTextArrowBinding includeBlacklist;

  @NonNull
  public final IncludeItemTextArrowBinding includeFeedback;

  @NonNull
  public final IncludeItemTextArrowBinding includeNotification;

  @NonNull
  public final IncludeItemTextArrowBinding includePrivacyPolicy;

  @NonNull
  public final IncludeItemTextArrowBinding includeRealNameAuth;

  @NonNull
  public final IncludeItemTextArrowBinding includeUserAgreement;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llBlacklistFeedback;

  /**
   * Not found by id: bind assigns the root view itself here, so no missing-id check guards this
   * field.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final MaterialToolbar topbar;

  @NonNull
  public final TextView tvQuit;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeItemTextArrowBinding includeAboutUs,
      @NonNull IncludeItemTextArrowBinding includeAccountManagerTrack20,
      @NonNull IncludeItemTextArrowBinding includeAddressManager,
      @NonNull IncludeItemTextArrowBinding includeBlacklist,
      @NonNull IncludeItemTextArrowBinding includeFeedback,
      @NonNull IncludeItemTextArrowBinding includeNotification,
      @NonNull IncludeItemTextArrowBinding includePrivacyPolicy,
      @NonNull IncludeItemTextArrowBinding includeRealNameAuth,
      @NonNull IncludeItemTextArrowBinding includeUserAgreement, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llBlacklistFeedback, @NonNull LinearLayout llMain,
      @NonNull MaterialToolbar topbar, @NonNull TextView tvQuit) {
    this.rootView = rootView;
    this.includeAboutUs = includeAboutUs;
    this.includeAccountManagerTrack20 = includeAccountManagerTrack20;
    this.includeAddressManager = includeAddressManager;
    this.includeBlacklist = includeBlacklist;
    this.includeFeedback = includeFeedback;
    this.includeNotification = includeNotification;
    this.includePrivacyPolicy = includePrivacyPolicy;
    this.includeRealNameAuth = includeRealNameAuth;
    this.includeUserAgreement = includeUserAgreement;
    this.llAboutUs = llAboutUs;
    this.llBlacklistFeedback = llBlacklistFeedback;
    this.llMain = llMain;
    this.topbar = topbar;
    this.tvQuit = tvQuit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and nothing attaches
    // it; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are built for that container.
   * Passing false there stops the inflater from attaching, so the addView below attaches it
   * exactly once. parent must be non-null whenever attachToParent is true, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves ids in a fixed order and leaves the labelled block at the first lookup that returns
   * null. id always holds the id being tried, so the code after the block reports exactly that
   * view. Example: if include_blacklist is absent, the three lookups before it succeed and id
   * equals R.id.include_blacklist, so the message names that resource.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_about_us;
      View includeAboutUs = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (includeAboutUs == null) {
        break missingId;
      }
      // Binding the include straight after finding it means a missing tv_text inside it fails in
      // the nested bind, before any later id here is checked.
      IncludeItemTextArrowBinding binding_includeAboutUs = IncludeItemTextArrowBinding.bind(includeAboutUs);

      id = R.id.include_account_manager_track20;
      View includeAccountManagerTrack20 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (includeAccountManagerTrack20 == null) {
        break missingId;
      }
      IncludeItemTextArrowBinding binding_includeAccountManagerTrack20 = IncludeItemTextArrowBinding.bind(includeAccountManagerTrack20);

      id = R.id.include_address_manager;
      View includeAddressManager = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (includeAddressManager == null) {
        break missingId;
      }
      IncludeItemTextArrowBinding binding_includeAddressManager = IncludeItemTextArrowBinding.bind(includeAddressManager);

      id = R.id.include_blacklist;
      View includeBlacklist = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (includeBlacklist == null) {
        break missingId;
      }
      IncludeItemTextArrowBinding binding_includeBlacklist = IncludeItemTextArrowBinding.bind(includeBlacklist);

      id = R.id.include_feedback;
      View includeFeedback = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (includeFeedback == null) {
        break missingId;
      }
      IncludeItemTextArrowBinding binding_includeFeedback = IncludeItemTextArrowBinding.bind(includeFeedback);

      id = R.id.include_notification;
      View includeNotification = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (includeNotification == null) {
        break missingId;
      }
      IncludeItemTextArrowBinding binding_includeNotification = IncludeItemTextArrowBinding.bind(includeNotification);

      id = R.id.include_privacy_policy;
      View includePrivacyPolicy = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (includePrivacyPolicy == null) {
        break missingId;
      }
      IncludeItemTextArrowBinding binding_includePrivacyPolicy = IncludeItemTextArrowBinding.bind(includePrivacyPolicy);

      id = R.id.include_real_name_auth;
      View includeRealNameAuth = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (includeRealNameAuth == null) {
        break missingId;
      }
      IncludeItemTextArrowBinding binding_includeRealNameAuth = IncludeItemTextArrowBinding.bind(includeRealNameAuth);

      id = R.id.include_user_agreement;
      View includeUserAgreement = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (includeUserAgreement == null) {
        break missingId;
      }
      IncludeItemTextArrowBinding binding_includeUserAgreement = IncludeItemTextArrowBinding.bind(includeUserAgreement);

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_blacklist_feedback;
      LinearLayout llBlacklistFeedback = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBlacklistFeedback == null) {
        break missingId;
      }

      // The root itself serves as llMain; this cast throws ClassCastException if the layout root
      // is not a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      TextView tvQuit = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvQuit == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private rootView
      // field.
      return new FragmentSettingBinding((LinearLayout) rootView, binding_includeAboutUs,
          binding_includeAccountManagerTrack20, binding_includeAddressManager,
          binding_includeBlacklist, binding_includeFeedback, binding_includeNotification,
          binding_includePrivacyPolicy, binding_includeRealNameAuth, binding_includeUserAgreement,
          llAboutUs, llBlacklistFeedback, llMain, topbar, tvQuit);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its
    // package:type/name form for the message, and throws Resources.NotFoundException for an id
    // these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    // Reached only if EmptyIteratorThrower.throwException returns normally.
    return null;
  }
}
