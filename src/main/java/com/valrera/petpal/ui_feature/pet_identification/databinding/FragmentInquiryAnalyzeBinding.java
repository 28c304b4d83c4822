/*
 * Gives typed, ready-made references to the views of the fragment_inquiry_analyze layout so
 * callers need no repeated id lookups. Both inflate overloads end in bind: the layout is inflated,
 * optionally added to a parent, and bind then finds each of the fourteen child views by id. A
 * binding is built only when every lookup returns non-null. Otherwise bind builds a message naming
 * the first missing id and passes it to EmptyIteratorThrower.fail. The layout root must be a
 * RelativeLayout, because bind casts it to that type.
 */
package com.valrera.petpal.ui_feature.pet_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.CircularImageWithScale;
import com.valrera.petpal.ui_feature.pet_identification.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentInquiryAnalyzeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, and bind only calls the
   * constructor after every lookup succeeded.
   */
  @NonNull
  public final MaterialButton btnRetryTrack27;

  @NonNull
  public final LinearLayout llAnalyzeLoading;

  @NonNull
  public final LinearLayout llAnalyzeResult;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final CircularImageWithScale scaler;

  @NonNull
  public final ShapeableImageView sivUploadIamge;

  @NonNull
  public final MaterialToolbar topbar;

  @NonNull
  public final TextView tvAnalyzeLoading;

  @NonNull
  public final TextView tvAnalyzeLoadingDesc;

  @NonNull
  public final TextView tvAnalyzeLoadingTitle;

  @NonNull
  public final TextView tvAnalyzeResultDesc;

  @NonNull
  public final TextView tvAnalyzeResultTitle;

  @NonNull
  public final TextView tvBack;

  /**
   * Private so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentInquiryAnalyzeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnRetryTrack27, @NonNull LinearLayout llAnalyzeLoading,
      @NonNull LinearLayout llAnalyzeResult, @NonNull LinearLayout llBottom,
      @NonNull FrameLayout photoContainer, @NonNull CircularImageWithScale scaler,
      @NonNull ShapeableImageView sivUploadIamge, @NonNull MaterialToolbar topbar,
      @NonNull TextView tvAnalyzeLoading, @NonNull TextView tvAnalyzeLoadingDesc,
      @NonNull TextView tvAnalyzeLoadingTitle, @NonNull TextView tvAnalyzeResultDesc,
      @NonNull TextView tvAnalyzeResultTitle, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.btnRetryTrack27 = btnRetryTrack27;
    this.llAnalyzeLoading = llAnalyzeLoading;
    this.llAnalyzeResult = llAnalyzeResult;
    this.llBottom = llBottom;
    this.photoContainer = photoContainer;
    this.scaler = scaler;
    this.sivUploadIamge = sivUploadIamge;
    this.topbar = topbar;
    this.tvAnalyzeLoading = tvAnalyzeLoading;
    this.tvAnalyzeLoadingDesc = tvAnalyzeLoadingDesc;
    this.tvAnalyzeLoadingTitle = tvAnalyzeLoadingTitle;
    this.tvAnalyzeResultDesc = tvAnalyzeResultDesc;
    this.tvAnalyzeResultTitle = tvAnalyzeResultTitle;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInquiryAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInquiryAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets a given parent supply
    // the root's LayoutParams, while bind still receives the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_inquiry_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInquiryAnalyzeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break leaves this labelled block and skips the constructor call, while id still holds the
    // id that failed. For example, if ll_analyze_loading is absent, the first lookup passes, the
    // second breaks, the later twelve never run, and the message names ll_analyze_loading.
    missingId: {
      id = R.id.btn_retry_track27;
      // A view that has this id but a different class throws ClassCastException here rather than
      // being reported as missing.
      MaterialButton btnRetryTrack27 = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnRetryTrack27 == null) {
        break missingId;
      }

      id = R.id.ll_analyze_loading;
      LinearLayout llAnalyzeLoading = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llAnalyzeLoading == null) {
        break missingId;
      }

      id = R.id.ll_analyze_result;
      LinearLayout llAnalyzeResult = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llAnalyzeResult == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.scaler;
      CircularImageWithScale scaler = (CircularImageWithScale) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (scaler == null) {
        break missingId;
      }

      id = R.id.siv_upload_iamge;
      ShapeableImageView sivUploadIamge = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (sivUploadIamge == null) {
        break missingId;
      }

      id = R.id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_analyze_loading;
      TextView tvAnalyzeLoading = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAnalyzeLoading == null) {
        break missingId;
      }

      id = R.id.tv_analyze_loading_desc;
      TextView tvAnalyzeLoadingDesc = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAnalyzeLoadingDesc == null) {
        break missingId;
      }

      id = R.id.tv_analyze_loading_title;
      TextView tvAnalyzeLoadingTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAnalyzeLoadingTitle == null) {
        break missingId;
      }

      id = R.id.tv_analyze_result_desc;
      TextView tvAnalyzeResultDesc = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAnalyzeResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_analyze_result_title;
      TextView tvAnalyzeResultTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAnalyzeResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvBack == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is no longer a
      // RelativeLayout.
      return new FragmentInquiryAnalyzeBinding((RelativeLayout) rootView, btnRetryTrack27,
          llAnalyzeLoading, llAnalyzeResult, llBottom, photoContainer, scaler, sivUploadIamge,
          topbar, tvAnalyzeLoading, tvAnalyzeLoadingDesc, tvAnalyzeLoadingTitle,
          tvAnalyzeResultDesc, tvAnalyzeResultTitle, tvBack);
    }
    // getResourceName yields the full resource name in package:type/entry form, so the message
    // shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
