/*
 * Builds and patches talk items for a translation conversation and keeps two kinds of per-item
 * bookkeeping: retry callbacks keyed by item id, and a set of ids whose text-to-audio request is
 * pending. buildTranslateResultItem stamps the requested direction on the result, converts it,
 * then fills missing durations and URLs from local values, using different rules for each
 * direction. Other helpers decide whether a result counts as an error and normalize dog and cat
 * strings. tryMarkTextToAudioPending and clearTextToAudioPending act as a guard: only the first
 * mark for an id succeeds until that id is cleared.
 */
package com.valrera.petpal.usercase.vocalization

import com.valrera.petpal.core.entity.map.toVocalizationTalkItemUiEntity
import com.valrera.petpal.core.entity.vocalization.PetVoiceTranslateUIEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemType
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkNetworkStatusType

import java.util.Locale

import androidx.lifecycle.ViewModel as BaseViewModel
import java.util.UUID

internal class VocalizationTranslateUseCaseViewModel : BaseViewModel() {
    /**
     * Maps an item id to its retry lambda. Only one lambda is kept per id.
     */
    private val retryActionMap = mutableMapOf<String, () -> Unit>()
    private val pendingTextToAudioRequestItemIdSet = mutableSetOf<String>()

    /**
     * Each call makes a new random UUID, so status items never reuse an id.
     */
    fun buildStatusTalkItem(
        networkStatusType: VocalizationTalkNetworkStatusType,
        streamUrl: String,
    ): VocalizationTalkItemUiEntity {
        return VocalizationTalkItemUiEntity(
            id = UUID.randomUUID().toString(),
            type = VocalizationTalkItemType.NETWORK_STATUS,
            voiceUrl = streamUrl,
            networkStatusType = networkStatusType,
        )
    }

    fun buildTranslateResultItem(
        requestTalkItemType: VocalizationTalkItemType,
        localDurationSec: Int?,
        localVideoUrl: String?,
        isChangeTypeCat: Boolean,
        result: PetVoiceTranslateUIEntity,
    ): VocalizationTalkItemUiEntity {
        // A non-blank server id is kept. An empty or blank id is replaced by a fresh UUID.
        val talkItemId = result.id?.takeIf { id -> id.isNotBlank() } ?: UUID.randomUUID().toString()
        // The talk item type is overwritten with the requested direction before conversion.
        val baseItem = result.copy(talkItemType = requestTalkItemType).toVocalizationTalkItemUiEntity(
            id = talkItemId,
        )
        return when (requestTalkItemType) {
            VocalizationTalkItemType.PET_TO_HUMAN -> {
                patchPetToHumanItem(
                    baseItem = baseItem,
                    localDurationSec = localDurationSec,
                    localVideoUrl = localVideoUrl,
                    isChangeTypeCat = isChangeTypeCat,
                )
            }

            VocalizationTalkItemType.HUMAN_TO_PET -> {
                patchHumanToPetItem(
                    baseItem = baseItem,
                    localDurationSec = localDurationSec,
                    localVideoUrl = localVideoUrl,
                    isChangeTypeCat = isChangeTypeCat,
                )
            }

            // Status items come back with no patching.
            VocalizationTalkItemType.NETWORK_STATUS -> {
                baseItem
            }
        }
    }

    fun clearAllTextToAudioPending() {
        pendingTextToAudioRequestItemIdSet.clear()
    }

    fun clearRetryActions() {
        retryActionMap.clear()
    }

    fun clearTextToAudioPending(itemId: String) {
        pendingTextToAudioRequestItemIdSet.remove(itemId)
    }

    // ============================================
    // 公有方法 - 状态管理
    // ============================================

    fun getRetryAction(itemId: String): (() -> Unit)? {
        // Returns null when no action is stored or after it was removed.
        return retryActionMap[itemId]
    }

    /**
     * An explicit false is an error and a null result is not. A true result with a non-blank
     * failMessage is an error. Any other true result is an error only when both the text and the
     * audio are missing.
     */
    fun isRecognitionErrorResult(result: PetVoiceTranslateUIEntity): Boolean {
        if (result.result == false) return true
        if (result.result != true) return false
        if (!result.failMessage.isNullOrBlank()) return true

        // When talkItemType is null, the direction is inferred from which entity is present, with
        // pet-to-human checked first.
        val typeFromResult = when (result.talkItemType ?: when {
            result.petAudioToHumanEntity != null -> VocalizationTalkItemType.PET_TO_HUMAN
            result.humanAudioToPetEntity != null -> VocalizationTalkItemType.HUMAN_TO_PET
            else -> null
        }) {
            VocalizationTalkItemType.PET_TO_HUMAN -> result.petAudioToHumanEntity?.textFrom
            VocalizationTalkItemType.HUMAN_TO_PET -> result.humanAudioToPetEntity?.textFrom
            VocalizationTalkItemType.NETWORK_STATUS -> null
            null -> null
        }

        val textMissing = typeFromResult.isNullOrBlank()
        // Audio is read only from the human-to-pet entity. For example, true with PET_TO_HUMAN, a
        // blank textFrom and a null humanAudioToPetEntity returns true.
        val audioMissing = result.humanAudioToPetEntity?.toPetAudio.isNullOrBlank()

        return textMissing && audioMissing
    }

    // ============================================
    // 公有方法 - 数据转换
    // ============================================

