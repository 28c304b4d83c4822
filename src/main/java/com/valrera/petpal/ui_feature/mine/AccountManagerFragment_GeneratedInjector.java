/*
 * Declares the single method through which an AccountManagerFragment instance receives its
 * injected dependencies.
 */
package com.valrera.petpal.ui_feature.mine;

public interface AccountManagerFragment_GeneratedInjector {
    void injectAccountManagerFragment(AccountManagerFragment accountManagerFragment);
}
