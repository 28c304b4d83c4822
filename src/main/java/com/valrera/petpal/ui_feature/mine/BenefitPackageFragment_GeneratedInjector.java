/*
 * Declares the single method through which a BenefitPackageFragment instance receives its injected
 * dependencies.
 */
package com.valrera.petpal.ui_feature.mine;

public interface BenefitPackageFragment_GeneratedInjector {
    void injectBenefitPackageFragment(BenefitPackageFragment benefitPackageFragment);
}
