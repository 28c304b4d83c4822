/*
 * Holds typed references to the profile-editor layout: a top bar with back icon, title and save
 * button, a header background view, and a UserProfileEditorContentView. inflate always ends in
 * bind, which looks up the six children in a fixed order and stops at the first missing one,
 * passing its resource name to EmptyIteratorThrower.fail. The root must be a ConstraintLayout,
 * because bind casts it to that type.
 */
package com.valrera.petpal.ui_feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.user.R;
import com.valrera.petpal.ui_feature.user.widget.UserProfileEditorContentView;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Built only through bind, since the constructor is private; all fields are final.
 */
public final class FragmentUserProfileEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final UserProfileEditorContentView contentEditor;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutTopBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View, so no cast is applied to it and any view type with this id is accepted.
   */
  @NonNull
  public final View viewHeaderBackground;

  private FragmentUserProfileEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull UserProfileEditorContentView contentEditor,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout layoutTopBar,
      @NonNull TextView tvTitle, @NonNull View viewHeaderBackground) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.contentEditor = contentEditor;
    this.ivBack = ivBack;
    this.layoutTopBar = layoutTopBar;
    this.tvTitle = tvTitle;
    this.viewHeaderBackground = viewHeaderBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_profile_editor, parent, false);
    if (attachToParent) {
      // Inflation never attaches the root; it is added here only on request, and parent must then
      // be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileEditorBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported below.
    int id;
    // On a break, id holds the first id whose lookup returned null, which decides the name in the
    // failure message.
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.content_editor;
      // The custom content view must appear in the layout under content_editor, or the cast or the
      // null check stops bind.
      UserProfileEditorContentView contentEditor = (UserProfileEditorContentView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (contentEditor == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_top_bar;
      LinearLayout layoutTopBar = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutTopBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_header_background;
      // No cast is needed here, so only absence of this view can fail this step.
      View viewHeaderBackground = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewHeaderBackground == null) {
        break missingId;
      }

      // The root is cast only after all six children are found; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new FragmentUserProfileEditorBinding((ConstraintLayout) rootView, btnSave,
          contentEditor, ivBack, layoutTopBar, tvTitle, viewHeaderBackground);
    }
    // The numeric id is turned into its resource name so the failure message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
