/*
 * Loads, validates and saves edits to an existing pet through IPetNet, with each network call
 * wrapped in tryCatchError. validatePetData first applies single-field rules to the edited entity
 * and stops at the first failure. It then compares the edit with the original to find images or a
 * BCS result that were present before but are now missing, and reports all of them in one message.
 */
package com.valrera.petpal.core.domain.pet

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.pet.EditPetCacheEntity
import com.valrera.petpal.core.entity.pet.PetInfoNetEntity
import com.valrera.petpal.core.entity.pet.RequestEditPetNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetNetEntity
import com.valrera.petpal.os.fast.isAfterToday

class EditPetViewModel(private val petNet: IPetNet) : NetViewModel() {
	override var TAG = "EditPetViewModel"
	suspend fun obtainPetFromNet(petId: String?): PetInfoNetEntity? {
		return tryCatchError("obtainPetFromNet") {
			// A null id is sent as an empty string rather than rejected here.
			val entity = RequestPetNetEntity(petId.orEmpty())
			petNet.requestPetDetails(entity)
		}

	}

	suspend fun updatePetByNet(entity: RequestEditPetNetEntity?): Boolean? {
		return tryCatchError("updatePetByNet") {
			petNet.requestEditPet(entity)
		}

	}

	fun validatePetData(originalEntity: EditPetCacheEntity, newEntity: EditPetCacheEntity): Pair<Boolean, String> {
		// 1. 基础信息校验（修改接口必须字段）
		validateEditRequiredFields(newEntity)?.let { return it }
		// 3. 网络数据关键字段存在性校验（原有服务端返回数据的关键字段）
		val missingNetFields = collectMissingNetPetFields(originalEntity, newEntity)
		if (missingNetFields.isNotEmpty()) {
			return Pair(false, "请填写：${missingNetFields.joinToString("、")}")
		}
		return Pair(true, "数据验证通过")
	}


	/**
	 * Only removals count: a field that is null in both entities, or newly added, is not reported.
	 * Names are added in the order avatar, front image, side image, then BCS.
	 */
	private fun collectMissingNetPetFields(
		originalEntity: EditPetCacheEntity,
		newEntity: EditPetCacheEntity,
	): MutableList<String> {
		val missingNetFields = mutableListOf<String>()
		if (originalEntity.petAvatarImage != null && newEntity.petAvatarImage == null) {
			missingNetFields.add("宠物头像")
		}
		if (originalEntity.petFrontImage != null && newEntity.petFrontImage == null) {
			missingNetFields.add("宠物正面图片")
		}
		if (originalEntity.petSideImage != null && newEntity.petSideImage == null) {
			missingNetFields.add("宠物侧面图片")
		}
		// BCS is reported only when the original was true and the new value is false or null; a
		// change from false to true passes.
		if (originalEntity.petBcsResultHas != newEntity.petBcsResultHas) {
			if (originalEntity.petBcsResultHas == true) {
				missingNetFields.add("BCS")
			}
		}
		return missingNetFields
	}

	/**
	 * Returns null when every check passes so the caller continues. Unlike the add flow, birth
	 * date is checked before type here, and the avatar is left to the comparison step.
	 */
	private fun validateEditRequiredFields(newEntity: EditPetCacheEntity): Pair<Boolean, String>? {
		if (newEntity.petId.isNullOrBlank()) {
			return Pair(false, "宠物ID不能为空")
		}
		if (newEntity.petName.isNullOrBlank()) {
			return Pair(false, "宠物名称不能为空")
		}
		if (newEntity.petBirthDate == null) {
			return Pair(false, "宠物出生日期不能为空")
		}
		if (newEntity.petBirthDate!!.isAfterToday()) {
			return Pair(false, "宠物出生日期不能晚于今天")
		}
		if (newEntity.petChildTypeCode.isNullOrBlank()) {
			return Pair(false, "宠物类型不能为空")
		}
		if (newEntity.petWeight == null) {
			return Pair(false, "宠物体重不能为空")
		}
		if (newEntity.petWeight as Float <= 0f) {
			return Pair(false, "宠物体重必须大于0")
		}
		return null
	}
}
