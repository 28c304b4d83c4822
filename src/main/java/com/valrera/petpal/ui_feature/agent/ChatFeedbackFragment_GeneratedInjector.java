/*
 * Declares one method, injectChatFeedbackFragment, which takes a ChatFeedbackFragment and returns
 * nothing.
 */
package com.valrera.petpal.ui_feature.agent;

public interface ChatFeedbackFragment_GeneratedInjector {
    void injectChatFeedbackFragment(ChatFeedbackFragment chatFeedbackFragment);
}
