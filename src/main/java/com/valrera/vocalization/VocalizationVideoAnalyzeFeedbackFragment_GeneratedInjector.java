/*
 * Declares the Hilt injection method that fills a VocalizationVideoAnalyzeFeedbackFragment
 * instance.
 */
package com.valrera.vocalization;

public interface VocalizationVideoAnalyzeFeedbackFragment_GeneratedInjector {
    void injectVocalizationVideoAnalyzeFeedbackFragment(VocalizationVideoAnalyzeFeedbackFragment analyzeFeedbackFragment);
}
