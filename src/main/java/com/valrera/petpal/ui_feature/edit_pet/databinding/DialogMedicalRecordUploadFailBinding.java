/*
 * Binds the dialog_medical_record_upload_fail layout, whose FrameLayout root holds a close
 * ImageView, a failure icon, and title and reason TextViews. Calling either inflate overload
 * produces the views and routes the root through bind. bind fetches the four children by id in
 * order and either returns a complete binding or reports the first id it could not find.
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

public final class DialogMedicalRecordUploadFailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFailIcon;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTitle;

  private DialogMedicalRecordUploadFailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivFailIcon, @NonNull TextView tvReason,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFailIcon = ivFailIcon;
    this.tvReason = tvReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicalRecordUploadFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicalRecordUploadFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent provide layout parameters. The explicit addView
    // attaches only on request, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_medical_record_upload_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicalRecordUploadFailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first. On a null result the break skips the constructor and
    // leaves id on the missing view, so if iv_close and iv_fail_icon exist but tv_reason does not,
    // the message names tv_reason.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fail_icon;
      ImageView ivFailIcon = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivFailIcon == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // A FrameLayout root is required by this cast.
      return new DialogMedicalRecordUploadFailBinding((FrameLayout) rootView, ivClose, ivFailIcon,
          tvReason, tvTitle);
    }
    // The failure text joins the fixed prefix with the resource name of whichever id was last set
    // above.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
