/*
 * Declares the hook through which a FeedbackFragment receives its injected members.
 */
package com.valrera.petpal.ui_feature.mine.feedback;

public interface FeedbackFragment_GeneratedInjector {
    void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
