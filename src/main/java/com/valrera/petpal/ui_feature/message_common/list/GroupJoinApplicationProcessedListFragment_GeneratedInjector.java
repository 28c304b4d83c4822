/*
 * Declares the one method that injects dependencies into a
 * GroupJoinApplicationProcessedListFragment.
 */
package com.valrera.petpal.ui_feature.message_common.list;

/**
 * 入群申请已处理列表 Fragment 的注入接口
 */
public interface GroupJoinApplicationProcessedListFragment_GeneratedInjector {
    void injectGroupJoinApplicationProcessedListFragment(GroupJoinApplicationProcessedListFragment groupJoinApplicationProcessedListFragment);
}
