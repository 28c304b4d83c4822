/*
 * Declares the single method through which dependencies are injected into
 * MedicalRecordRecognizingDialog.
 */
package com.valrera.petpal.ui_feature.edit_pet.dialog;

public interface MedicalRecordRecognizingDialog_GeneratedInjector {
  void injectMedicalRecordRecognizingDialog(
      MedicalRecordRecognizingDialog medicalRecordRecognizingDialog);
}
