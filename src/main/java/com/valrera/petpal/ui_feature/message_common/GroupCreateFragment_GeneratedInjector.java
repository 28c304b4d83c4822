/*
 * Declares the one method that injects dependencies into a GroupCreateFragment.
 */
package com.valrera.petpal.ui_feature.message_common;

public interface GroupCreateFragment_GeneratedInjector {
    void injectGroupCreateFragment(GroupCreateFragment unsafeInjected);
}
