/*
 * On each emission, loads the current pet, copies its avatar, nickname and sex into the report UI
 * state, then refreshes inquiry and nutrition data for it.
 */
package com.valrera.petpal.activity.user

import kotlinx.coroutines.flow.FlowCollector

class PetSwitchCollector(
    private val activity: UserReportActivity
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val updatedPetId = activity.petViewModel.obtainCurrentPetId()
        val petCache = activity.petViewModel.obtainPet(updatedPetId ?: "")
        // No pet found, including when a null id is looked up as an empty string: mark no current
        // pet and skip both refreshes.
        if (petCache == null) {
            activity.userReportUIViewModel.setHasCurrentPet(false)
            return
        }
        activity.userReportUIViewModel.setHasCurrentPet(true)
        activity.userReportUIViewModel.setPetAvatarUrl(petCache.imageUrl)
        activity.userReportUIViewModel.setPetNickName(petCache.name)
        activity.userReportUIViewModel.setPetSex(petCache.isFemale)
        activity.handleInquiryRefresh(updatedPetId ?: "")
        activity.handleNutritionRefresh(updatedPetId ?: "")
    }
}
