/*
 * Declares the single method through which an AboutUsFragment instance receives its injected
 * dependencies.
 */
package com.valrera.petpal.ui_feature.mine;

public interface AboutUsFragment_GeneratedInjector {
    void injectAboutUsFragment(AboutUsFragment aboutUsFragment);
}
