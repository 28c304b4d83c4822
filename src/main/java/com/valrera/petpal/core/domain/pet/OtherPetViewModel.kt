/*
 * Fetches another user's pets over the network, converts them to cache entities and publishes them
 * through a read-only state flow that starts as an empty list.
 */
package com.valrera.petpal.core.domain.pet

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.map.toPetCacheEntity
import com.valrera.petpal.core.entity.pet.PetCacheEntity
import com.valrera.petpal.core.entity.user.RequestOtherUserNetEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OtherPetViewModel(private val petNet: IPetNet) : NetViewModel() {

	override var TAG: String = "OtherPetViewModel"

	private val _otherUserPetList = MutableStateFlow<List<PetCacheEntity>>(emptyList())
	/**
	 * Callers get a read-only StateFlow, so only this class can write to the list.
	 */
	val otherUserPetList: StateFlow<List<PetCacheEntity>> = _otherUserPetList


	suspend fun requestOtherUserPetList(otherUserId: String) {
		tryCatchError("requestOtherUserPetList") {
			petNet.requestOtherUserPetList(RequestOtherUserNetEntity(otherUserId))
		}?.map { it.toPetCacheEntity() }?.apply {
			_otherUserPetList.value = this
		}
	}

}
