/*
 * Hilt component hook that injects members into Agent18MedicalRecordActivity.
 */
package com.valrera.petpal.activity.agent;

public interface Agent18MedicalRecordActivity_GeneratedInjector {
  void injectAgent18MedicalRecordActivity(Agent18MedicalRecordActivity agent18MedicalRecordActivity);
}
