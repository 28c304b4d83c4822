/*
 * Declares one method through which an implementation receives a MedicalRecordDetailFragment to
 * inject.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public interface MedicalRecordDetailFragment_GeneratedInjector {
   void injectMedicalRecordDetailFragment(MedicalRecordDetailFragment fragment);
}
