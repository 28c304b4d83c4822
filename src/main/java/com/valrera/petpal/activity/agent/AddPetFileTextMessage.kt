/*
 * Fetches a pet from the network, turns it into display fields, and stores a pet-file card on the
 * chat with the given id; if the fetch yields no pet, nothing happens.
 */
package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.agent.TextPetFileUIEntity
import com.valrera.petpal.core.entity.map.toEditPetCacheEntity

suspend fun Agent11SendActivity.addPetFileTextMessage(petSize: Int, pageType: PageType, id: String) {
    // The petId passed to the fetch is the activity's own, read before the run block's local petId
    // shadows it.
    editPetViewModel.obtainPetFromNet(petId)?.toEditPetCacheEntity()?.run {
        val petId = this.petId.orEmpty()
        val petName = this.petName.orEmpty()
        val avatarUrl = (this.petAvatarImage?.second as String?).orEmpty()
        val gender = this.petGenderName.orEmpty()
        val type = this.petChildTypeName.orEmpty()
        val weight = this.petWeight ?: 0f
        // Maps the nullable sterilisation flag to one of three Chinese labels: true means
        // neutered, false means not neutered, and null means unknown.
        val petReproductiveStatus = when (this.petReproductiveStatusCode) {
            true -> "已绝育"
            false -> "未绝育"
            null -> "未知"

        }
        val age = this.petAgeDesc.orEmpty()
        val entity = TextPetFileUIEntity(
            petSize, pageType,
            petId, petName, avatarUrl, gender,
            type, weight, petReproductiveStatus, age,
        )
        agentUIViewModel.updatePetFileByChatId(id) { entity }

    }
}
