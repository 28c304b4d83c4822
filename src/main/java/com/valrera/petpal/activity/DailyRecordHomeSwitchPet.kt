/*
 * Switches the current pet to petId through petViewModel and logs it, doing nothing when petId is
 * null, empty or blank.
 */
package com.valrera.petpal.activity

/**
 * 根据参数切换到指定宠物
 *
 * @param petId 宠物id
 */
internal suspend fun Base62JumpActivity.switchPetForDailyRecordHome(
    petId: String?,
) {
    if (petId.isNullOrEmpty() || petId.isBlank()) {
        return
    }
    petViewModel.switchPet(petId)
    d("函数（handleDailyRecordHome），切换宠物，参数#petId: $petId")
}
