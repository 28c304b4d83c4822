/*
 * Declares one method through which an implementation receives a MedicalRecordConfirmFragment to
 * inject.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public interface MedicalRecordConfirmFragment_GeneratedInjector {
   void injectMedicalRecordConfirmFragment(MedicalRecordConfirmFragment fragment);
}
