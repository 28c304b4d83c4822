/*
 * Declares the hook that injects dependencies into a GroupJoinApplicationPendingListFragment
 * instance, as one method taking the fragment.
 */
package com.valrera.petpal.ui_feature.message_common.list;

public interface GroupJoinApplicationPendingListFragment_GeneratedInjector {
    void injectGroupJoinApplicationPendingListFragment(GroupJoinApplicationPendingListFragment groupJoinApplicationPendingListFragment);
}
