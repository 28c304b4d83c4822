/*
 * Delegates the membership check to the group info view model, keyed by hxGroupId rather than
 * groupId; a null result is returned unchanged.
 */
package com.valrera.petpal.activity.message.petai

import com.valrera.petpal.core.entity.message.CheckUserJoinGroupNetEntity

/**
 * 从网络检查当前用户是否已加入该群。
 *
 * 通过 groupBasicInfoCacheViewModel 发起远程请求。
 *
 * @return 入群检查结果
 */
internal suspend fun ChatGroupActivity.isJoinedGroupFromNet(): CheckUserJoinGroupNetEntity? {
    return groupBasicInfoCacheViewModel.isJoinedGroupFromNet(hxGroupId)
}
