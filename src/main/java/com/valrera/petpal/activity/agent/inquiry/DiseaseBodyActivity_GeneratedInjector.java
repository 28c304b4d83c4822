/*
 * Declares the component method that fills in a DiseaseBodyActivity's injected members.
 */
package com.valrera.petpal.activity.agent.inquiry;

public interface DiseaseBodyActivity_GeneratedInjector {
  void injectDiseaseBodyActivity(DiseaseBodyActivity diseaseBodyActivity);
}
