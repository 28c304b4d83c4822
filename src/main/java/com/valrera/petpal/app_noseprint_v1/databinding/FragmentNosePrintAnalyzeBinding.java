/*
 * Gives typed access to the views of the fragment_nose_print_analyze layout, so callers read final
 * fields instead of searching the view tree themselves. Either inflate overload builds the tree
 * and hands its root to bind. bind looks up thirty required children by id in a fixed order and
 * casts each to its declared type. Only when every lookup succeeds does it pass them, with the
 * root, to the private constructor. The first id that finds nothing ends the search and is
 * reported by resource name through EmptyIteratorThrower.throwMissingView.
 */
package com.valrera.petpal.app_noseprint_v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.app_noseprint_v1.R$id;
import com.valrera.petpal.app_noseprint_v1.R$layout;
import com.valrera.petpal.ui_feature.business_widget.widget.CircularImageWithScale;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Every instance comes from bind, the only caller of the private constructor, and every field is
 * final, so an instance keeps the views exactly as they were bound.
 */
public final class FragmentNosePrintAnalyzeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRetryRecognition;

  @NonNull
  public final ImageView btnSuccessAccept;

  @NonNull
  public final FrameLayout btnSuccessClose;

  @NonNull
  public final FrameLayout flScanner;

  @NonNull
  public final ConstraintLayout identityCardLayer;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIdentityNumber;

  @NonNull
  public final ImageView ivIdentityPaw;

  @NonNull
  public final ImageView ivSuccessBottomLayer;

  @NonNull
  public final ImageView ivSuccessGif;

  @NonNull
  public final ShapeableImageView ivSuccessPet;

  @NonNull
  public final ImageView ivSuccessStart1;

  @NonNull
  public final ImageView ivSuccessStart2;

  /**
   * Typed as the shared CircularImageWithScale widget from the ui_feature module; if the layout
   * puts another view class under this id, the cast in bind throws ClassCastException instead of
   * reporting a missing view.
   */
  @NonNull
  public final CircularImageWithScale scaler;

  @NonNull
  public final ShapeableImageView sivFaceCapture;

  @NonNull
  public final ConstraintLayout successResultContainer;

  @NonNull
  public final MaterialToolbar topbar;

  @NonNull
  public final TextView tvAnalyzeDesc;

  @NonNull
  public final TextView tvAnalyzeTitle;

  @NonNull
  public final TextView tvIdentityLabelBirthday;

  @NonNull
  public final TextView tvIdentityLabelCategory;

  @NonNull
  public final TextView tvIdentityLabelName;

  @NonNull
  public final TextView tvIdentityLabelSex;

  @NonNull
  public final TextView tvSuccessCardNo;

  @NonNull
  public final TextView tvSuccessPetBirthday;

  @NonNull
  public final TextView tvSuccessPetCategory;

  @NonNull
  public final TextView tvSuccessPetName;

  @NonNull
  public final TextView tvSuccessPetSex;

  /**
   * Declared as plain View, and bind does not cast it, so any view class under this id is
   * accepted.
   */
  @NonNull
  public final View viewIdentityDivider;

  @NonNull
  public final View viewSuccessScrim;

  private FragmentNosePrintAnalyzeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRetryRecognition, @NonNull ImageView btnSuccessAccept,
      @NonNull FrameLayout btnSuccessClose, @NonNull FrameLayout flScanner,
      @NonNull ConstraintLayout identityCardLayer, @NonNull ImageView ivBackground,
      @NonNull ImageView ivIdentityNumber, @NonNull ImageView ivIdentityPaw,
      @NonNull ImageView ivSuccessBottomLayer, @NonNull ImageView ivSuccessGif,
      @NonNull ShapeableImageView ivSuccessPet, @NonNull ImageView ivSuccessStart1,
      @NonNull ImageView ivSuccessStart2, @NonNull CircularImageWithScale scaler,
      @NonNull ShapeableImageView sivFaceCapture, @NonNull ConstraintLayout successResultContainer,
      @NonNull MaterialToolbar topbar, @NonNull TextView tvAnalyzeDesc,
      @NonNull TextView tvAnalyzeTitle, @NonNull TextView tvIdentityLabelBirthday,
      @NonNull TextView tvIdentityLabelCategory, @NonNull TextView tvIdentityLabelName,
      @NonNull TextView tvIdentityLabelSex, @NonNull TextView tvSuccessCardNo,
      @NonNull TextView tvSuccessPetBirthday, @NonNull TextView tvSuccessPetCategory,
      @NonNull TextView tvSuccessPetName, @NonNull TextView tvSuccessPetSex,
      @NonNull View viewIdentityDivider, @NonNull View viewSuccessScrim) {
    this.rootView = rootView;
    this.btnRetryRecognition = btnRetryRecognition;
    this.btnSuccessAccept = btnSuccessAccept;
    this.btnSuccessClose = btnSuccessClose;
    this.flScanner = flScanner;
    this.identityCardLayer = identityCardLayer;
    this.ivBackground = ivBackground;
    this.ivIdentityNumber = ivIdentityNumber;
    this.ivIdentityPaw = ivIdentityPaw;
    this.ivSuccessBottomLayer = ivSuccessBottomLayer;
    this.ivSuccessGif = ivSuccessGif;
    this.ivSuccessPet = ivSuccessPet;
    this.ivSuccessStart1 = ivSuccessStart1;
    this.ivSuccessStart2 = ivSuccessStart2;
    this.scaler = scaler;
    this.sivFaceCapture = sivFaceCapture;
    this.successResultContainer = successResultContainer;
    this.topbar = topbar;
    this.tvAnalyzeDesc = tvAnalyzeDesc;
    this.tvAnalyzeTitle = tvAnalyzeTitle;
    this.tvIdentityLabelBirthday = tvIdentityLabelBirthday;
    this.tvIdentityLabelCategory = tvIdentityLabelCategory;
    this.tvIdentityLabelName = tvIdentityLabelName;
    this.tvIdentityLabelSex = tvIdentityLabelSex;
    this.tvSuccessCardNo = tvSuccessCardNo;
    this.tvSuccessPetBirthday = tvSuccessPetBirthday;
    this.tvSuccessPetCategory = tvSuccessPetCategory;
    this.tvSuccessPetName = tvSuccessPetName;
    this.tvSuccessPetSex = tvSuccessPetSex;
    this.viewIdentityDivider = viewIdentityDivider;
    this.viewSuccessScrim = viewSuccessScrim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
    // allows for overrides.
    return rootView;
  }

  @NonNull
  public static FragmentNosePrintAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build LayoutParams from, so the root element's
    // layout_ attributes are dropped and whoever adds the root to a container must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNosePrintAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become matching LayoutParams.
    // Attaching stays false because LayoutInflater would then return the parent instead of the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R$layout.fragment_nose_print_analyze, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it dereferences parent, so a null parent in
      // that case throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNosePrintAnalyzeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block: any failed lookup breaks out past the return. Control then falls to the
    // error path with id still holding the id that failed.
    missingId: {
      id = R$id.btn_retry_recognition;
      // The cast runs before the null check, so a view of the wrong class under this id throws
      // ClassCastException rather than taking the missing-view path.
      TextView btnRetryRecognition = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnRetryRecognition == null) {
        // Example: if btn_success_close is absent, the first two lookups succeed, this pattern
        // breaks at the third, and id holds R$id.btn_success_close. Later ids are not checked at
        // all.
        break missingId;
      }

      id = R$id.btn_success_accept;
      ImageView btnSuccessAccept = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnSuccessAccept == null) {
        break missingId;
      }

      id = R$id.btn_success_close;
      FrameLayout btnSuccessClose = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnSuccessClose == null) {
        break missingId;
      }

      id = R$id.fl_scanner;
      FrameLayout flScanner = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (flScanner == null) {
        break missingId;
      }

      id = R$id.identity_card_layer;
      ConstraintLayout identityCardLayer = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (identityCardLayer == null) {
        break missingId;
      }

      id = R$id.iv_background;
      ImageView ivBackground = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivBackground == null) {
        break missingId;
      }

      id = R$id.iv_identity_number;
      ImageView ivIdentityNumber = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivIdentityNumber == null) {
        break missingId;
      }

      id = R$id.iv_identity_paw;
      ImageView ivIdentityPaw = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivIdentityPaw == null) {
        break missingId;
      }

      id = R$id.iv_success_bottom_layer;
      ImageView ivSuccessBottomLayer = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivSuccessBottomLayer == null) {
        break missingId;
      }

      id = R$id.iv_success_gif;
      ImageView ivSuccessGif = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivSuccessGif == null) {
        break missingId;
      }

      id = R$id.iv_success_pet;
      ShapeableImageView ivSuccessPet = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivSuccessPet == null) {
        break missingId;
      }

      id = R$id.iv_success_start_1;
      ImageView ivSuccessStart1 = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivSuccessStart1 == null) {
        break missingId;
      }

      id = R$id.iv_success_start_2;
      ImageView ivSuccessStart2 = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivSuccessStart2 == null) {
        break missingId;
      }

      id = R$id.scaler;
      CircularImageWithScale scaler = (CircularImageWithScale) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (scaler == null) {
        break missingId;
      }

      id = R$id.siv_face_capture;
      ShapeableImageView sivFaceCapture = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (sivFaceCapture == null) {
        break missingId;
      }

      id = R$id.success_result_container;
      ConstraintLayout successResultContainer = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (successResultContainer == null) {
        break missingId;
      }

      id = R$id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R$id.tv_analyze_desc;
      TextView tvAnalyzeDesc = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAnalyzeDesc == null) {
        break missingId;
      }

      id = R$id.tv_analyze_title;
      TextView tvAnalyzeTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAnalyzeTitle == null) {
        break missingId;
      }

      id = R$id.tv_identity_label_birthday;
      TextView tvIdentityLabelBirthday = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvIdentityLabelBirthday == null) {
        break missingId;
      }

      id = R$id.tv_identity_label_category;
      TextView tvIdentityLabelCategory = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvIdentityLabelCategory == null) {
        break missingId;
      }

      id = R$id.tv_identity_label_name;
      TextView tvIdentityLabelName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvIdentityLabelName == null) {
        break missingId;
      }

      id = R$id.tv_identity_label_sex;
      TextView tvIdentityLabelSex = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvIdentityLabelSex == null) {
        break missingId;
      }

      id = R$id.tv_success_card_no;
      TextView tvSuccessCardNo = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSuccessCardNo == null) {
        break missingId;
      }

      id = R$id.tv_success_pet_birthday;
      TextView tvSuccessPetBirthday = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSuccessPetBirthday == null) {
        break missingId;
      }

      id = R$id.tv_success_pet_category;
      TextView tvSuccessPetCategory = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSuccessPetCategory == null) {
        break missingId;
      }

      id = R$id.tv_success_pet_name;
      TextView tvSuccessPetName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSuccessPetName == null) {
        break missingId;
      }

      id = R$id.tv_success_pet_sex;
      TextView tvSuccessPetSex = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSuccessPetSex == null) {
        break missingId;
      }

      id = R$id.view_identity_divider;
      View viewIdentityDivider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewIdentityDivider == null) {
        break missingId;
      }

      id = R$id.view_success_scrim;
      View viewSuccessScrim = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewSuccessScrim == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root element is a ConstraintLayout; bind on any
      // other view class throws ClassCastException here, after all thirty lookups have passed.
      return new FragmentNosePrintAnalyzeBinding((ConstraintLayout) rootView, btnRetryRecognition,
          btnSuccessAccept, btnSuccessClose, flScanner, identityCardLayer, ivBackground,
          ivIdentityNumber, ivIdentityPaw, ivSuccessBottomLayer, ivSuccessGif, ivSuccessPet,
          ivSuccessStart1, ivSuccessStart2, scaler, sivFaceCapture, successResultContainer, topbar,
          tvAnalyzeDesc, tvAnalyzeTitle, tvIdentityLabelBirthday, tvIdentityLabelCategory,
          tvIdentityLabelName, tvIdentityLabelSex, tvSuccessCardNo, tvSuccessPetBirthday,
          tvSuccessPetCategory, tvSuccessPetName, tvSuccessPetSex, viewIdentityDivider, viewSuccessScrim);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message names the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
