/*
 * Whenever an Int is emitted, reloads all pets from petViewModel and passes them to
 * mineUIViewModel for Main104TabMineActivity; the value itself is unused.
 */
package com.valrera.petpal.activity.main

import com.valrera.petpal.activity.main.petai.Main104TabMineActivity
import kotlinx.coroutines.flow.FlowCollector

class PetListCollector  (private val activity: Main104TabMineActivity) : FlowCollector<Int> {
    override suspend fun emit (v: Int) {
        // 从 ViewModel 获取所有宠物
        val allPets = activity.petViewModel.obtainAllPets()
        // 更新 UI
        activity.mineUIViewModel.setAllPets (allPets)
    }
}
