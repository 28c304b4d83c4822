/*
 * Declares the component method that fills in a SelectDrugBySymptomActivity's injected members.
 */
package com.valrera.petpal.activity.agent.drug;

public interface SelectDrugBySymptomActivity_GeneratedInjector {
  void injectSelectDrugBySymptomActivity(SelectDrugBySymptomActivity selectDrugBySymptomActivity);
}
