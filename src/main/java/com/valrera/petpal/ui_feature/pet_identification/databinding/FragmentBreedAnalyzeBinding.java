/*
 * Gives typed access to the views of the fragment_breed_analyze layout. Either inflate builds the
 * view tree and passes its root to bind, or a caller hands an already inflated root to bind
 * directly. bind fetches fourteen child views one after another and builds the binding only when
 * every one is found; at the first miss it stops and reports that view's resource name. After
 * construction the references never change: getRoot gives the RelativeLayout root and each public
 * field gives one child.
 */
package com.valrera.petpal.ui_feature.pet_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.CircularImageWithScale;
import com.valrera.petpal.ui_feature.pet_identification.R$id;
import com.valrera.petpal.ui_feature.pet_identification.R$layout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentBreedAnalyzeBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to RelativeLayout, so a root of any other
   * class fails with ClassCastException.
   */
  @NotNull
  private final RelativeLayout rootView;

  @NotNull
  public final MaterialButton btnRetryTrack27;

  @NotNull
  public final LinearLayout llAnalyzeLoading;

  @NotNull
  public final LinearLayout llAnalyzeResult;

  @NotNull
  public final LinearLayout llBottom;

  @NotNull
  public final FrameLayout photoContainer;

  /**
   * Custom view from the business widget module; bind requires the view with ID scaler to be an
   * instance of it.
   */
  @NotNull
  public final CircularImageWithScale scaler;

  @NotNull
  public final ShapeableImageView sivUploadIamge;

  @NotNull
  public final MaterialToolbar topbar;

  @NotNull
  public final TextView tvAnalyzeLoading;

  @NotNull
  public final TextView tvAnalyzeLoadingDesc;

  @NotNull
  public final TextView tvAnalyzeLoadingTitle;

  @NotNull
  public final TextView tvAnalyzeResultDesc;

  @NotNull
  public final TextView tvAnalyzeResultTitle;

  @NotNull
  public final TextView tvBack;

  private FragmentBreedAnalyzeBinding(@NotNull RelativeLayout rootView,
      @NotNull MaterialButton btnRetryTrack27, @NotNull LinearLayout llAnalyzeLoading,
      @NotNull LinearLayout llAnalyzeResult, @NotNull LinearLayout llBottom,
      @NotNull FrameLayout photoContainer, @NotNull CircularImageWithScale scaler,
      @NotNull ShapeableImageView sivUploadIamge, @NotNull MaterialToolbar topbar,
      @NotNull TextView tvAnalyzeLoading, @NotNull TextView tvAnalyzeLoadingDesc,
      @NotNull TextView tvAnalyzeLoadingTitle, @NotNull TextView tvAnalyzeResultDesc,
      @NotNull TextView tvAnalyzeResultTitle, @NotNull TextView tvBack) {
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

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast to reach
   * layout-specific methods.
   */
  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NotNull
  public static FragmentBreedAnalyzeBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater only to build layout params for the root, always with attach
   * false. It then attaches by hand, so that bind runs on the layout root rather than on parent,
   * which LayoutInflater would return if attach were true.
   */
  @NotNull
  public static FragmentBreedAnalyzeBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.fragment_breed_analyze, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through MediaAuditUtilsKt.findViewInChildren with the ID and rootView. A null
   * result counts as a missing view and breaks out of the labeled block.
   */
  @NotNull
  public static FragmentBreedAnalyzeBinding bind(@NotNull View rootView) {
    // Set before each lookup so that after a break it still holds the ID that failed. For example,
    // if ll_bottom is absent, the first three lookups succeeded and id equals R$id.ll_bottom when
    // the message is built.
    int id;
    missingId: {
      id = R$id.btn_retry_track27;
      // A view found under this ID but of another class throws ClassCastException here, before the
      // null check; the same holds for every cast below.
      MaterialButton btnRetryTrack27 = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnRetryTrack27 == null) {
        break missingId;
      }

      id = R$id.ll_analyze_loading;
      LinearLayout llAnalyzeLoading = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llAnalyzeLoading == null) {
        break missingId;
      }

      id = R$id.ll_analyze_result;
      LinearLayout llAnalyzeResult = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llAnalyzeResult == null) {
        break missingId;
      }

      id = R$id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R$id.photo_container;
      FrameLayout photoContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (photoContainer == null) {
        break missingId;
      }

      id = R$id.scaler;
      CircularImageWithScale scaler = (CircularImageWithScale) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (scaler == null) {
        break missingId;
      }

      id = R$id.siv_upload_iamge;
      ShapeableImageView sivUploadIamge = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (sivUploadIamge == null) {
        break missingId;
      }

      id = R$id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R$id.tv_analyze_loading;
      TextView tvAnalyzeLoading = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAnalyzeLoading == null) {
        break missingId;
      }

      id = R$id.tv_analyze_loading_desc;
      TextView tvAnalyzeLoadingDesc = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAnalyzeLoadingDesc == null) {
        break missingId;
      }

      id = R$id.tv_analyze_loading_title;
      TextView tvAnalyzeLoadingTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAnalyzeLoadingTitle == null) {
        break missingId;
      }

      id = R$id.tv_analyze_result_desc;
      TextView tvAnalyzeResultDesc = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAnalyzeResultDesc == null) {
        break missingId;
      }

      id = R$id.tv_analyze_result_title;
      TextView tvAnalyzeResultTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAnalyzeResultTitle == null) {
        break missingId;
      }

      id = R$id.tv_back;
      TextView tvBack = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvBack == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null.
      return new FragmentBreedAnalyzeBinding((RelativeLayout) rootView, btnRetryTrack27,
          llAnalyzeLoading, llAnalyzeResult, llBottom, photoContainer, scaler, sivUploadIamge,
          topbar, tvAnalyzeLoading, tvAnalyzeLoadingDesc, tvAnalyzeLoadingTitle,
          tvAnalyzeResultDesc, tvAnalyzeResultTitle, tvBack);
    }
    // Converts the failing ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Runs only if throwWithMessage returns normally.
    return null;
  }
}
