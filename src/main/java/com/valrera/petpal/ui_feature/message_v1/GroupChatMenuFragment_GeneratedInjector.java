/*
 * Declares the one method that injects dependencies into a GroupChatMenuFragment.
 */
package com.valrera.petpal.ui_feature.message_v1;

/**
 * 群聊菜单 Fragment 的注入接口
 */
public interface GroupChatMenuFragment_GeneratedInjector {
    void injectGroupChatMenuFragment(GroupChatMenuFragment groupChatMenuFragment);
}
