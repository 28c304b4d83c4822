/*
 * Declares the one method that injects dependencies into a GroupManagementFragment.
 */
package com.valrera.petpal.ui_feature.message_v1;

/**
 * 群管理 Fragment 的注入接口
 */
public interface GroupManagementFragment_GeneratedInjector {
    void injectGroupManagementFragment(GroupManagementFragment groupManagementFragment);
}
