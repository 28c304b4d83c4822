/*
 * Feeds cached group info into the top bar and fills in the activity's group ID the first time a
 * non-blank one arrives. After that it refreshes the owner and admin roles from the network and
 * pushes the history again.
 */
package com.valrera.petpal.activity.message.petai

import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 群基本信息 Flow 的收集器。
 *
 * 当收到非空的 [GroupBasicInfoCacheEntity] 时：
 * 1. 将群头像和群名称写入 [coreChatListUiViewModel]，用于 UI 顶部栏显示
 * 2. 如果 activity 的 groupId 尚未设置且新数据中有 groupId，则更新缓存 ID，
 *    从网络刷新群主和管理员列表，再重新设置历史消息
 */
class ChatGroupActivityAvatarNicknameCollector(
    private val activity: ChatGroupActivity,
) : FlowCollector<GroupBasicInfoCacheEntity?> {

    override suspend fun emit(it: GroupBasicInfoCacheEntity?) {
        // Null emissions are ignored, so the top bar keeps its last image and name.
        if (it == null) {
            return
        }
        val groupIdCache = it.groupId
        activity.coreChatListUiViewModel.setTopImage(it.groupAvatar)
        activity.coreChatListUiViewModel.setTopName(it.groupName)
        // groupId is assigned before the launch, so a later emission arriving while the refresh
        // runs sees a non-blank ID and starts no second refresh.
        if (activity.groupId.isBlank() && !groupIdCache.isBlank()) {
            activity.groupId = groupIdCache
            //刷新群主和管理员
            activity.lifecycleScope.launch {
                val (owner, admins) = activity.groupBasicInfoCacheViewModel
                    .refreshGroupOwnerAndAdminListFromNet(activity.groupId)
                activity.chatViewModel.applyGroupOwnerAndAdminUiState(owner, admins)
                // Passes the existing history back in after the roles are applied, so it is set
                // again under the new owner and admin state.
                activity.chatViewModel.setHistoryMessages(activity.chatViewModel.historyMessages)
            }
        }
    }
}
