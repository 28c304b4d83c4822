/*
 * Gives typed access to the dialog_medical_record_recognize_fail layout: a FrameLayout root
 * holding a close ImageView, a MedicalRecordRecognizeFailPreview, and title and description
 * TextViews. inflate builds the view tree and hands its root to bind. bind resolves the four
 * children in a fixed order and constructs the binding only when every one is present.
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

import com.valrera.petpal.ui_feature.business_widget.widget.MedicalRecordRecognizeFailPreview;
import com.valrera.petpal.ui_feature.edit_pet.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogMedicalRecordRecognizeFailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MedicalRecordRecognizeFailPreview preview;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private DialogMedicalRecordRecognizeFailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull MedicalRecordRecognizeFailPreview preview,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.preview = preview;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicalRecordRecognizeFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicalRecordRecognizeFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutParams come from parent without adding the view. The
    // addView below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_medical_record_recognize_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicalRecordRecognizeFailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_close, preview, tv_desc, tv_title. The first one that
    // findViewInChildren returns null for breaks out with id still set to it, so only that first
    // missing view is named in the message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.preview;
      MedicalRecordRecognizeFailPreview preview = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (preview == null) {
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

      // The root is cast to FrameLayout, so the layout root must be that type.
      return new DialogMedicalRecordRecognizeFailBinding((FrameLayout) rootView, ivClose, preview,
          tvDesc, tvTitle);
    }
    // The message ends with the full resource name of the failed id in package:type/entry form;
    // for example, a missing tv_desc gives a name ending in id/tv_desc.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
