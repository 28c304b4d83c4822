/*
 * Refreshes the current-pet display on each emission: the pet found through petViewModel updates
 * homeUIViewModel and mineUIViewModel, then the main activity's network requests run.
 */
package com.valrera.petpal.activity.main

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

class PetCurrentIdCollector  (private val activity: MainActivity2) : FlowCollector<Int> {
    override suspend fun emit (v: Int) {
        // The emitted value is unused.
        val currentId = activity.petViewModel.obtainCurrentPetId()
        val currentPet = activity.petViewModel.obtainPet(currentId ?: "")
        if (currentPet != null) {
            // 更新 homeUIViewModel 中的宠物信息
            activity.homeUIViewModel.run {
                setHasCurrentPet(true)
                setPetAvatarUrl(currentPet.imageUrl)
                setPetNickName(currentPet.name)
                setPetSex(currentPet.isFemale)
            }
            // 更新 mineUIViewModel 中的当前宠物ID
            activity.mineUIViewModel.setCurrentPetId (currentId)
        } else {
            // 没有当前宠物
            activity.homeUIViewModel.run {
                // Only the flag is cleared; avatar, name and sex keep their previous values.
                setHasCurrentPet(false)
            }
            // 设置当前宠物ID为null，表示没有当前宠物
            activity.mineUIViewModel.setCurrentPetId(null)
        }
        Log.d(activity.TAG, "当前宠物ID: $currentId")
        // 请求MainActivity相关网络
        activity.requestMainActivityNet()
    }
}
