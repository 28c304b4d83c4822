/*
 * Binds widget_single_pdf_upload, a FrameLayout with image views, a retry group, a progress bar
 * and a mask view. inflate builds the tree and passes it to bind, which checks seven IDs one after
 * another and builds the holder only when all seven resolve. The first unresolved ID stops the
 * chain and is the one reported. Callers then work with the views through the public fields; the
 * binding holds nothing besides these references.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.widget.CircularProgressBar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetSinglePdfUploadBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPdf;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final LinearLayout retryContainer;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final CircularProgressBar uploadProgress;

  /**
   * Typed as plain View, so the layout may use any view class for the mask.
   */
  @NonNull
  public final View viewUploadMask;

  private WidgetSinglePdfUploadBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivPdf, @NonNull ImageView ivRetry, @NonNull LinearLayout retryContainer,
      @NonNull TextView tvRetry, @NonNull CircularProgressBar uploadProgress,
      @NonNull View viewUploadMask) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPdf = ivPdf;
    this.ivRetry = ivRetry;
    this.retryContainer = retryContainer;
    this.tvRetry = tvRetry;
    this.uploadProgress = uploadProgress;
    this.viewUploadMask = viewUploadMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSinglePdfUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSinglePdfUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; attaching, if asked, is done on the next lines so bind always
    // receives the created root.
    View root = inflater.inflate(R.layout.widget_single_pdf_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSinglePdfUploadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the fixed order iv_delete, iv_pdf, iv_retry, retry_container, tv_retry,
    // upload_progress, view_upload_mask, and id always holds the one being checked.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_pdf;
      ImageView ivPdf = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivPdf == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.retry_container;
      // Must be a LinearLayout; the retry icon and text are looked up separately from the root,
      // not read from this container.
      LinearLayout retryContainer = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (retryContainer == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.upload_progress;
      // The cast requires the upload_progress view to be this package's CircularProgressBar or a
      // subclass.
      CircularProgressBar uploadProgress =
          (CircularProgressBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.view_upload_mask;
      // No cast here, so only absence can fail this step.
      View viewUploadMask = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewUploadMask == null) {
        break missingId;
      }

      // All seven views are non-null at this point, matching the @NonNull fields.
      return new WidgetSinglePdfUploadBinding((FrameLayout) rootView, ivDelete, ivPdf, ivRetry,
          retryContainer, tvRetry, uploadProgress, viewUploadMask);
    }
    // Example: a layout lacking both tv_retry and view_upload_mask reports only tv_retry, since
    // that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
