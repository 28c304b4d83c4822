/*
 * Declares the component method that fills in a BenefitPackageActivity's injected members.
 */
package com.valrera.petpal.activity.benefit;

public interface BenefitPackageActivity_GeneratedInjector {
  void injectBenefitPackageActivity(BenefitPackageActivity benefitPackageActivity);
}
