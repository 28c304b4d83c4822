/*
 * The work runs in the activity's lifecycle scope, so the caller returns at once and the check
 * stops if the activity is destroyed.
 */
package com.valrera.petpal.activity.message.petai

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 处理用户在消息列表中点击用户头像或用户名的事件。
 *
 * 如果点击的是当前用户自己的头像，不做处理。
 * 否则在允许与该用户私聊时，跳转到与该用户的单聊界面。
 *
 * @param userId 被点击的用户 ID
 */
internal fun ChatGroupActivity.handleItemUserClick(userId: String) {
    lifecycleScope.launch {
        //点击自己的头像
        if (userId == userViewModel.obtainUserId()) {
            return@launch
        }

        // A failed check is silent: no navigation and no message follow.
        if (canToOtherUserPrivateChat(groupId, userId)) {
            toChatMixedActivity(
                hxGroupId,
                groupId,
                userId,
            )
        }
    }
}
