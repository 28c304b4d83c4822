/*
 * Converts perception records from the network into UI entities and decides which follow-up action
 * the newest history record needs. mapHistoryList goes through a cache entity before the UI
 * entity, and mapVoiceList maps directly; both return null for a null list.
 * moveVoiceItemByReaction reorders a voice list after a reaction changes. resolveHistoryAction
 * reads the first item's status and, for status 2, hands over to resolveCompletedHistoryAction.
 * That method picks a retry from which of userUpload, videoAnalyse and result are present. The
 * class holds no state.
 */
package com.valrera.petpal.usercase.vocalization

import com.valrera.petpal.core.entity.map.toPetVideoRecognitionResponseCacheEntity
import com.valrera.petpal.core.entity.map.toPetVideoRecognitionResponseUIEntity
import com.valrera.petpal.core.entity.map.toPetVoiceUIEntity
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseNetEntity
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity
import com.valrera.petpal.core.entity.perception.PetVoiceNetEntity
import com.valrera.petpal.core.entity.perception.PetVoiceUIEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationHistoryActionEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationHistoryActionType

import androidx.lifecycle.ViewModel as BaseViewModel

internal class VocalizationDataUseCaseViewModel : BaseViewModel() {

    fun mapHistoryList(
        list: List<PetVideoRecognitionResponseNetEntity?>?,
    ): List<PetVideoRecognitionResponseUIEntity?>? {
        // Null items are passed to the mappers as they are, and the output keeps the input order
        // and size.
        return list?.map { item ->
            item.toPetVideoRecognitionResponseCacheEntity().toPetVideoRecognitionResponseUIEntity()
        }
    }

    fun mapVoiceList(
        list: List<PetVoiceNetEntity?>?,
    ): List<PetVoiceUIEntity?>? {
        return list?.map { item ->
            item.toPetVoiceUIEntity()
        }
    }

    fun moveVoiceItemByReaction(
        list: List<PetVoiceUIEntity?>,
        targetId: String,
        favorite: Boolean,
    ): List<PetVoiceUIEntity?> {
        // Works on a copy, so the caller's list is never changed. For example, with [A, B, C] and
        // target B, favorite true gives [B', A, C] and false gives [A, C, B'], where B' has
        // hasReaction set to favorite.
        val updatedList = list.toMutableList()
        // Only the first item with a matching id moves. A null item never matches because its id
        // is null and targetId is not.
        val currentIndex = updatedList.indexOfFirst { it?.id == targetId }
        // An unknown id returns an unchanged copy.
        if (currentIndex < 0) {
            return updatedList
        }
        val targetItem = updatedList.removeAt(currentIndex)?.copy(hasReaction = favorite)
        if (favorite) {
            updatedList.add(0, targetItem)
        } else {
            updatedList.add(targetItem)
        }
        return updatedList
    }

    fun resolveHistoryAction(
        list: List<PetVideoRecognitionResponseUIEntity?>,
    ): VocalizationHistoryActionEntity {
        // Only the first element is examined. An empty list yields NONE.
        val latestItem = list.firstOrNull()
            ?: return VocalizationHistoryActionEntity(type = VocalizationHistoryActionType.NONE)
        // Status 1 yields RETRY_POLLING and 2 goes on to the completed check. 3 and every other
        // value yield NONE.
        return when (latestItem.status) {
            1 -> {
                VocalizationHistoryActionEntity(
                    type = VocalizationHistoryActionType.RETRY_POLLING,
                )
            }

            2 -> {
                resolveCompletedHistoryAction(latestItem, list)
            }

            3 -> {
                VocalizationHistoryActionEntity(type = VocalizationHistoryActionType.NONE)
            }

            else -> {
                VocalizationHistoryActionEntity(type = VocalizationHistoryActionType.NONE)
            }
        }
    }

    private fun resolveCompletedHistoryAction(
        latestItem: PetVideoRecognitionResponseUIEntity,
        list: List<PetVideoRecognitionResponseUIEntity?>,
    ): VocalizationHistoryActionEntity {
        val hasUserUpload = latestItem.userUpload != null
        val hasVideoAnalyse = latestItem.videoAnalyse != null
        val hasResult = latestItem.result != null

        // 先处理视频分析失败，再处理声音转译失败。
        return when {
            // The upload is present but there is no analysis and no result. A video retry needs
            // both a non-blank video URL and a non-blank cover URL; otherwise it is NONE.
            hasUserUpload && !hasVideoAnalyse && !hasResult -> {
                val videoUrl = latestItem.userUpload?.videoUrl
                val coverUrl = latestItem.userUpload?.videoCover
                if (videoUrl.isNullOrBlank() || coverUrl.isNullOrBlank()) {
                    VocalizationHistoryActionEntity(type = VocalizationHistoryActionType.NONE)
                } else {
                    VocalizationHistoryActionEntity(
                        type = VocalizationHistoryActionType.RETRY_VIDEO_ANALYZE,
                        videoUrl = videoUrl,
                        coverUrl = coverUrl,
                    )
                }
            }

            // The analysis is present without an upload or a result. The cover comes from the
            // first record in the list that has an upload and may be null; only a blank voiceUrl
            // gives NONE.
            hasVideoAnalyse && !hasUserUpload && !hasResult -> {
                val voiceUrl = latestItem.videoAnalyse?.voiceUrl
                val coverUrl = list.firstOrNull { it?.userUpload != null }?.userUpload?.videoCover
                if (voiceUrl.isNullOrBlank()) {
                    VocalizationHistoryActionEntity(type = VocalizationHistoryActionType.NONE)
                } else {
                    VocalizationHistoryActionEntity(
                        type = VocalizationHistoryActionType.RETRY_VOICE_ANALYZE,
                        voiceUrl = voiceUrl,
                        coverUrl = coverUrl,
                    )
                }
            }

            else -> {
                // Covers every other combination, for example all three present or none present.
                VocalizationHistoryActionEntity(type = VocalizationHistoryActionType.NONE)
            }
        }
    }
}
