/*
 * Binds the widget_medical_record_pdf_preview layout, whose root is a ShadowLayout containing an
 * image view and two text views, tv_pdf_file_name and tv_pdf_file_size. bind looks up the three
 * children and reuses the root itself as slPdfPreview, so getRoot and slPdfPreview return the same
 * object.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.widget.ShadowLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMedicalRecordPdfPreviewBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivPdfIcon;

  /**
   * Refers to the same view as rootView; it is never looked up as a child.
   */
  @NonNull
  public final ShadowLayout slPdfPreview;

  @NonNull
  public final TextView tvPdfFileName;

  @NonNull
  public final TextView tvPdfFileSize;

  private WidgetMedicalRecordPdfPreviewBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivPdfIcon, @NonNull ShadowLayout slPdfPreview,
      @NonNull TextView tvPdfFileName, @NonNull TextView tvPdfFileSize) {
    this.rootView = rootView;
    this.ivPdfIcon = ivPdfIcon;
    this.slPdfPreview = slPdfPreview;
    this.tvPdfFileName = tvPdfFileName;
    this.tvPdfFileSize = tvPdfFileSize;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMedicalRecordPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMedicalRecordPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_medical_record_pdf_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMedicalRecordPdfPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pdf_icon;
      ImageView ivPdfIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivPdfIcon == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so no null check or error path applies to it;
      // the cast fails if the root is not a ShadowLayout.
      ShadowLayout slPdfPreview = (ShadowLayout) rootView;

      id = R.id.tv_pdf_file_name;
      TextView tvPdfFileName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvPdfFileName == null) {
        break missingId;
      }

      // Last required child; if only this one is missing, the error names tv_pdf_file_size after
      // the icon and file name were already found.
      id = R.id.tv_pdf_file_size;
      TextView tvPdfFileSize = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvPdfFileSize == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as slPdfPreview.
      return new WidgetMedicalRecordPdfPreviewBinding((ShadowLayout) rootView, ivPdfIcon,
          slPdfPreview, tvPdfFileName, tvPdfFileSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
