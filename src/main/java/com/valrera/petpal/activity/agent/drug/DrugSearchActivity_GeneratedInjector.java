/*
 * Declares the component method that fills in a DrugSearchActivity's injected members.
 */
package com.valrera.petpal.activity.agent.drug;

public interface DrugSearchActivity_GeneratedInjector {
  void injectDrugSearchActivity(DrugSearchActivity drugSearchActivity);
}
