/*
 * Validates a new pet's form data and sends a create request through IPetNet. validatePetData
 * checks fields in a fixed order and returns the first failure as (false, message), or (true,
 * message) when all pass. addPetByNet wraps the network call in tryCatchError and passes the
 * optional error callback along.
 */
package com.valrera.petpal.core.domain.pet

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.pet.AddPetCacheEntity
import com.valrera.petpal.core.entity.pet.PetIdNetEntity
import com.valrera.petpal.core.entity.pet.RequestCreatePetNetEntity
import com.valrera.petpal.os.fast.isAfterToday

class AddPetViewModel(private val petNet: IPetNet) : NetViewModel() {

	override var TAG: String = "AddPetViewModel"
	/**
	 * An avatar counts only if the first element is non-blank, or the second is non-blank and is
	 * not the default avatar. A null pair fails, and (null, default address plus a query string)
	 * also fails.
	 */
	private fun hasValidPetAvatar(avatarImage: Pair<String?, String?>?): Boolean {
		val urlHas = avatarImage?.first.orEmpty()
		val localPath = avatarImage?.second.orEmpty()
		return urlHas.isBlank().not() || (localPath.isBlank().not() && isDefaultPetAvatar(localPath) == false)
	}

	private fun isDefaultPetAvatar(value: String): Boolean {
		val trimmed = value.trim()
		// 去掉 URL 参数后再比较
		val fileName = trimmed.substringBefore("?")
		return fileName == DEFAULT_PET_AVATAR_URL
	}


	suspend fun addPetByNet(entity: RequestCreatePetNetEntity?,mq: ((Throwable) -> Unit)?): PetIdNetEntity? {
		return tryCatchError("addPetByNet",
			onError = mq) {
			petNet.requestCreatePet(entity)
		}
	}

	 fun validatePetData(entity: AddPetCacheEntity): Pair<Boolean, String> {
		// 名称验证
		if (entity.petName.isNullOrBlank()) {
			return Pair(false, "请输入宠物昵称")
		}
		val isHasAvatar = hasValidPetAvatar(entity.petAvatarImage?.let { Pair(it.first as String?, it.second as String?) })
		if (isHasAvatar.not()) {
			return Pair(false, "请上传宠物头像")
		}
		// 宠物类型验证
		if (entity.petChildTypeCode.isNullOrBlank()) {
			return Pair(false, "宠物类型不能为空")
		}
		// 出生日期验证
		if (entity.petBirthDate == null) {
			return Pair(false, "宠物出生日期不能为空")
		}

		// The !! relies on the null check just above.
		if (entity.petBirthDate!!.isAfterToday()) {
			return Pair(false, "宠物出生日期不能晚于今天")
		}

		// 体重验证
		if (entity.petWeight == null) {
			return Pair(false, "宠物体重不能为空")
		}
		// Weight must be strictly positive, so 0f is rejected.
		if (entity.petWeight as Float <= 0f) {
			return Pair(false, "宠物体重必须大于0")
		}

		// 所有验证通过
		return Pair(true, "验证通过")
	}

	private companion object {
		/**
		 * 默认宠物头像地址
		 */
		const val DEFAULT_PET_AVATAR_URL = "https://image.avatarhost.example/root/static/petHeadImage3x.png"
	}
}
