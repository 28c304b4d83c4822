/*
 * Drives a pet's BCS flow. It loads questions for the pet's parent category, shows the shape
 * questionnaire, scores the submitted answers and shows the result dialog. Submitting calls
 * saveBcsResult, which keeps the score and status in pending fields. uploadBcsResult later uses
 * them, so it does nothing until a scoring has succeeded. archiveBcsStatus caches the last known
 * status, and toBcsStatusArchive prefers it when rewriting an archive's BCS description.
 */
package com.valrera.petpal.activity.pet

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.valrera.petpal.core.domain.pet.PetBcsViewModel
import com.valrera.petpal.core.domain.pet.PetDailyViewModel
import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.entity.map.toPetBodyShapeQuestionUiEntity
import com.valrera.petpal.core.entity.map.toRequestPetArchiveBscOptionRequest
import com.valrera.petpal.core.entity.pet.PetArchiveIntegrateNetEntity
import com.valrera.petpal.core.entity.pet.PetBcsCalculationResponseNetEntity
import com.valrera.petpal.core.entity.pet.PetDailySimplInfoNetEntity
import com.valrera.petpal.core.entity.pet.RequestPetArchiveBscOptionNetEntity
import com.valrera.petpal.os.fast.toFormatString
import com.valrera.petpal.os.help.toast
import com.valrera.petpal.ui_feature.edit_pet.CreatePetUiViewModel
import com.valrera.petpal.ui_feature.edit_pet.PetBodyResultFragment
import com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeFragment
import com.valrera.petpal.ui_feature.edit_pet.PetBodyShapeUiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Date

