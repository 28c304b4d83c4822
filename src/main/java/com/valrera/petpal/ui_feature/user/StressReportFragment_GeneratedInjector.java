/*
 * Declares one method that takes a StressReportFragment instance to inject.
 */
package com.valrera.petpal.ui_feature.user;

public interface StressReportFragment_GeneratedInjector {
    void injectStressReportFragment(StressReportFragment stressReportFragment);
}
