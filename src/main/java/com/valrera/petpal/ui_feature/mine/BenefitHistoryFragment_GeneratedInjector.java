/*
 * Declares the single method through which a BenefitHistoryFragment instance receives its injected
 * dependencies.
 */
package com.valrera.petpal.ui_feature.mine;

public interface BenefitHistoryFragment_GeneratedInjector {
    void injectBenefitHistoryFragment(BenefitHistoryFragment benefitHistoryFragment);
}
