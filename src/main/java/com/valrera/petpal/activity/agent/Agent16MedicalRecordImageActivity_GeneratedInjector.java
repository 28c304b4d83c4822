/*
 * Hilt component interface through which Agent16MedicalRecordImageActivity instances get their
 * dependencies injected.
 */
package com.valrera.petpal.activity.agent;

public interface Agent16MedicalRecordImageActivity_GeneratedInjector {
  void injectAgent16MedicalRecordImageActivity(
      Agent16MedicalRecordImageActivity agent16MedicalRecordImageActivity);
}
