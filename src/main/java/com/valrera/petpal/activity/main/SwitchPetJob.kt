/*
 * Switches the activity's current pet to the ID given at construction, via the pet view model.
 */
package com.valrera.petpal.activity.main

/**
 * 切換寵物
 */
class SwitchPetJob(private val activity: MainActivity2, private val petId: String) {

    suspend fun run() {
        // 切换当前宠物
        activity.petViewModel.switchPet(petId)

    }
}
