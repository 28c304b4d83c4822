/*
 * Declares one method through which an implementation receives a MedicalRecordListFragment to
 * inject.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public interface MedicalRecordListFragment_GeneratedInjector {
   void injectMedicalRecordListFragment(MedicalRecordListFragment fragment);
}
