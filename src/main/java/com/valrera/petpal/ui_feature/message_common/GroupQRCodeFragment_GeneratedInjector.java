/*
 * Declares one method that takes a GroupQRCodeFragment to inject into.
 */
package com.valrera.petpal.ui_feature.message_common;

public interface GroupQRCodeFragment_GeneratedInjector {
    void injectGroupQRCodeFragment(GroupQRCodeFragment fragment);
}
