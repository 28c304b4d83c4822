/*
 * Declares the single method that injects a FollowListFragment.
 */
package com.valrera.petpal.ui_feature.square.user.fans;

public interface FollowListFragment_GeneratedInjector {
    void injectFollowListFragment(FollowListFragment followListFragment);
}
