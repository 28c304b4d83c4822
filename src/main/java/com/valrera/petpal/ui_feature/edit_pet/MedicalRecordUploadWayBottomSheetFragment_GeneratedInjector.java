/*
 * Declares one method through which an implementation receives a
 * MedicalRecordUploadWayBottomSheetFragment to inject.
 */
package com.valrera.petpal.ui_feature.edit_pet;

public interface MedicalRecordUploadWayBottomSheetFragment_GeneratedInjector {
   void injectMedicalRecordUploadWayBottomSheetFragment(MedicalRecordUploadWayBottomSheetFragment fragment);
}
