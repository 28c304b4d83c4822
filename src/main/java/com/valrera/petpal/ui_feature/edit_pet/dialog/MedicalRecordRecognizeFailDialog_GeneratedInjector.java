/*
 * Declares the single method through which dependencies are injected into
 * MedicalRecordRecognizeFailDialog.
 */
package com.valrera.petpal.ui_feature.edit_pet.dialog;

public interface MedicalRecordRecognizeFailDialog_GeneratedInjector {
  void injectMedicalRecordRecognizeFailDialog(
      MedicalRecordRecognizeFailDialog medicalRecordRecognizeFailDialog);
}
