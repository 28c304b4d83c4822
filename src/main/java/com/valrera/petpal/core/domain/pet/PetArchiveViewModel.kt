/*
 * Runs two pet archive network requests, one keyed by pet id and one by pet type, and returns each
 * result to the caller as a nullable entity. Each request goes through tryCatchError, and nothing
 * is stored between calls.
 */
package com.valrera.petpal.core.domain.pet

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.pet.PetArchiveIntegrateNetEntity
import com.valrera.petpal.core.entity.pet.PetMedicalHistoryListNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetArchiveIntegrateNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetMedicalHistoryListNetEntity

class PetArchiveViewModel(private val petNet: IPetNet) : NetViewModel() {

	override var TAG: String = "PetArchiveViewModel"

	/**
	 * 获取宠物建档集合智能联动信息
	 */
	suspend fun obtainPetArchiveIntegrate(petId: String): PetArchiveIntegrateNetEntity? = tryCatchError("obtainPetArchiveIntegrate") {
		petNet.requestPetArchiveIntegrate(RequestPetArchiveIntegrateNetEntity(petId))
	}

	/**
	 * The Int pet type goes straight into the request entity, and the result is null whenever
	 * tryCatchError yields null.
	 */
	suspend fun obtainMedicalHistoryList(petType: Int): PetMedicalHistoryListNetEntity? = tryCatchError("obtainMedicalHistoryList") {
		petNet.requestPetMedicalHistoryList(RequestPetMedicalHistoryListNetEntity(petType))
	}
}
