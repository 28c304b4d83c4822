/*
 * Hilt members-injection contract for Agent17MedicalRecordPdfActivity, invoked from its Hilt base
 * class.
 */
package com.valrera.petpal.activity.agent;

public interface Agent17MedicalRecordPdfActivity_GeneratedInjector {
  void injectAgent17MedicalRecordPdfActivity(
      Agent17MedicalRecordPdfActivity agent17MedicalRecordPdfActivity);
}
