/*
 * Declares the one method that injects dependencies into a GroupJoinApplicationFragment.
 */
package com.valrera.petpal.ui_feature.message_common;

public interface GroupJoinApplicationFragment_GeneratedInjector {
    void injectGroupJoinApplicationFragment(GroupJoinApplicationFragment unsafeInjected);
}
