/*
 * Gives typed access to the views of one uploaded-photo tile. The tile holds the photo, a delete
 * icon, a retry row with icon and text, a circular progress bar and an upload mask, all inside a
 * FrameLayout. inflate creates the tile and passes its root to bind. bind resolves seven children
 * by id in a fixed order. It builds the holder only when all seven are found; otherwise it reports
 * the first id that was missing.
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
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemPhotoUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * This is a ShapeableImageView, and the cast in bind requires exactly that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final LinearLayout retryContainer;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final CircularProgressBar uploadProgress;

  /**
   * This is stored as a plain View with no cast, so any view class under view_upload_mask is
   * accepted.
   */
  @NonNull
  public final View viewUploadMask;

  private ItemPhotoUploadPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ShapeableImageView ivPhoto, @NonNull ImageView ivRetry,
      @NonNull LinearLayout retryContainer, @NonNull TextView tvRetry,
      @NonNull CircularProgressBar uploadProgress, @NonNull View viewUploadMask) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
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

  /**
   * Passes no parent, so the tile has no container-derived layout params.
   */
  @NonNull
  public static ItemPhotoUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind gets the tile root. When attachToParent is true, parent must be
   * non-null, and the tile is added before binding.
   */
  @NonNull
  public static ItemPhotoUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoUploadPhotoBinding bind(@NonNull View rootView) {
    // id is rewritten before each lookup, so a break leaves it on the view that failed. For
    // example, if upload_progress is missing, the first five lookups succeed and the message names
    // upload_progress.
    int id;
    missingId: {
      id = R.id.iv_delete;
      // A null result exits the labeled block. A view that has this id but is not an ImageView
      // fails the cast instead of reaching the missing-view message.
      ImageView ivDelete = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.retry_container;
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
      // CircularProgressBar is a project widget, so a different progress view under this id fails
      // the cast.
      CircularProgressBar uploadProgress = (CircularProgressBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (uploadProgress == null) {
        break missingId;
      }

      id = R.id.view_upload_mask;
      View viewUploadMask = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewUploadMask == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails.
      return new ItemPhotoUploadPhotoBinding((FrameLayout) rootView, ivDelete, ivPhoto, ivRetry,
          retryContainer, tvRetry, uploadProgress, viewUploadMask);
    }
    // This line is reached only through a break, and the message names the resource of the unfound
    // id.
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