    fun obtainTranslateTalkItemType(category: String?): VocalizationTalkItemType {
        // Matching ignores case but does not trim. "Cat" gives PET_TO_HUMAN, and null or any
        // unknown value gives HUMAN_TO_PET.
        return when (category?.lowercase(Locale.ROOT)) {
            "person" -> VocalizationTalkItemType.HUMAN_TO_PET
            "cat", "dog" -> VocalizationTalkItemType.PET_TO_HUMAN
            else -> VocalizationTalkItemType.HUMAN_TO_PET
        }
    }

    fun obtainTranslateVoiceCategory(isDog: Boolean): String {
        return when (isDog) {
            true -> "dog"
            false -> "cat"
        }
    }

    fun putRetryAction(itemId: String, retryAction: (() -> Unit)?) {
        // A null lambda removes the entry. A non-null lambda replaces any earlier one for the same
        // id.
        if (retryAction == null) {
            retryActionMap.remove(itemId)
            return
        }
        retryActionMap[itemId] = retryAction
    }

    fun toChangeDogOrNull(changeType: String?): Boolean? {
        // The input is trimmed and lowercased, so " Dog " gives true, "cat" gives false and
        // anything else gives null.
        return when (changeType?.trim()?.lowercase(Locale.ROOT)) {
            "dog" -> true
            "cat" -> false
            else -> null
        }
    }

    fun toNormalizedChangeTypeOrNull(changeType: String?): String? {
        // Matches the same way as toChangeDogOrNull but returns the lowercase word.
        return when (changeType?.trim()?.lowercase(Locale.ROOT)) {
            "dog" -> "dog"
            "cat" -> "cat"
            else -> null
        }
    }

    fun tryMarkTextToAudioPending(itemId: String): Boolean {
        // Set.add returns false when the id is already present, so a second call before clearing
        // returns false.
        return pendingTextToAudioRequestItemIdSet.add(itemId)
    }

    private fun patchHumanToPetItem(
        baseItem: VocalizationTalkItemUiEntity,
        localDurationSec: Int?,
        localVideoUrl: String?,
        isChangeTypeCat: Boolean,
    ): VocalizationTalkItemUiEntity {
        // A local duration is raised to at least 1 and becomes 0 when absent. For example, 0
        // becomes 1 and null becomes 0.
        val roundedLocalDurationSec = localDurationSec?.coerceAtLeast(1) ?: 0
        // For example, a translated duration of 0 with a local value of 3 gives 3, and a
        // translated duration of 5 keeps 5.
        val fixedDurationSec = baseItem.translatedAudioDurationSec.takeIf { it > 0 } ?: roundedLocalDurationSec
        // In this direction the local video is used only when isChangeTypeCat is true.
        val ensuredVideoUrl = when (isChangeTypeCat) {
            true -> localVideoUrl
            else -> null
        }
        val originAudioDuration = baseItem.originalAudioDurationSec.takeIf { it > 0 } ?: fixedDurationSec
        val convertAudioDuration = baseItem.translatedAudioDurationSec.takeIf { it > 0 } ?: fixedDurationSec
        val originVideoUrl = baseItem.originalVideoUrl ?: ensuredVideoUrl
        // Prefers the item's videoUrl, then originalVideoUrl, then the local video.
        val videoUrl = baseItem.videoUrl ?: baseItem.originalVideoUrl ?: ensuredVideoUrl
        val translatedVoiceUrl = baseItem.translatedVoiceUrl ?: baseItem.voiceUrl

        // voiceUrl and translatedVoiceUrl fill each other when one of them is null.
        return baseItem.copy(
            originalAudioDurationSec = originAudioDuration,
            translatedAudioDurationSec = convertAudioDuration,
            voiceUrl = baseItem.voiceUrl ?: baseItem.translatedVoiceUrl,
            videoUrl = videoUrl,
            translatedVoiceUrl = translatedVoiceUrl,
            originalVideoUrl = originVideoUrl,
        )
    }

    private fun patchPetToHumanItem(
        baseItem: VocalizationTalkItemUiEntity,
        localDurationSec: Int?,
        localVideoUrl: String?,
        isChangeTypeCat: Boolean,
    ): VocalizationTalkItemUiEntity {
        // Uses the original duration if it is positive, else the local duration raised to at least
        // 1, else 1. For example, original 0 and local null give 1 for both durations.
        val fallbackDurationSec = baseItem.originalAudioDurationSec.takeIf { it > 0 }
            ?: localDurationSec?.coerceAtLeast(1)
            ?: 1
        // This is the opposite of the human-to-pet case: the local video is used only when
        // isChangeTypeCat is false, and it fills originalVoiceUrl.
        val ensuredVideoUrl = when (isChangeTypeCat) {
            true -> null
            else -> localVideoUrl
        }
        val originAudioDuration = baseItem.originalAudioDurationSec.takeIf { it > 0 } ?: fallbackDurationSec
        val convertAudioDuration = baseItem.translatedAudioDurationSec.takeIf { it > 0 } ?: fallbackDurationSec

        return baseItem.copy(
            originalAudioDurationSec = originAudioDuration,
            translatedAudioDurationSec = convertAudioDuration,
            voiceUrl = baseItem.voiceUrl ?: baseItem.translatedVoiceUrl,
            originalVoiceUrl = baseItem.originalVoiceUrl ?: ensuredVideoUrl,
            translatedVoiceUrl = baseItem.translatedVoiceUrl ?: baseItem.voiceUrl,
        )
    }
}