internal class PetArchiveBcsController(
    private val scope: CoroutineScope,
    private val petBcsViewModel: PetBcsViewModel,
    private val petBodyShapeUiViewModel: PetBodyShapeUiViewModel,
    private val createPetUiViewModel: CreatePetUiViewModel,
    private val petDailyViewModel: PetDailyViewModel,
    private val petViewModel: PetViewModel,
    private val fragmentManager: FragmentManager,
    private val toastHost: Context,
    private val petIdProvider: () -> String,
    private val onBcsUploaded: suspend () -> Unit,
) {
    companion object {
        private const val BCS_RESULT_DIALOG = "PetBodyResultFragment"
        private const val BCS_SHAPE_DIALOG = "PetBodyShapeFragment"
        private val BCS_NUMBER_REGEX = "\\d+(\\.\\d+)?".toRegex()

        /**
         * Returns a status label already in the text first. Otherwise it reads the first number as
         * the score and the first number after "/" as the total. For "3.7/5" the score is 3 and
         * the total is 5, which gives the middle label. Text without "/" gives a null total.
         */
        fun toBcsStatusText(raw: String?): String? {
            val text = raw?.trim().orEmpty()
            if (text.isBlank()) return null

            val quality = listOf("偏瘦", "正常", "偏胖").firstOrNull { text.contains(it) }
            if (quality != null) return quality

            val firstNumber = BCS_NUMBER_REGEX
                .find(text)
                ?.value
                ?.toFloatOrNull()
                ?: return null
            val score = firstNumber.toInt()
            // The total score is the first number after the "/" separator
            val totalScore = BCS_NUMBER_REGEX
                .find(text.substringAfter("/", ""))
                ?.value
                ?.toIntOrNull()

            return toBcsStatusText(score, totalScore)
        }

        /**
         * A total of 5 uses the bands 1–2, 3 and 4+. Any other total, null included, uses 1–3, 4–6
         * and 7+. So 4 with a total of 9 gives the middle label, but 4 with a total of 5 gives the
         * last one. Scores of zero or below give null.
         */
        fun toBcsStatusText(score: Int, totalScore: Int?): String? {
            if (score <= 0) return null
            return when (totalScore) {
                5 -> when {
                    score <= 2 -> "偏瘦"
                    score == 3 -> "正常"
                    else -> "偏胖"
                }

                else -> when {
                    score <= 3 -> "偏瘦"
                    score <= 6 -> "正常"
                    else -> "偏胖"
                }
            }
        }
    }

    /**
     * Set by a successful upload or by toBcsStatusArchive, and preferred over recomputing a status
     * from an archive.
     */
    var archiveBcsStatus: String? = null

    /**
     * Filled only after a successful scoring; uploadBcsResult returns false while it is null.
     */
    private var pendingBcsScore: Int? = null
    private var pendingBcsStatus: String? = null

    /**
     * A blank ID counts as missing, so a blank local value falls through to the network lookup,
     * and the result may still be null.
     */
    private suspend fun currentParentCategoryId(): String? {
        val petId = petIdProvider()
        return petViewModel.obtainPet(petId)?.parentCategoryId?.takeIf { it.isNotBlank() }
            ?: petViewModel.obtainPetFromNet(petId)?.parentCategoryId?.takeIf { it.isNotBlank() }
    }

    /**
     * For example, bcs 5, totalBcs 9 and status s give "5/9   s"; missing numbers become 0.
     */
    private fun formatBcsScore(result: PetBcsCalculationResponseNetEntity): String {
        return "${result.bcs ?: 0}/${result.totalBcs ?: 0}   ${result.status.orEmpty()}"
    }

    private suspend fun obtainArchiveBcsStatus(archive: PetArchiveIntegrateNetEntity): String? {
        val existingDesc = archive.bcsInfo?.desc?.trim().orEmpty()
        // A non-blank description with no digits is taken as already being a status label, so
        // nothing is recomputed and the caller parses that description instead.
        if (existingDesc.isNotBlank() && existingDesc.none { it.isDigit() }) {
            return null
        }

        // Options missing either code are dropped, and with none left no scoring request is made.
        val options = archive.bcsOptionList.orEmpty()
            .mapNotNull { option ->
                val problemCode = option.problemCode?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                val answerCode = option.answerCode?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                RequestPetArchiveBscOptionNetEntity(problemCode, answerCode)
            }
        if (options.isEmpty()) return null

        return petBcsViewModel.obtainPetBcsResult(options)?.status
            ?.takeIf { it.isNotBlank() }
    }

    private fun saveBcsResult() {
        // Runs when the questionnaire is submitted. A null result ends silently. A result without
        // a score shows a toast and leaves the earlier pending values in place.
        scope.launch {
            val options = petBodyShapeUiViewModel.obtainAllQuestions()
                .mapNotNull { it.toRequestPetArchiveBscOptionRequest() }
            val result = petBcsViewModel.obtainPetBcsResult(options) ?: return@launch
            val score = result.bcs
            if (score == null) {
                "BCS评分失败".toast(toastHost)
                return@launch
            }
            pendingBcsScore = score
            pendingBcsStatus = result.status?.takeIf { it.isNotBlank() }
            showBcsResult(result)
        }
    }

    private fun showBcsResult(result: PetBcsCalculationResponseNetEntity) {
        createPetUiViewModel.setBcsScore(formatBcsScore(result))

        val resultFragment = PetBodyResultFragment()
        resultFragment.show(fragmentManager, BCS_RESULT_DIALOG)
    }

    fun clearState() {
        archiveBcsStatus = null
        pendingBcsScore = null
        pendingBcsStatus = null
    }

    fun showBcsDialog() {
        // The questions and images must be set before the dialog is shown. The submit listener is
        // set here so that submitting reaches saveBcsResult.
        scope.launch {
            val parentCategoryId = currentParentCategoryId()
            val bcsQuestionList = petBcsViewModel.obtainPetBcsQuestionsFromNet(parentCategoryId)
            val questionList = bcsQuestionList?.toPetBodyShapeQuestionUiEntity().orEmpty()
            if (questionList.isEmpty()) {
                "BCS题目获取失败".toast(toastHost)
                return@launch
            }

            // 设置所有问题
            petBodyShapeUiViewModel.updateAllQuestions(questionList)
            petBodyShapeUiViewModel.updateAllImages(bcsQuestionList?.bcsImages.orEmpty())

            // 设置回调
            petBodyShapeUiViewModel.onSubmitListener = { saveBcsResult() }

            // 显示体态评分对话框
            val shapeFragment = PetBodyShapeFragment()
            shapeFragment.show(fragmentManager, BCS_SHAPE_DIALOG)
        }
    }

    suspend fun toBcsStatusArchive(
        archive: PetArchiveIntegrateNetEntity,
        requestPetId: String?,
    ): PetArchiveIntegrateNetEntity {
        // Order of preference: the cached status, then a status recomputed from the archive's
        // answers, then a parse of the existing description.
        val currentBcsStatus = archiveBcsStatus
            ?.takeIf { it.isNotBlank() }
            ?: obtainArchiveBcsStatus(archive)
            ?: toBcsStatusText(archive.bcsInfo?.desc)

        // Only the current pet's archive is rewritten and cached; an archive for any other pet is
        // returned unchanged.
        if (requestPetId == petIdProvider() && !currentBcsStatus.isNullOrBlank()) {
            archiveBcsStatus = currentBcsStatus
            return archive.copy(
                bcsInfo = (archive.bcsInfo ?: PetDailySimplInfoNetEntity()).copy(desc = currentBcsStatus)
            )
        }

        return archive
    }

    suspend fun uploadBcsResult(): Boolean {
        val score = pendingBcsScore ?: return false
        val savedBcsStatus = pendingBcsStatus
        val currentPetId = petIdProvider()
        val addResult = petDailyViewModel.addRecord4BcsByNet(
            petId = currentPetId,
            bcs = score,
            remark = Date().toFormatString(),
        )
        // A null or false result keeps the pending values, so a later call retries the same score.
        if (addResult != true) {
            "BCS保存失败，请重试".toast(toastHost)
            return false
        }

        // Clearing the pending pair makes a repeated call return false. The saved status, possibly
        // null, becomes the cached one before the callback runs.
        pendingBcsScore = null
        pendingBcsStatus = null
        archiveBcsStatus = savedBcsStatus
        onBcsUploaded()

        return true
    }
}
