/*
 * Declares the single method through which dependencies are injected into
 * MedicalRecordUploadFailDialog.
 */
package com.valrera.petpal.ui_feature.edit_pet.dialog;

public interface MedicalRecordUploadFailDialog_GeneratedInjector {
  void injectMedicalRecordUploadFailDialog(
      MedicalRecordUploadFailDialog medicalRecordUploadFailDialog);
}
