/*
 * Declares the single method that injects a FansEnterFragment.
 */
package com.valrera.petpal.ui_feature.square.user.fans;

public interface FansEnterFragment_GeneratedInjector {
    void injectFansEnterFragment(FansEnterFragment fansEnterFragment);
}
