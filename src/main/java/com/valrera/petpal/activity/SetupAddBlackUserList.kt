/*
 * Picks which of the block and unblock actions to offer after a forced network lookup of the user,
 * and runs those requests in the activity's lifecycle scope.
 */
package com.valrera.petpal.activity

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal suspend fun Base61MoreOperationActivity.setupAddBlackUserList(userId: String) {
    // For one's own id both actions end up null.
    val isMySelf = userViewModel.obtainUserId() == userId
    // 查询拉黑状态
    val entity = requestOtherUserInfoFromNet(otherUserId = userId, forceNetwork = true)
    // A null lookup leaves both actions untouched.
    entity?.let {
        // A user who is not blocked gets only the block action, and a blocked user gets only the
        // unblock action.
        if (!it.isBlack) operationUiViewModel.run {
            setOnAddBlackUserListClick(if (!isMySelf) { { launchAddBlackUser(userId) } } else null)
            setOnCancelBlackUserListClick(null)
        } else operationUiViewModel.run {
            setOnAddBlackUserListClick(null)
            setOnCancelBlackUserListClick(if (!isMySelf) { { launchCancelBlackUser(userId) } } else null)
        }
    }
}

internal fun Base61MoreOperationActivity.launchAddBlackUser(userId: String) {
    lifecycleScope.launch {
        //添加拉黑
        val entity = chatViewModel.requestCreateBlackFromNet("user", userId)
        // A missing or blank id in the reply leaves the flag unchanged.
        if (!entity?.id.isNullOrBlank()) otherUserCenterEnterUiViewModel.setIsBlack(true)
    }
}

internal fun Base61MoreOperationActivity.launchCancelBlackUser(userId: String) {
    lifecycleScope.launch {
        //取消拉黑
        val entity = chatViewModel.requestCancelBlackFromNet("user", userId)
        // A null or false reply leaves the flag unchanged.
        if (entity == true) otherUserCenterEnterUiViewModel.setIsBlack(false)
    }
}
