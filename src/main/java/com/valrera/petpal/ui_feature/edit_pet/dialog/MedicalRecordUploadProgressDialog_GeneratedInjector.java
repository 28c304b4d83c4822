/*
 * Declares the single method through which dependencies are injected into
 * MedicalRecordUploadProgressDialog.
 */
package com.valrera.petpal.ui_feature.edit_pet.dialog;

public interface MedicalRecordUploadProgressDialog_GeneratedInjector {
  void injectMedicalRecordUploadProgressDialog(
      MedicalRecordUploadProgressDialog medicalRecordUploadProgressDialog);
}
