/*
 * Binds the dialog_medical_record_recognizing layout: a FrameLayout root with a close icon, a wave
 * loading ImageView, and title and description TextViews. The inflate overloads create the view
 * tree and delegate to bind. bind checks each required child by id and returns a binding that
 * holds all four only if none is absent.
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

public final class DialogMedicalRecordRecognizingBinding implements ViewBinding {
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

  private DialogMedicalRecordRecognizingBinding(@NonNull FrameLayout rootView,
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
  public static DialogMedicalRecordRecognizingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicalRecordRecognizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when attachToParent is true. With the
    // one-argument inflate, parent is null and nothing is attached.
    View root = inflater.inflate(R.layout.dialog_medical_record_recognizing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicalRecordRecognizingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Each null result jumps past the constructor
    // with id pointing at the view that could not be found, for example R.id.iv_wave_loading if
    // the close icon was found but the loader was not.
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

      // The binding assumes the layout root is a FrameLayout; a different root class fails here.
      return new DialogMedicalRecordRecognizingBinding((FrameLayout) rootView, ivClose,
          ivWaveLoading, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id back into its resource name, so the text names the
    // missing view rather than a raw number.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
