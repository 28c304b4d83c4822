/*
 * Refreshes the identification screen's pet header whenever the collected flow emits: it looks up
 * the current pet and copies its avatar, name and sex into the UI view model, or marks that there
 * is no current pet.
 */
package com.valrera.petpal.activity.PetRecognition

import android.util.Log
import com.valrera.petpal.core.entity.pet.PetCacheEntity
import kotlinx.coroutines.flow.FlowCollector

class PetDataObserver(
  private val activity: PetIdentificationActivity
) : FlowCollector<Int> {

  /**
   * The emitted Int is not read; each emission only triggers a fresh lookup.
   */
  override suspend fun emit(value: Int) {
    val petId: String? = activity.petViewModel.obtainCurrentPetId()

    val pet: PetCacheEntity? = activity.petViewModel.obtainPet(
      petId ?: ""
    )

    if (pet != null) {
      activity.petIdentificationUIViewModel.setHasCurrentPet(true)
      activity.petIdentificationUIViewModel.setPetAvatarUrl(pet.imageUrl)
      activity.petIdentificationUIViewModel.setPetNickName(pet.name)
      activity.petIdentificationUIViewModel.setPetSex(pet.isFemale)
    } else {
      activity.petIdentificationUIViewModel.setHasCurrentPet(false)
    }
    Log.d(activity.TAG, "当前宠物ID: $petId")
  }
}
