/*
 * Serves the vocalization video analysis screen as a stateless helper: it builds recognition
 * request entities, makes placeholder list items for the upload and loading stages, turns a raw
 * ResultEntity into a typed outcome, and reads or toggles feedback option selection. The class
 * keeps no fields, so its methods can be called in any order. Each method builds and returns a new
 * value from its arguments.
 */
package com.valrera.petpal.usercase.vocalization

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.agent.ChatFeedbackListUIEntity
import com.valrera.petpal.core.entity.map.toPetVideoRecognitionResponseCacheEntity
import com.valrera.petpal.core.entity.map.toPetVideoRecognitionResponseUIEntity
import com.valrera.petpal.core.entity.perception.ErrorInfoUIEntity
import com.valrera.petpal.core.entity.perception.LoadingUIEntity
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseNetEntity
import com.valrera.petpal.core.entity.perception.PetVideoRecognitionResponseUIEntity
import com.valrera.petpal.core.entity.perception.RequestVideoRecognitionNetEntity
import com.valrera.petpal.core.entity.perception.UserUploadUIEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationRecognitionOutcomeEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationRecognitionOutcomeType
import androidx.lifecycle.ViewModel as BaseViewModel
import java.util.UUID

class VocalizationVideoAnalyzeUseCaseViewModel : BaseViewModel() {

    /**
     * The video url, its cover and the province are set; audio_url is left to the entity's default.
     */
    fun buildVideoRecognitionRequest(
        videoUrl: String,
        coverUrl: String,
        province: String,
    ): RequestVideoRecognitionNetEntity = RequestVideoRecognitionNetEntity(
        type = "userUpload",
        videoUrl = videoUrl,
        videoCover = coverUrl,
        province = province,
    )

    /**
     * The audio url, the video's cover and the province are set; video_url is left to the entity's default.
     */
    fun buildVoiceRecognitionRequest(
        audioUrl: String,
        coverUrl: String,
        province: String,
    ): RequestVideoRecognitionNetEntity = RequestVideoRecognitionNetEntity(
        type = "videoAnalyse",
        voiceUrl = audioUrl,
        videoCover = coverUrl,
        province = province,
    )

    /**
     * Walks the groups in order and then each group's options, so the ids come out in display
     * order, and repeated ids are kept. A group whose configList is null adds nothing. For
     * example, groups [[a selected, b], [c selected]] give ["a", "c"].
     */
    fun collectSelectedFeedbackIds(configList: List<ChatFeedbackListUIEntity>): List<String> {
        return configList
            .flatMap { it.configList ?: emptyList() }
            .filter { it.isSelect }
            .map { it.id }
    }

    /**
     * Every call draws a new random UUID, so two loading items with the same index still have
     * different ids. The caller's index becomes the stage, and filePath is shown as the loading
     * text.
     */
    fun createLoadingItem(index: Int, filePath: String): PetVideoRecognitionResponseUIEntity {
        return PetVideoRecognitionResponseUIEntity(
            id = UUID.randomUUID().toString(),
            stage = index,
            type = "loading",
            loading = LoadingUIEntity(loadingText = filePath)
        )
    }

    fun createRecognitionError(
        message: String,
        code: String = "systemError",
    ): ErrorInfoUIEntity {
        // The code goes into the entity's type field, so the default marks the error as
        // "systemError".
        return ErrorInfoUIEntity(type = code, message = message)
    }

    fun createUploadItem(filePath: String, videoUrl: String): PetVideoRecognitionResponseUIEntity {
        // The stage is fixed at 1, and each call gets its own random id.
        return PetVideoRecognitionResponseUIEntity(
            id = UUID.randomUUID().toString(),
            stage = 1,
            type = "userUpload",
            userUpload = UserUploadUIEntity(videoUrl = videoUrl),
            loading = null
        )
    }

    fun parseRecognitionResult(
        result: ResultEntity,
        defaultErrorMessage: String = "网络异常，请稍后再试",
    ): VocalizationRecognitionOutcomeEntity {
        // A null isSuccess is treated like false, so both give SYSTEM_ERROR with the default
        // message and no UI entity.
        if (result.isSuccess != true) {
            return VocalizationRecognitionOutcomeEntity(
                type = VocalizationRecognitionOutcomeType.SYSTEM_ERROR,
                errorMessage = defaultErrorMessage
            )
        }

        // A null mapData, a missing "result" key or a value of another type all fall through to
        // the same SYSTEM_ERROR outcome.
        val response = result.mapData?.get("result") as? PetVideoRecognitionResponseNetEntity
            ?: return VocalizationRecognitionOutcomeEntity(
                type = VocalizationRecognitionOutcomeType.SYSTEM_ERROR,
                errorMessage = defaultErrorMessage
            )

        // The response is mapped through the cache entity into a UI entity before the error check,
        // so a business error still carries an item to display.
        val item = response.toPetVideoRecognitionResponseCacheEntity()
            .toPetVideoRecognitionResponseUIEntity()
        // A non-null error field alone decides BIZ_ERROR over SUCCESS.
        return if (response.error != null) {
            VocalizationRecognitionOutcomeEntity(
                type = VocalizationRecognitionOutcomeType.BIZ_ERROR,
                uiEntity = item
            )
        } else {
            VocalizationRecognitionOutcomeEntity(
                type = VocalizationRecognitionOutcomeType.SUCCESS,
                uiEntity = item
            )
        }
    }

    fun toggleFeedbackSelection(
        list: ChatFeedbackListUIEntity,
        index: Int,
    ): ChatFeedbackListUIEntity {
        // Acts as a single choice that can be cleared. Picking the selected item leaves nothing
        // selected, and picking another item selects it and clears the rest. For example, [true,
        // false], index 1 gives [false, true], while index 0 gives [false, false]. An out-of-range
        // index clears every option, and a null configList becomes an empty list.
        return list.copy(
            configList = list.configList?.mapIndexed { feedbackIndex, item ->
                when {
                    feedbackIndex == index && item.isSelect -> item.copy(isSelect = false)
                    feedbackIndex == index -> item.copy(isSelect = true)
                    else -> item.copy(isSelect = false)
                }
            }.orEmpty()
        )
    }
}
