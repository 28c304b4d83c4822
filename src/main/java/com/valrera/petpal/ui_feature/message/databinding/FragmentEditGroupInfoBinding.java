/*
 * Binds the fragment_edit_group_info layout, the largest of these bindings, with fifteen child
 * views found by id: text inputs with TextInputLayouts, two cards, images, labels, a toolbar and a
 * save button. Both inflate overloads create the tree and pass its root to bind. bind looks each
 * child up in a fixed order, casts it, and passes all of them plus the root twice to the private
 * constructor. A failed lookup ends bind with the failed id named in the message.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.GroupAvatarImage;
import com.valrera.petpal.ui_feature.message.R$id;
import com.valrera.petpal.ui_feature.message.R$layout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Only bind creates instances, after all fifteen lookups have returned a view, so no field is
 * null.
 */
public final class FragmentEditGroupInfoBinding implements ViewBinding {
  /**
   * The same object as root45; both come from the single root cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialCardView cvGroupAvatar;

  @NonNull
  public final MaterialCardView cvGroupCategory;

  @NonNull
  public final TextInputEditText etGroupIntro;

  @NonNull
  public final TextInputEditText etGroupName;

  @NonNull
  public final ImageView ivCategoryArrow;

  /**
   * Typed as the project's GroupAvatarImage, so the view with this id must be of that class or a
   * subclass for the cast in bind to succeed.
   */
  @NonNull
  public final GroupAvatarImage ivGroupAvatar;

  @NonNull
  public final ShapeableImageView ivGroupCamera;

  /**
   * Declared as MaterialToolbar; bind casts the view with id ll_nav to that type.
   */
  @NonNull
  public final MaterialToolbar llNav;

  /**
   * Not looked up by id; bind sets it to the root view.
   */
  @NonNull
  public final ConstraintLayout root45;

  @NonNull
  public final TextInputLayout tilGroupIntro;

  @NonNull
  public final TextInputLayout tilGroupName;

  @NonNull
  public final TextView tvGroupCategory;

  @NonNull
  public final TextView tvGroupCategoryLabel;

  @NonNull
  public final TextView tvGroupCategorySubtext;

  @NonNull
  public final TextView tvGroupNameLabel;

  /**
   * Private, with seventeen parameters in field order; bind is its only caller and passes the root
   * first and again as root45.
   */
  private FragmentEditGroupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialCardView cvGroupAvatar,
      @NonNull MaterialCardView cvGroupCategory, @NonNull TextInputEditText etGroupIntro,
      @NonNull TextInputEditText etGroupName, @NonNull ImageView ivCategoryArrow,
      @NonNull GroupAvatarImage ivGroupAvatar, @NonNull ShapeableImageView ivGroupCamera,
      @NonNull MaterialToolbar llNav, @NonNull ConstraintLayout root45,
      @NonNull TextInputLayout tilGroupIntro, @NonNull TextInputLayout tilGroupName,
      @NonNull TextView tvGroupCategory, @NonNull TextView tvGroupCategoryLabel,
      @NonNull TextView tvGroupCategorySubtext, @NonNull TextView tvGroupNameLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cvGroupAvatar = cvGroupAvatar;
    this.cvGroupCategory = cvGroupCategory;
    this.etGroupIntro = etGroupIntro;
    this.etGroupName = etGroupName;
    this.ivCategoryArrow = ivCategoryArrow;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivGroupCamera = ivGroupCamera;
    this.llNav = llNav;
    this.root45 = root45;
    this.tilGroupIntro = tilGroupIntro;
    this.tilGroupName = tilGroupName;
    this.tvGroupCategory = tvGroupCategory;
    this.tvGroupCategoryLabel = tvGroupCategoryLabel;
    this.tvGroupCategorySubtext = tvGroupCategorySubtext;
    this.tvGroupNameLabel = tvGroupNameLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs; a
    // non-null parent only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R$layout.fragment_edit_group_info, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditGroupInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in the order below, and a break skips the final return with id holding the
    // failed lookup; for example, with btn_save and both cards present but et_group_intro missing,
    // the message names et_group_intro and no later id is checked.
    missingId: {
      id = R$id.btn_save;
      // A null result counts as missing; a view of the wrong type with this id throws
      // ClassCastException instead of being reported as missing.
      MaterialButton btnSave = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R$id.cv_group_avatar;
      MaterialCardView cvGroupAvatar = (MaterialCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cvGroupAvatar == null) {
        break missingId;
      }

      id = R$id.cv_group_category;
      MaterialCardView cvGroupCategory = (MaterialCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cvGroupCategory == null) {
        break missingId;
      }

      id = R$id.et_group_intro;
      TextInputEditText etGroupIntro = (TextInputEditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etGroupIntro == null) {
        break missingId;
      }

      id = R$id.et_group_name;
      TextInputEditText etGroupName = (TextInputEditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etGroupName == null) {
        break missingId;
      }

      id = R$id.iv_category_arrow;
      ImageView ivCategoryArrow = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivCategoryArrow == null) {
        break missingId;
      }

      id = R$id.iv_group_avatar;
      GroupAvatarImage ivGroupAvatar = (GroupAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R$id.iv_group_camera;
      ShapeableImageView ivGroupCamera = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivGroupCamera == null) {
        break missingId;
      }

      id = R$id.ll_nav;
      MaterialToolbar llNav = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llNav == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the nine lookups above.
      ConstraintLayout root45 = (ConstraintLayout) rootView;

      id = R$id.til_group_intro;
      TextInputLayout tilGroupIntro = (TextInputLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tilGroupIntro == null) {
        break missingId;
      }

      id = R$id.til_group_name;
      TextInputLayout tilGroupName = (TextInputLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tilGroupName == null) {
        break missingId;
      }

      id = R$id.tv_group_category;
      TextView tvGroupCategory = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvGroupCategory == null) {
        break missingId;
      }

      id = R$id.tv_group_category_label;
      TextView tvGroupCategoryLabel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvGroupCategoryLabel == null) {
        break missingId;
      }

      id = R$id.tv_group_category_subtext;
      TextView tvGroupCategorySubtext = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvGroupCategorySubtext == null) {
        break missingId;
      }

      id = R$id.tv_group_name_label;
      TextView tvGroupNameLabel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvGroupNameLabel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the argument order must match the
      // constructor, since neighbours such as etGroupIntro and etGroupName share a type and a swap
      // would still compile.
      return new FragmentEditGroupInfoBinding((ConstraintLayout) rootView, btnSave, cvGroupAvatar,
          cvGroupCategory, etGroupIntro, etGroupName, ivCategoryArrow, ivGroupAvatar, ivGroupCamera,
          llNav, root45, tilGroupIntro, tilGroupName, tvGroupCategory, tvGroupCategoryLabel,
          tvGroupCategorySubtext, tvGroupNameLabel);
    }
    // getResourceName gives a name of the form package:type/entry for the message and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; if this call returns, bind returns null.
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
