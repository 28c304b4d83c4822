/*
 * Inflates the benefit-package layout and keeps its eighteen views as final fields. These cover a
 * header, package text, a QR area made of nested ConstraintLayouts with an image, a custom
 * placeholder view and a progress bar, and a set of text-view actions. Both inflate overloads end
 * in bind. bind looks up seventeen of the views by id in alphabetical order and takes the
 * eighteenth, root, from the inflated root view itself, which also backs getRoot. Construction
 * happens only after every lookup has returned a non-null view. Otherwise the first absent id is
 * reported by its resource name.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.mine.BenefitQrPlaceholderView;
import com.valrera.petpal.ui_feature.mine.R$id;
import com.valrera.petpal.ui_feature.mine.R$layout;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentBenefitPackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each ConstraintLayout field other than root is a nested container found by id. The casts in
   * bind require those layout entries to be ConstraintLayouts or subclasses.
   */
  @NonNull
  public final ConstraintLayout buttonArea;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ConstraintLayout layoutGeneratedButtons;

  @NonNull
  public final ConstraintLayout layoutQrResult;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout qrBox;

  /**
   * Same object as rootView, because bind passes the cast root for both, so this field and
   * getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final MaterialToolbar topbar;

  @NonNull
  public final TextView tvFeeHint;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvPackageDesc;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvRegenerate;

  @NonNull
  public final TextView tvSaveImage;

  /**
   * Typed as the module's own BenefitQrPlaceholderView class. The cast in bind requires the
   * view_qr_placeholder entry to be that class or a subclass, or it fails with a
   * ClassCastException.
   */
  @NonNull
  public final BenefitQrPlaceholderView viewQrPlaceholder;

  /**
   * Private, so instances come only from bind, which has null-checked every id-based argument
   * before calling it.
   */
  private FragmentBenefitPackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonArea, @NonNull ConstraintLayout card,
      @NonNull ImageView ivQrCode, @NonNull ConstraintLayout layoutGeneratedButtons,
      @NonNull ConstraintLayout layoutQrResult, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout qrBox, @NonNull ConstraintLayout root, @NonNull ImageView topBg,
      @NonNull MaterialToolbar topbar, @NonNull TextView tvFeeHint, @NonNull TextView tvGenerate,
      @NonNull TextView tvHistory, @NonNull TextView tvPackageDesc,
      @NonNull TextView tvPackageName, @NonNull TextView tvRegenerate,
      @NonNull TextView tvSaveImage, @NonNull BenefitQrPlaceholderView viewQrPlaceholder) {
    this.rootView = rootView;
    this.buttonArea = buttonArea;
    this.card = card;
    this.ivQrCode = ivQrCode;
    this.layoutGeneratedButtons = layoutGeneratedButtons;
    this.layoutQrResult = layoutQrResult;
    this.progress = progress;
    this.qrBox = qrBox;
    this.root = root;
    this.topBg = topBg;
    this.topbar = topbar;
    this.tvFeeHint = tvFeeHint;
    this.tvGenerate = tvGenerate;
    this.tvHistory = tvHistory;
    this.tvPackageDesc = tvPackageDesc;
    this.tvPackageName = tvPackageName;
    this.tvRegenerate = tvRegenerate;
    this.tvSaveImage = tvSaveImage;
    this.viewQrPlaceholder = viewQrPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the layout's ConstraintLayout root rather
    // than the parent. The optional attach is done by addView afterwards.
    View root = inflater.inflate(R$layout.fragment_benefit_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitPackageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      // button_area is the first of seventeen checks. If, for example, button_area and tv_history
      // are both missing, the error names button_area.
      id = R$id.button_area;
      ConstraintLayout buttonArea = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (buttonArea == null) {
        break missingId;
      }

      id = R$id.card;
      ConstraintLayout card = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (card == null) {
        break missingId;
      }

      id = R$id.iv_qr_code;
      ImageView ivQrCode = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R$id.layout_generated_buttons;
      ConstraintLayout layoutGeneratedButtons = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutGeneratedButtons == null) {
        break missingId;
      }

      id = R$id.layout_qr_result;
      ConstraintLayout layoutQrResult = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutQrResult == null) {
        break missingId;
      }

      id = R$id.progress;
      ProgressBar progress = (ProgressBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (progress == null) {
        break missingId;
      }

      id = R$id.qr_box;
      ConstraintLayout qrBox = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (qrBox == null) {
        break missingId;
      }

      // The root is cast here, between the qr_box and top_bg lookups, and is not checked for null.
      // A non-ConstraintLayout root fails at this step with a ClassCastException before the
      // remaining ids are searched.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R$id.top_bg;
      ImageView topBg = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topBg == null) {
        break missingId;
      }

      id = R$id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R$id.tv_fee_hint;
      TextView tvFeeHint = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvFeeHint == null) {
        break missingId;
      }

      id = R$id.tv_generate;
      TextView tvGenerate = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R$id.tv_history;
      TextView tvHistory = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvHistory == null) {
        break missingId;
      }

      id = R$id.tv_package_desc;
      TextView tvPackageDesc = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvPackageDesc == null) {
        break missingId;
      }

      id = R$id.tv_package_name;
      TextView tvPackageName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R$id.tv_regenerate;
      TextView tvRegenerate = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvRegenerate == null) {
        break missingId;
      }

      id = R$id.tv_save_image;
      TextView tvSaveImage = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSaveImage == null) {
        break missingId;
      }

      id = R$id.view_qr_placeholder;
      // This is the last lookup, so the placeholder is checked only after every other id has
      // resolved.
      BenefitQrPlaceholderView viewQrPlaceholder = (BenefitQrPlaceholderView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewQrPlaceholder == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root behind getRoot and once as the public
      // root field.
      return new FragmentBenefitPackageBinding((ConstraintLayout) rootView, buttonArea, card,
          ivQrCode, layoutGeneratedButtons, layoutQrResult, progress, qrBox, root, topBg, topbar,
          tvFeeHint, tvGenerate, tvHistory, tvPackageDesc, tvPackageName, tvRegenerate, tvSaveImage,
          viewQrPlaceholder);
    }
    // id holds the value of the lookup that returned null, because each break directly follows
    // that lookup's assignment.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
