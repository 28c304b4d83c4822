/*
 * Declares the single method that injects a FansListFragment.
 */
package com.valrera.petpal.ui_feature.square.user.fans;

public interface FansListFragment_GeneratedInjector {
    void injectFansListFragment(FansListFragment fansListFragment);
}
