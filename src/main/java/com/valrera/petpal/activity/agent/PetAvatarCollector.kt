/*
 * Passes the image URL of each non-null pet cache entry to the agent UI view model as the avatar.
 * A null emission returns early and leaves the current avatar as it was.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.entity.pet.PetCacheEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 设置宠物头像
 */
class PetAvatarCollector(
    private val activity: AgentActivity1
) : FlowCollector<PetCacheEntity?> {

    override suspend fun emit(value: PetCacheEntity?) {
        if (value == null) {
            // 没有宠物数据时不更新
            return
        }

        // 更新头像
        activity.agentUIViewModel.setPetAvatarUrl(value.imageUrl)
    }
}
