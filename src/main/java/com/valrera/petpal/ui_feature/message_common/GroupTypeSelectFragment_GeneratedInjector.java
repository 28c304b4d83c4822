/*
 * Declares one method that takes a GroupTypeSelectFragment to inject into.
 */
package com.valrera.petpal.ui_feature.message_common;

public interface GroupTypeSelectFragment_GeneratedInjector {
    void injectGroupTypeSelectFragment(GroupTypeSelectFragment fragment);
}
