/*
 * Requests BCS questions and a BCS calculation from the network. A successful calculation is
 * copied into the public score fields, so those fields only hold real data after
 * obtainPetBcsResult has returned a non-null result. Until then they keep their zero or empty
 * defaults.
 */
package com.valrera.petpal.core.domain.pet

import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.pet.PetBcsCalculationResponseNetEntity
import com.valrera.petpal.core.entity.pet.PetBcsResponseNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetArchiveBscOptionNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetBcsCalculationNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetBcsQueryNetEntity

/**
 * BCS评分
 */
class PetBcsViewModel(private val petNet: IPetNet) : NetViewModel() {

	/** 总分 */
	var score: Int = 0

	/** 最大分 */
	var totalScore: Int = 0

	/** 描述 */
	var bcsDesc: String = ""

	/** 是否有BCS结果 */
	var hasBcsResult: Boolean = false

	override var TAG: String = "PetBcsViewModel"

	/**
	 * 获取BCS问题
	 */
	suspend fun obtainPetBcsQuestionsFromNet(parentCategoryId: String? = null): PetBcsResponseNetEntity? = tryCatchError("obtainPetBcsQuestionsFromNet") {
		petNet.requestPetBcsQuery(RequestPetBcsQueryNetEntity(parentCategoryId))
	}

	/**
	 * 获取BCS问题包含健康评分的数据
	 */
	suspend fun obtainPetBcsResult(bcsOptionList: List<RequestPetArchiveBscOptionNetEntity>): PetBcsCalculationResponseNetEntity? {
		// A null result skips the also block, so the fields keep whatever an earlier call stored.
		return tryCatchError("obtainPetBcsResult") { petNet.requestPetBcsCalculation(RequestPetBcsCalculationNetEntity(bcsOptionList)) }
			?.also {
				score = it.bcs ?: 0
				totalScore = it.totalBcs ?: 0
				bcsDesc = it.status ?: ""
				// hasBcsResult depends only on status, so a blank status counts as no result even
				// when bcs holds a score.
				hasBcsResult = !it.status.isNullOrBlank()
			}
	}
}
