/*
 * Declares one method that takes a LikeMessageListFragment to inject into.
 */
package com.valrera.petpal.ui_feature.message_common;

public interface LikeMessageListFragment_GeneratedInjector {
    void injectLikeMessageListFragment(LikeMessageListFragment fragment);
}
