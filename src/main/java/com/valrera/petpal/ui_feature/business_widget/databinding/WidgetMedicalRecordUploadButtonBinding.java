/*
 * Binds the widget_medical_record_upload_button layout by inflating it directly into a required
 * parent, so the parent itself becomes the binding's root and is searched for the two children.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMedicalRecordUploadButtonBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever parent was passed to inflate, or whatever view
   * was given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivUploadIcon;

  @NonNull
  public final TextView tvUploadText;

  private WidgetMedicalRecordUploadButtonBinding(@NonNull View rootView,
      @NonNull ImageView ivUploadIcon, @NonNull TextView tvUploadText) {
    this.rootView = rootView;
    this.ivUploadIcon = ivUploadIcon;
    this.tvUploadText = tvUploadText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMedicalRecordUploadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated @NonNull, yet a null is still caught here and routed to the error
    // call with the message "parent".
    if (parent != null) {
      // The two-argument inflate attaches the inflated content to parent, so the icon and text end
      // up among parent's descendants and bind searches from parent.
      inflater.inflate(R.layout.widget_medical_record_upload_button, parent);
      return bind(parent);
    }
    EmptyIteratorThrower.throwNullPointer("parent");
    return null;
  }

  @NonNull
  public static WidgetMedicalRecordUploadButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_upload_icon;
      ImageView ivUploadIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivUploadIcon == null) {
        break missingId;
      }

      id = R.id.tv_upload_text;
      TextView tvUploadText = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvUploadText == null) {
        break missingId;
      }

      // No cast is applied, so any view holding both children is accepted as the root.
      return new WidgetMedicalRecordUploadButtonBinding(rootView, ivUploadIcon, tvUploadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
