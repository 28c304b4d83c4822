/*
 * Injection contract for MedicalRecordDetailActivity; a component implements it to supply
 * dependencies.
 */
package com.valrera.petpal.activity.pet;

public interface MedicalRecordDetailActivity_GeneratedInjector {
  void injectMedicalRecordDetailActivity(MedicalRecordDetailActivity activity);
}
