/*
 * Declares one method, injectChatAppointAgainFragment, which takes a ChatAppointAgainFragment and
 * returns nothing.
 */
package com.valrera.petpal.ui_feature.agent;

public interface ChatAppointAgainFragment_GeneratedInjector {
    void injectChatAppointAgainFragment(ChatAppointAgainFragment chatAppointAgainFragment);
}
