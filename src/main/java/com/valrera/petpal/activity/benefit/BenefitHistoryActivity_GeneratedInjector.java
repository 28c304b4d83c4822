/*
 * Declares the component method that fills in a BenefitHistoryActivity's injected members.
 */
package com.valrera.petpal.activity.benefit;

public interface BenefitHistoryActivity_GeneratedInjector {
  void injectBenefitHistoryActivity(BenefitHistoryActivity benefitHistoryActivity);
}
