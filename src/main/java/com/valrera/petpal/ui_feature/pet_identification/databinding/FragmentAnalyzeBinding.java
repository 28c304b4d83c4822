/*
 * Binds the views of R.layout.fragment_analyze, whose top view is a RelativeLayout, to 14 public
 * final fields. inflate builds the tree and passes its top view to bind. bind looks each id up in
 * alphabetical order of id name and stops at the first null, throwing a NullPointerException that
 * names that id; otherwise it calls the private constructor. A returned binding therefore always
 * has every field set, and getRoot() hands back the same RelativeLayout.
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

import com.valrera.petpal.os.widget.CircularImageWithScale;
import com.valrera.petpal.ui_feature.pet_identification.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.MediaAuditUtilsKt;

public final class FragmentAnalyzeBinding implements ViewBinding {
  /**
   * Exposed through getRoot(); stored as RelativeLayout, which bind's final cast requires the top
   * view to be.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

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
   * Reached only from bind once all 14 lookups succeeded; it performs no checks of its own.
   */
  private FragmentAnalyzeBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnRetry,
      @NonNull LinearLayout llAnalyzeLoading, @NonNull LinearLayout llAnalyzeResult,
      @NonNull LinearLayout llBottom, @NonNull FrameLayout photoContainer,
      @NonNull CircularImageWithScale scaler, @NonNull ShapeableImageView sivUploadIamge,
      @NonNull MaterialToolbar topbar, @NonNull TextView tvAnalyzeLoading,
      @NonNull TextView tvAnalyzeLoadingDesc, @NonNull TextView tvAnalyzeLoadingTitle,
      @NonNull TextView tvAnalyzeResultDesc, @NonNull TextView tvAnalyzeResultTitle,
      @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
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

  /**
   * Same object as was passed to bind, already typed so no cast is needed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the root has no LayoutParams from a container until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers passing attachToParent true must also pass a non-null parent, since the root is added
   * to it directly.
   */
  @NonNull
  public static FragmentAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout's RelativeLayout rather
    // than parent; parent, when given, still provides LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyzeBinding bind(@NonNull View rootView) {
    // Stays outside the labeled block so the id of the failed lookup is still known when the block
    // is left by break.
    int id;
    missingId: {
      id = R.id.btn_retry;
      // A view found under this id but not a MaterialButton throws ClassCastException here, before
      // the null check; every cast below behaves the same.
      MaterialButton btnRetry = (MaterialButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ll_analyze_loading;
      LinearLayout llAnalyzeLoading = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llAnalyzeLoading == null) {
        break missingId;
      }

      id = R.id.ll_analyze_result;
      LinearLayout llAnalyzeResult = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llAnalyzeResult == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.scaler;
      // The view with id scaler must be a CircularImageWithScale for this cast to pass.
      CircularImageWithScale scaler = (CircularImageWithScale) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (scaler == null) {
        break missingId;
      }

      id = R.id.siv_upload_iamge;
      ShapeableImageView sivUploadIamge = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (sivUploadIamge == null) {
        break missingId;
      }

      id = R.id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_analyze_loading;
      TextView tvAnalyzeLoading = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvAnalyzeLoading == null) {
        break missingId;
      }

      id = R.id.tv_analyze_loading_desc;
      TextView tvAnalyzeLoadingDesc = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvAnalyzeLoadingDesc == null) {
        break missingId;
      }

      id = R.id.tv_analyze_loading_title;
      TextView tvAnalyzeLoadingTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvAnalyzeLoadingTitle == null) {
        break missingId;
      }

      id = R.id.tv_analyze_result_desc;
      TextView tvAnalyzeResultDesc = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvAnalyzeResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_analyze_result_title;
      TextView tvAnalyzeResultTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvAnalyzeResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvBack == null) {
        break missingId;
      }

      // The top view is cast last, so a root that is not a RelativeLayout is reported by
      // ClassCastException only after every child lookup passed.
      return new FragmentAnalyzeBinding((RelativeLayout) rootView, btnRetry, llAnalyzeLoading,
          llAnalyzeResult, llBottom, photoContainer, scaler, sivUploadIamge, topbar,
          tvAnalyzeLoading, tvAnalyzeLoadingDesc, tvAnalyzeLoadingTitle, tvAnalyzeResultDesc,
          tvAnalyzeResultTitle, tvBack);
    }
    // Reached only by break; for example a missing tv_back leaves id at R.id.tv_back, and the
    // message ends with its full resource name, package:id/tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null because callers, including inflate, rely on a non-null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
