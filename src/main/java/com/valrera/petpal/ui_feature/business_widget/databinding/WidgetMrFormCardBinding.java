/*
 * Binds widget_mr_form_card: a LinearLayout root holding two EditTexts for diagnosis and hospital,
 * a LinearLayout for the detection date and four TextViews. inflate creates the tree and passes it
 * to bind, which fetches the seven children by id in turn. It returns the binding only when every
 * child exists and otherwise reports the first id it could not find. The binding exposes the
 * children as public final fields and the root via getRoot.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMrFormCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDiagnosis;

  @NonNull
  public final EditText etHospital;

  @NonNull
  public final LinearLayout llDetectionDate;

  @NonNull
  public final TextView tvDetectionDate;

  @NonNull
  public final TextView tvDiagnosisLabel;

  @NonNull
  public final TextView tvOrgLabel;

  @NonNull
  public final TextView tvTypeValue;

  private WidgetMrFormCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etDiagnosis,
      @NonNull EditText etHospital, @NonNull LinearLayout llDetectionDate,
      @NonNull TextView tvDetectionDate, @NonNull TextView tvDiagnosisLabel,
      @NonNull TextView tvOrgLabel, @NonNull TextView tvTypeValue) {
    this.rootView = rootView;
    this.etDiagnosis = etDiagnosis;
    this.etHospital = etHospital;
    this.llDetectionDate = llDetectionDate;
    this.tvDetectionDate = tvDetectionDate;
    this.tvDiagnosisLabel = tvDiagnosisLabel;
    this.tvOrgLabel = tvOrgLabel;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMrFormCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMrFormCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params based on parent
    // without adding it; addView then attaches only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_mr_form_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMrFormCardBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in sequence, and the block is left early on the first null, so later views
    // are not searched at all.
    missingId: {
      id = R.id.et_diagnosis;
      EditText etDiagnosis = (EditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etDiagnosis == null) {
        break missingId;
      }

      id = R.id.et_hospital;
      EditText etHospital = (EditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etHospital == null) {
        break missingId;
      }

      id = R.id.ll_detection_date;
      LinearLayout llDetectionDate = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llDetectionDate == null) {
        break missingId;
      }

      // llDetectionDate and tvDetectionDate use separate ids and both must be present, so a layout
      // that keeps only the container still fails here.
      id = R.id.tv_detection_date;
      TextView tvDetectionDate = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvDetectionDate == null) {
        break missingId;
      }

      id = R.id.tv_diagnosis_label;
      TextView tvDiagnosisLabel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvDiagnosisLabel == null) {
        break missingId;
      }

      id = R.id.tv_org_label;
      TextView tvOrgLabel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvOrgLabel == null) {
        break missingId;
      }

      // tv_type_value is the last check; if only it is missing, the six earlier views were found
      // and then discarded before the error.
      id = R.id.tv_type_value;
      TextView tvTypeValue = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTypeValue == null) {
        break missingId;
      }

      return new WidgetMrFormCardBinding((LinearLayout) rootView, etDiagnosis, etHospital,
          llDetectionDate, tvDetectionDate, tvDiagnosisLabel, tvOrgLabel, tvTypeValue);
    }
    // id carries the last id tried, so the message names the missing view by its full resource
    // name, such as one ending in id/et_hospital.
    ExceptionThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
