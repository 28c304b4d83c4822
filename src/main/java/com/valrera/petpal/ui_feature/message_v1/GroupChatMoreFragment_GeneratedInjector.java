/*
 * Declares the one method that injects dependencies into a GroupChatMoreFragment.
 */
package com.valrera.petpal.ui_feature.message_v1;

/**
 * 群聊更多信息（群详情）Fragment 的注入接口
 */
public interface GroupChatMoreFragment_GeneratedInjector {
    void injectGroupChatMoreFragment(GroupChatMoreFragment groupChatMoreFragment);
}
