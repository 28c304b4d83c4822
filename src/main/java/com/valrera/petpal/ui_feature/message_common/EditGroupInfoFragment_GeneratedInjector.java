/*
 * Declares the method through which an EditGroupInfoFragment instance receives its injected
 * dependencies.
 */
package com.valrera.petpal.ui_feature.message_common;

public interface EditGroupInfoFragment_GeneratedInjector {
    void injectEditGroupInfoFragment(EditGroupInfoFragment fragment);
}
