/*
 * An activity extension that builds the combine transform. It ignores the incoming Int array and
 * looks up the pet for the current id, using an empty id when there is none.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.entity.pet.PetCacheEntity
import kotlinx.coroutines.flow.FlowCollector

fun AgentActivity1.PetAvatarTransform(): suspend FlowCollector<PetCacheEntity?>.(Array<Int>) -> Unit =
    transform@{

        // 获取宠物头像
        val petId = petViewModel.obtainCurrentPetId().orEmpty()
        // Whatever obtainPet returns is emitted unchanged, so the avatar collector handles a null
        // result.
        val petCache = petViewModel.obtainPet(petId)

        // 直接传递宠物数据到 UI层
        emit(petCache)
    }
