/*
 * Binds the dialog_medical_record_upload_progress layout: a FrameLayout root containing a close
 * ImageView, a wave loading ImageView, and title and description TextViews. inflate creates the
 * tree and forwards its root to bind. bind resolves the children one by one and builds the binding
 * once all four are found; otherwise it reports the first missing id.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogMedicalRecordUploadProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWaveLoading;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogMedicalRecordUploadProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivWaveLoading, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivWaveLoading = ivWaveLoading;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicalRecordUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicalRecordUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent affects only its layout params. Attachment happens
    // below, and only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_medical_record_upload_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicalRecordUploadProgressBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this block by break is the only way to reach the error path. id then names the
    // lookup that failed, such as R.id.tv_title when the first three views were found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wave_loading;
      ImageView ivWaveLoading = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivWaveLoading == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is taken to be a FrameLayout; any other root class fails this cast.
      return new DialogMedicalRecordUploadProgressBinding((FrameLayout) rootView, ivClose,
          ivWaveLoading, tvDesc, tvTitle);
    }
    // The resource name in the message identifies the failed view by name instead of by its
    // integer id.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
