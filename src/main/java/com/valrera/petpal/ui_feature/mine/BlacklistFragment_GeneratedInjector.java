/*
 * Declares the single method through which a BlacklistFragment instance receives its injected
 * dependencies.
 */
package com.valrera.petpal.ui_feature.mine;

public interface BlacklistFragment_GeneratedInjector {
    void injectBlacklistFragment(BlacklistFragment blacklistFragment);
}
