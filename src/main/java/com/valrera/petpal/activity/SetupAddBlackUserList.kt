package com.valrera.petpal.activity

import kotlinx.coroutines.launch
import unnamed.AppUtils

internal suspend fun Base61MoreOperationActivity.setupAddBlackUserList(userId: String) {
    val isMySelf = userViewModel.obtainUserId() == userId
    // 查询拉黑状态
    val entity = requestOtherUserInfoFromNet(userId = userId, force = true)
    // If the lookup returns null, both click handlers keep their previous values.
    entity?.let {
        // At most one of add or cancel is offered, matching the current block state; both are null
        // on your own profile.
        if (!it.isBlack) operationUiViewModel.run {
            setOnAddBlackUserListClick(if (!isMySelf) { { launchAddBlackUser(userId) } } else null)
            onCancelBlackUserListClick = null
        } else operationUiViewModel.run {
            onAddBlackUserListClick = null
            setOnCancelBlackUserListClick(if (!isMySelf) { { launchCancelBlackUser(userId) } } else null)
        }
    }
}

internal fun Base61MoreOperationActivity.launchAddBlackUser(userId: String) {
    AppUtils.getLifecycleScope(this).launch {
        //添加拉黑
        val entity = chatViewModel.requestCreateBlackFromNet("user", userId)
        // Only a non-blank id in the reply marks the user blocked.
        if (!entity?.id.isNullOrBlank()) otherUserCenterEnterUiViewModel.isBlack = true
    }
}

internal fun Base61MoreOperationActivity.launchCancelBlackUser(userId: String) {
    AppUtils.getLifecycleScope(this).launch {
        //取消拉黑
        val entity = chatViewModel.requestCancelBlackFromNet("user", userId)
        // Only an explicit true unblocks; false or null leaves isBlack unchanged.
        if (entity == true) otherUserCenterEnterUiViewModel.isBlack = false
    }
}
