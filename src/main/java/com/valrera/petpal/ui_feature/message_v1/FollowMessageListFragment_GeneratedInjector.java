/*
 * Declares the one method that injects dependencies into a FollowMessageListFragment.
 */
package com.valrera.petpal.ui_feature.message_v1;

/**
 * 关注消息列表 Fragment 的注入接口
 */
public interface FollowMessageListFragment_GeneratedInjector {
    void injectFollowMessageListFragment(FollowMessageListFragment followMessageListFragment);
}
