/*
 * Holds typed references to the real-name authentication layout: front and back image views with
 * upload labels, name and card text views, an error label, a rule row with a toggle image, a
 * submit button, and several LinearLayout sections. inflate always delegates to bind, which
 * resolves twenty child views in a fixed order. If any lookup returns null, bind stops and passes
 * that view's resource name to EmptyIteratorThrower.fail. Because every field is @NonNull and
 * final, code using the binding can reach the sections llAuthBefore, llAuthInfo and llAuthPass at
 * once; the binding itself sets no visibility on them.
 */
package com.valrera.petpal.ui_feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.user.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Only bind creates instances, because the constructor is private; each field is set once.
 */
public final class FragmentUserRealNameAuthBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout's outermost element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as ShapeableImageView, so a CheckBox or other non-image view with id cb_ruler makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView cbRuler;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFront;

  /**
   * The three ll_auth_* sections are all required, whichever of them the screen shows at a given
   * time.
   */
  @NonNull
  public final LinearLayout llAuthBefore;

  @NonNull
  public final LinearLayout llAuthInfo;

  @NonNull
  public final LinearLayout llAuthPass;

  @NonNull
  public final LinearLayout llBottomSubmit;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llRuler;

  @NonNull
  public final LinearLayout llScrollContent;

  @NonNull
  public final LinearLayout llTipContent;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final MaterialToolbar topbar;

  @NonNull
  public final TextView tvAuthError;

  @NonNull
  public final TextView tvBackUpload;

  @NonNull
  public final TextView tvFrontUpload;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIdName;

  @NonNull
  public final TextView tvRuler;

  /**
   * The constructor performs no checks; bind guarantees that every argument is non-null before
   * calling it.
   */
  private FragmentUserRealNameAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmit, @NonNull ShapeableImageView cbRuler, @NonNull ImageView imgBack,
      @NonNull ImageView imgFront, @NonNull LinearLayout llAuthBefore,
      @NonNull LinearLayout llAuthInfo, @NonNull LinearLayout llAuthPass,
      @NonNull LinearLayout llBottomSubmit, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llRuler, @NonNull LinearLayout llScrollContent,
      @NonNull LinearLayout llTipContent, @NonNull FrameLayout photoContainer,
      @NonNull MaterialToolbar topbar, @NonNull TextView tvAuthError, @NonNull TextView tvBackUpload,
      @NonNull TextView tvFrontUpload, @NonNull TextView tvIdCard, @NonNull TextView tvIdName,
      @NonNull TextView tvRuler) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbRuler = cbRuler;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.llAuthBefore = llAuthBefore;
    this.llAuthInfo = llAuthInfo;
    this.llAuthPass = llAuthPass;
    this.llBottomSubmit = llBottomSubmit;
    this.llMain = llMain;
    this.llRuler = llRuler;
    this.llScrollContent = llScrollContent;
    this.llTipContent = llTipContent;
    this.photoContainer = photoContainer;
    this.topbar = topbar;
    this.tvAuthError = tvAuthError;
    this.tvBackUpload = tvBackUpload;
    this.tvFrontUpload = tvFrontUpload;
    this.tvIdCard = tvIdCard;
    this.tvIdName = tvIdName;
    this.tvRuler = tvRuler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a supplied parent only shapes layout params until the
    // explicit addView below.
    View root = inflater.inflate(R.layout.fragment_user_real_name_auth, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRealNameAuthBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported below.
    int id;
    // Lookups run in the order below, so when several views are missing, only the earliest in this
    // order is named; for example, if both img_back and tv_ruler are absent, img_back is reported.
    missingId: {
      id = R.id.btn_submit;
      // The cast to Button also accepts subclasses such as MaterialButton, so the layout may use
      // either for btn_submit.
      Button btnSubmit = (Button) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cb_ruler;
      ShapeableImageView cbRuler = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cbRuler == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_front;
      ImageView imgFront = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.ll_auth_before;
      LinearLayout llAuthBefore = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llAuthBefore == null) {
        break missingId;
      }

      id = R.id.ll_auth_info;
      LinearLayout llAuthInfo = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llAuthInfo == null) {
        break missingId;
      }

      id = R.id.ll_auth_pass;
      LinearLayout llAuthPass = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llAuthPass == null) {
        break missingId;
      }

      id = R.id.ll_bottom_submit;
      LinearLayout llBottomSubmit = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottomSubmit == null) {
        break missingId;
      }

      id = R.id.ll_main;
      // R.id.ll_main is also used by another layout in this module; the search starts from this
      // binding's own root, so only this layout's view is found.
      LinearLayout llMain = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_ruler;
      LinearLayout llRuler = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llRuler == null) {
        break missingId;
      }

      id = R.id.ll_scroll_content;
      LinearLayout llScrollContent = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llScrollContent == null) {
        break missingId;
      }

      id = R.id.ll_tip_content;
      LinearLayout llTipContent = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTipContent == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_auth_error;
      TextView tvAuthError = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAuthError == null) {
        break missingId;
      }

      id = R.id.tv_back_upload;
      TextView tvBackUpload = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvBackUpload == null) {
        break missingId;
      }

      id = R.id.tv_front_upload;
      TextView tvFrontUpload = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvFrontUpload == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_id_name;
      TextView tvIdName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvIdName == null) {
        break missingId;
      }

      id = R.id.tv_ruler;
      TextView tvRuler = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvRuler == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root is cast here, so a wrong root type
      // is detected last.
      return new FragmentUserRealNameAuthBinding((ConstraintLayout) rootView, btnSubmit, cbRuler,
          imgBack, imgFront, llAuthBefore, llAuthInfo, llAuthPass, llBottomSubmit, llMain, llRuler,
          llScrollContent, llTipContent, photoContainer, topbar, tvAuthError, tvBackUpload,
          tvFrontUpload, tvIdCard, tvIdName, tvRuler);
    }
    // getResourceName gives the readable id name for the message and throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns normally, and then the caller receives null.
    return null;
  }
}
