/*
 * Looks up each user's basic info concurrently and returns pairs in the same order as userIds,
 * marking each as doctor or not.
 */
package com.valrera.petpal.activity.message

import com.valrera.petpal.core.entity.user.UserInfoNetEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * 并行解析每一个用户，返回与 [userIds] 一一映射的医生判定结果。
 */
internal suspend fun ForwardConversationListActivity.resolveDoctorUserIdsOneByOne(
    userIds: List<String>
): List<Pair<String, Boolean>> = coroutineScope {
    userIds.map { userId ->
        async {
            val userInfo: UserInfoNetEntity? = userBasicInfoCacheViewModel
                .obtainUserInfoByUserIdOnce(userId)
            // A null user info or a null isDoctor flag both count as not a doctor.
            val isDoctorNow: Boolean = userInfo?.isDoctor == true
            Pair(userId, isDoctorNow)
        }
    }.awaitAll()
}
