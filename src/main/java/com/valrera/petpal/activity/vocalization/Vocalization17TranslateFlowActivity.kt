/*
 * Runs pet-voice translation inside a chat-like talk list. A video (from camera or album) or a
 * recorded audio file is uploaded to OSS, the resulting URL is sent to the translate request, and
 * the reply is cached and shown. Each request owns one status item, created by
 * addTranslateStatusItem, whose id links the list entry, its retry action and the cached list;
 * every later step updates or removes that item by id. The view model's isTalkTaskRunning flag
 * blocks a second flow from starting while one is in progress. If the reply names the other pet
 * type than the current mode, the user is asked whether to switch, and after confirming the
 * request is sent again with a forced type.
 */
package com.valrera.petpal.activity.vocalization

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.lifecycleScope
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.petpal.core.entity.map.toPetVoiceTranslateCacheEntity
import com.valrera.petpal.core.entity.map.toPetVoiceTranslateUIEntity
import com.valrera.petpal.core.entity.vocalization.PetVoiceTranslateNetEntity
import com.valrera.petpal.core.entity.vocalization.PetVoiceTranslateUIEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemType
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkItemUiEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationTalkNetworkStatusType
import com.valrera.petpal.core.entity.vocalization.VocalizationTranslateRequestParamsEntity
import com.valrera.vocalization.VocalizationEnterFragment
import com.valrera.vocalization.VocalizationVideoUploadEntry
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Hilt performs injection through the generated Hilt_Vocalization17TranslateFlowActivity base
 * class, which this activity must extend.
 */
@AndroidEntryPoint
open class Vocalization17TranslateFlowActivity : Hilt_Vocalization17TranslateFlowActivity() {

    /**
     * MEDIA_TYPE_* is sent as the request's media type, and handleTranslateSuccessResult compares
     * against it to pick the video or voice URL. The STATUS_TEXT_* values are the texts shown in a
     * status item at each stage.
     */
    companion object {
        const val MEDIA_TYPE_VIDEO = "video"
        const val MEDIA_TYPE_AUDIO = "audio"
        const val STATUS_TEXT_VIDEO_UPLOADING = "视频上传中..."
        const val STATUS_TEXT_AUDIO_UPLOADING = "音频上传中..."
        const val STATUS_TEXT_TRANSLATING = "宠语翻译中..."
        const val STATUS_TEXT_VIDEO_UPLOAD_ERROR = "视频上传失败，请重试"
        const val STATUS_TEXT_VOICE_UPLOAD_ERROR = "音频上传失败，请重试"
        const val STATUS_TEXT_NET_ERROR = "网络异常，请稍后再试"
        const val STATUS_TEXT_RECOGNITION_FAILED = "未识别到猫犬类的声音，请重新上传视频"
    }

    /**
     * Kept mutable and exposed through the getTAG/setTAG overrides, so code using those accessors
     * can read or replace the tag.
     */
    private var TAG = "Vocalization17TranslateFlowActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }


    /**
     * Result of uploadTranslateAudioToOss. A non-blank ossUrl means the upload succeeded.
     * sourceLocalPath is kept only when the local file still exists and is readable, meaning the
     * upload failed or the delete after upload did not happen.
     */
    data class UploadTranslateAudioResult(
        val ossUrl: String?,
        val sourceLocalPath: String?,
    )

    /**
     * Callbacks are bound on the view models each time this is called, before the entry fragment
     * is created and returned.
     */
    override fun obtainInitFragment(): VocalizationEnterFragment {
        bindTranslateEntryCallbacks()
        bindVocalizationCallbacks()
        return VocalizationEnterFragment()
    }


    /**
     * Starts a video translation unless one is already running. The status item is added
     * synchronously, so it shows before the upload begins. The running flag is set inside the
     * coroutine and cleared in finally, so a thrown exception or a cancellation still releases it.
     */
    private fun startTranslateVideoFlow(uploadEntry: VocalizationVideoUploadEntry) {
        if (vocalizationTranslateUIViewModel.isTalkTaskRunning.value == true) return
        vocalizationTranslateUIViewModel.setShowTalkLayout(true)

        val statusItemId = addTranslateStatusItem(
            type = VocalizationTalkNetworkStatusType.UPLOADING,
            text = STATUS_TEXT_VIDEO_UPLOADING
        )
        // lifecycleScope ties the flow to this activity. When the activity is destroyed the
        // coroutine is cancelled, and the finally block still resets the running flag.
        lifecycleScope.launch {
            vocalizationTranslateUIViewModel.setTalkTaskRunning(true)
            try {
                executeTranslateVideoFlow(
                    entry = uploadEntry,
                    statusItemId = statusItemId
                )
            } finally {
                vocalizationTranslateUIViewModel.setTalkTaskRunning(false)
            }
        }
    }


    /**
     * Audio entry point. A blank path returns before any status item is created, so nothing shows
     * in the list.
     */
    override fun startTranslateAudioFlow(
        recordFilePath: String,
        durationSec: Int
    ) {
        if (recordFilePath.isBlank()) return
        if (vocalizationTranslateUIViewModel.isTalkTaskRunning.value == true) return

        vocalizationTranslateUIViewModel.setShowTalkLayout(true)

        val statusItemId = addTranslateStatusItem(
            type = VocalizationTalkNetworkStatusType.UPLOADING,
            text = STATUS_TEXT_AUDIO_UPLOADING
        )
        lifecycleScope.launch {
            vocalizationTranslateUIViewModel.setTalkTaskRunning(true)
            try {
                executeTranslateAudioFlow(
                    sourceLocalPath = recordFilePath,
                    statusItemId = statusItemId,
                    audioDurationSec = durationSec
                )
            } finally {
                vocalizationTranslateUIViewModel.setTalkTaskRunning(false)
            }
        }
    }

    /**
     * 视频翻译流程：
     * 1）上传视频到 OSS（提示文案为“视频上传中…”，失败可重试）；
     * 2）请求翻译接口（视频上传成功后展示“宠语翻译中…”）；
     * 3）若返回品种不匹配当前模式，则弹切换确认框；
     * 4）用户确认切换后，使用纠正后的 changeType 重新请求一次。
     */
    suspend fun executeTranslateVideoFlow(
        entry: VocalizationVideoUploadEntry,
        statusItemId: String
    ) {
        /**
         * 1）上传视频到 OSS（提示文案为“视频上传中…”，失败可重试）
         */
        updateTranslateStatusItem(
            statusItemId = statusItemId,
            type = VocalizationTalkNetworkStatusType.UPLOADING,
            text = STATUS_TEXT_VIDEO_UPLOADING
        )
        // A null or blank URL covers both a failed upload and a cancelled selection. The two cases
        // are told apart only by consumeLastVideoSelectCanceled.
        val videoUrl = handleOssVideoUpload(entry, MediaSpecScene.PET_TRANSLATION_VIDEO)
        if (videoUrl.isNullOrBlank()) {
            // A cancelled pick removes the status item quietly instead of leaving an error entry
            // in the list.
            if (consumeLastVideoSelectCanceled()) {
                removeTranslateStatusItem(statusItemId)
                return
            }
            // The error type depends on connectivity. With a validated internet connection the
            // failure counts as an OSS upload failure; without one it is shown as a network error.
            val hasNetwork = hasNetworkConnection()
            updateTranslateStatusItem(
                statusItemId = statusItemId,
                type = if (hasNetwork) {
                    VocalizationTalkNetworkStatusType.OSS_UPLOAD_FAILED
                } else {
                    VocalizationTalkNetworkStatusType.NETWORK_ERROR
                },
                text = if (hasNetwork) {
                    STATUS_TEXT_VIDEO_UPLOAD_ERROR
                } else {
                    STATUS_TEXT_NET_ERROR
                },
                retryAction = {
                    lifecycleScope.launch {
                        // The retry re-runs the whole video flow with the same entry and status
                        // item id. The existing list entry is reused, and its first step sets it
                        // back to uploading.
                        executeTranslateVideoFlow(
                            entry = entry,
                            statusItemId = statusItemId
                        )
                    }
                }
            )
            return
        }

        // Upload succeeded, so only videoUrl is set. voiceUrl, duration and local path stay null
        // for video.
        requestPetTranslateWithStatus(
            statusItemId = statusItemId,
            mediaType = MEDIA_TYPE_VIDEO,
            videoUrl = videoUrl
        )
    }

    /**
     * Restores the cached talk list only when the cache has items and the live list is empty. This
     * way a restore never overwrites messages already shown.
     */
    override fun restoreTranslateTalkListCacheIfNeeded() {
        val cached = vocalizationViewModel.obtainTranslateTalkMessageListCache()
        if (cached.isEmpty()) return
        if (vocalizationTranslateUIViewModel.talkMessageList.value.isNotEmpty()) return
        vocalizationTranslateUIViewModel.setTalkMessageList(cached)
        vocalizationTranslateUIViewModel.setShowTalkLayout(true)
    }

    suspend fun executeTranslateAudioFlow(
        sourceLocalPath: String,
        statusItemId: String,
        audioDurationSec: Int
    ) {
        // Resets the item to uploading on every call, because a retry reuses the same status item
        // id that may currently show an error.
        updateTranslateStatusItem(
            statusItemId = statusItemId,
            type = VocalizationTalkNetworkStatusType.UPLOADING,
            text = STATUS_TEXT_AUDIO_UPLOADING
        )

        // On success the upload deletes the local recording. A retry with the same path can
        // therefore only work after a failed upload, which keeps the file.
        val uploadResult = uploadTranslateAudioToOss(localAudioPath = sourceLocalPath)
        val voiceUrl = uploadResult.ossUrl
        // Unlike the video flow there is no cancel check: any missing URL becomes an upload or
        // network error that can be retried.
        if (voiceUrl.isNullOrBlank()) {
            val hasNetwork = hasNetworkConnection()
            updateTranslateStatusItem(
                statusItemId = statusItemId,
                type = if (hasNetwork) {
                    VocalizationTalkNetworkStatusType.OSS_UPLOAD_FAILED
                } else {
                    VocalizationTalkNetworkStatusType.NETWORK_ERROR
                },
                text = if (hasNetwork) {
                    STATUS_TEXT_VOICE_UPLOAD_ERROR
                } else {
                    STATUS_TEXT_NET_ERROR
                },
                retryAction = {
                    lifecycleScope.launch {
                        executeTranslateAudioFlow(
                            sourceLocalPath = sourceLocalPath,
                            statusItemId = statusItemId,
                            audioDurationSec = audioDurationSec
                        )
                    }
                }
            )
            return
        }

        // uploadResult.sourceLocalPath, not the original path, is passed on. It is null when the
        // local file was deleted after upload.
        requestPetTranslateWithStatus(
            statusItemId = statusItemId,
            mediaType = MEDIA_TYPE_AUDIO,
            voiceUrl = voiceUrl,
            sourceDurationSec = audioDurationSec,
            sourceLocalPath = uploadResult.sourceLocalPath
        )
    }

    /**
     * 请求宠语翻译并更新状态条目：
     * - chatLimit 未指定（<= 0）时取当前对话条数；
     * - 未强制 changeType 且命中品种切换场景时，会弹窗让用户选择；确认后按新品种重新请求；
     * - 网络异常替换为可重试条目，其余结果交由 handleTranslateSuccessResult 处理。
     */
    suspend fun requestPetTranslateWithStatus(
        statusItemId: String,
        mediaType: String,
        chatLimit: Int = 0,
        videoUrl: String? = null,
        voiceUrl: String? = null,
        sourceDurationSec: Int? = null,
        sourceLocalPath: String? = null,
        forceChangeType: String? = null
    ) {
        // The count includes the status item already added for this request. Example: 4 earlier
        // messages plus 1 status item with chatLimit 0 gives finalChatLimit 5.
        val talkMessageCount = vocalizationTranslateUIViewModel.talkMessageList.value.size
        val finalChatLimit = if (chatLimit > 0) chatLimit else talkMessageCount
        // Arguments are positional, so their order must match the parameter order of the entity's
        // constructor.
        val requestParams = VocalizationTranslateRequestParamsEntity(
            statusItemId,
            finalChatLimit,
            mediaType,
            videoUrl,
            voiceUrl,
            sourceDurationSec,
            sourceLocalPath,
            forceChangeType
        )
        // Marks the item as translating. Retries that enter here directly also move from an error
        // state back to requesting.
        updateTranslateStatusItem(
            statusItemId = requestParams.statusItemId,
            type = VocalizationTalkNetworkStatusType.REQUESTING,
            text = STATUS_TEXT_TRANSLATING
        )
        // A null result means no forced pet type, and only in that case does the mode-mismatch
        // check below run.
        val normalizedForceChangeType =
            vocalizationTranslateUseCaseViewModel.toNormalizedChangeTypeOrNull(requestParams.forceChangeType)
        val resp = requestPetTranslateByNet(
            requestParams = requestParams,
            normalizedForceChangeType = normalizedForceChangeType
        )
        // requestPetTranslateByNet returns null on failure. That becomes a retryable network-error
        // item and skips result handling and caching.
        if (resp == null) {
            updateTranslateToNetError(
                requestParams = requestParams
            )
            return
        }
        // The short-circuit skips the mismatch check for forced requests, which prevents a second
        // switch dialog after the user confirms. When the check handles the reply, the reply is
        // not rendered here.
        if (
            normalizedForceChangeType == null &&
            handleTranslateModeMismatchIfNeeded(
                requestParams = requestParams,
                changeType = resp.changeType
            )
        ) return
        handleTranslateSuccessResult(
            requestParams = requestParams,
            resp = resp
        )
    }

    /**
     * 处理翻译接口成功返回后的结果分发与 UI 更新逻辑：
     * A）入口参数 requestParams：包含本次请求参数及关联 statusItemId；resp：接口返回的翻译结果实体。
     * B）构建缓存实体并写入缓存，同时转为 UI 结果实体；若命中识别异常，将状态条目替换为可重试异常提示；若结果不成功，替换为网络异常提示；否则移除状态条目并新增最终翻译结果条目。
     */
    private suspend fun handleTranslateSuccessResult(
        requestParams: VocalizationTranslateRequestParamsEntity,
        resp: PetVoiceTranslateNetEntity
    ) {
        // Any media type other than MEDIA_TYPE_VIDEO is treated as audio and uses voiceUrl.
        val isVideo = requestParams.mediaType == MEDIA_TYPE_VIDEO
        val mediaUrlStr = if (isVideo) requestParams.videoUrl else requestParams.voiceUrl
        val translateTalkItemType = vocalizationTranslateUseCaseViewModel.obtainTranslateTalkItemType(resp.voiceCategory)
        // Reads the duration of the translated audio from its URL on the IO dispatcher. Yields 0
        // when there is no URL or the read fails.
        val playableSec = obtainAudioDurationSecByUrl(resp.translateAudio)
        // The cache entity is built from the raw reply plus local details (local path, source URL,
        // source duration, playable seconds). The UI entity is then derived from this cache
        // entity, not from the reply.
        val cacheEntity = resp.toPetVoiceTranslateCacheEntity(
            translateTalkItemType,
            requestParams.sourceLocalPath,
            mediaUrlStr,
            isVideo,
            requestParams.sourceDurationSec,
            playableSec
        )
        /**
         * 1）写入缓存
         */
        vocalizationViewModel.cachePetVoiceTranslate(cacheEntity)

        /**
         * 2）更新 UI
         */
        val resEntity = cacheEntity.toPetVoiceTranslateUIEntity()
        // The recognition-error check runs before the result flag check. A reply that is both
        // unrecognised and unsuccessful shows the business message, not the generic network error.
        val isRecognitionError =
            vocalizationTranslateUseCaseViewModel.isRecognitionErrorResult(resEntity)
        /**
         * 3）若为识别异常，则仅将该状态条目更新为可重试异常提示
         */
        if (isRecognitionError) {
            updateTranslateToBusinessError(
                requestParams = requestParams,
                safeMsg = resEntity.failMessage
            )
            return
        }
        // A null result counts as failure as well as false, so only an explicit true reaches the
        // result item.
        if (resEntity.result != true) {
            updateTranslateToNetError(requestParams = requestParams)
            return
        }
        // The status item and its retry action are removed before the result item is added, so the
        // list ends with the result rather than a leftover status.
        removeTranslateStatusItem(requestParams.statusItemId)
        addTranslateResultItem(
            talkItemType = translateTalkItemType,
            sourceDurationSec = requestParams.sourceDurationSec,
            mediaUrl = mediaUrlStr,
            isVideo = isVideo,
            resEntity = resEntity
        )
    }

    /**
     * Builds the final result message, adds it to the list and caches the whole list, so a later
     * restore shows it.
     */
    private fun addTranslateResultItem(
        talkItemType: VocalizationTalkItemType,
        sourceDurationSec: Int?,
        mediaUrl: String?,
        isVideo: Boolean,
        resEntity: PetVoiceTranslateUIEntity
    ) {
        val item = vocalizationTranslateUseCaseViewModel.buildTranslateResultItem(
            talkItemType,
            sourceDurationSec,
            mediaUrl,
            isVideo,
            resEntity
        )
        vocalizationTranslateUIViewModel.addTalkMessageItem(item)
        cacheTranslateTalkList()
    }

    /**
     * 更新某个翻译请求对应的状态条目内容，以及重试/失败点击行为。
     */
    private fun updateTranslateStatusItem(
        statusItemId: String,
        type: VocalizationTalkNetworkStatusType,
        text: String,
        retryAction: (() -> Unit)? = null
    ) {
        // Only text and network status type change. The other fields of the item, including its
        // id, are kept by copy.
        vocalizationTranslateUIViewModel.updateTalkMessageItemById(statusItemId) { item: VocalizationTalkItemUiEntity ->
            item.copy(
                text = text,
                networkStatusType = type
            )
        }
        // Passing null clears any earlier retry action. An item moved back to uploading or
        // requesting therefore has no stale retry attached.
        updateTranslateRetryAction(statusItemId, retryAction)
        // The list is cached after every status change, so the cache follows each stage of the
        // request.
        cacheTranslateTalkList()
    }

    /**
     * 添加一个翻译中的状态条目到对话列表，并可选配置重试回调；返回条目 id 用于后续更新/移除。
     */
    private fun addTranslateStatusItem(
        type: VocalizationTalkNetworkStatusType,
        text: String,
        retryAction: (() -> Unit)? = null
    ): String {
        // The id is created inside buildStatusTalkItem. The returned id is the only handle used
        // later to update, retry or remove this entry.
        val item = vocalizationTranslateUseCaseViewModel.buildStatusTalkItem(
            type,
            text
        )
        vocalizationTranslateUIViewModel.addTalkMessageItem(item)
        updateTranslateRetryAction(item.id, retryAction)
        cacheTranslateTalkList()
        return item.id
    }

    /**
     * 通用网络请求：按当前模式映射品种后发起宠语翻译请求，失败则返回 null。
     */
    private suspend fun requestPetTranslateByNet(
        requestParams: VocalizationTranslateRequestParamsEntity,
        normalizedForceChangeType: String?
    ): PetVoiceTranslateNetEntity? {
        // The voice category is read from the current dog mode at request time. After a confirmed
        // mode switch the repeated request therefore uses the new mode.
        val mappedVoiceType =
            vocalizationTranslateUseCaseViewModel.obtainTranslateVoiceCategory(
                vocalizationTranslateUIViewModel.isDogMode.value
            )
        // Both URLs are passed and only the one matching mediaType is set. The forced type is the
        // normalized value, not the raw string.
        return vocalizationViewModel.requestPetVoiceTranslateFromNetwork(
            mappedVoiceType,
            requestParams.mediaType,
            requestParams.videoUrl,
            requestParams.voiceUrl,
            normalizedForceChangeType,
            requestParams.chatLimit
        )
    }

    /**
     * 命中当前模式与识别结果品种不一致的场景时，弹出切换确认框，并在用户确认后重新发起一次请求；
     * 若用户取消，则移除对应状态条目。已处理时返回 true。
     */
    private suspend fun handleTranslateModeMismatchIfNeeded(
        requestParams: VocalizationTranslateRequestParamsEntity,
        changeType: String?
    ): Boolean {
        // A reply whose changeType maps to no pet (null) never triggers a switch.
        val changeDog =
            vocalizationTranslateUseCaseViewModel.toChangeDogOrNull(changeType) ?: return false
        val currentDog = vocalizationTranslateUIViewModel.isDogMode.value
        // If the reply's pet type matches the current mode, there is no dialog and the caller goes
        // on to render the result.
        if (changeDog == currentDog) return false
        // Suspends until the user answers the dialog. The result is true when the switch is
        // confirmed.
        val confirm = showVocalizationTranslateSwitchDialog(
            currentDog,
            changeDog
        )
        // On cancel the status item is removed and true is returned, so the caller neither renders
        // nor caches this reply.
        if (!confirm) {
            removeTranslateStatusItem(requestParams.statusItemId)
            return true
        }

        // The mode is switched before the request is repeated, so the repeated request reads the
        // new mode. chatLimit is not passed on and is recomputed from the current list size.
        val forceChangeType = if (changeDog) "dog" else "cat"
        vocalizationTranslateUIViewModel.setTranslateMode(changeDog)

        requestPetTranslateWithStatus(
            statusItemId = requestParams.statusItemId,
            mediaType = requestParams.mediaType,
            videoUrl = requestParams.videoUrl,
            voiceUrl = requestParams.voiceUrl,
            sourceDurationSec = requestParams.sourceDurationSec,
            sourceLocalPath = requestParams.sourceLocalPath,
            forceChangeType = forceChangeType
        )
        return true
    }


    /**
     * 网络错误：通用提示并支持重试。
     */
    private fun updateTranslateToNetError(
        requestParams: VocalizationTranslateRequestParamsEntity
    ) {
        // The retry repeats the request with the stored URLs and without forceChangeType. The
        // mismatch check can therefore run again, and chatLimit is recomputed from the list size
        // at retry time.
        updateTranslateStatusItem(
            statusItemId = requestParams.statusItemId,
            type = VocalizationTalkNetworkStatusType.NETWORK_ERROR,
            text = STATUS_TEXT_NET_ERROR,
            retryAction = {
                lifecycleScope.launch {
                    requestPetTranslateWithStatus(
                        statusItemId = requestParams.statusItemId,
                        mediaType = requestParams.mediaType,
                        videoUrl = requestParams.videoUrl,
                        voiceUrl = requestParams.voiceUrl,
                        sourceDurationSec = requestParams.sourceDurationSec,
                        sourceLocalPath = requestParams.sourceLocalPath
                    )
                }
            }
        )
    }
    /** 识别错误：显示返回的失败文案（为空时使用默认文案）并支持重试。*/
    private fun updateTranslateToBusinessError(
        requestParams: VocalizationTranslateRequestParamsEntity,
        safeMsg: String?
    ) {
        // The status type is NETWORK_ERROR, the same as for network errors. Example: a failMessage
        // of "  " is blank, so STATUS_TEXT_RECOGNITION_FAILED is shown instead.
        updateTranslateStatusItem(
            statusItemId = requestParams.statusItemId,
            type = VocalizationTalkNetworkStatusType.NETWORK_ERROR,
            text = safeMsg?.takeIf { it.isNotBlank() } ?: STATUS_TEXT_RECOGNITION_FAILED,
            retryAction = {
                lifecycleScope.launch {
                    // Like the network-error retry, this reuses the uploaded URLs. Only the
                    // translate request is repeated, not the upload.
                    requestPetTranslateWithStatus(
                        statusItemId = requestParams.statusItemId,
                        mediaType = requestParams.mediaType,
                        videoUrl = requestParams.videoUrl,
                        voiceUrl = requestParams.voiceUrl,
                        sourceDurationSec = requestParams.sourceDurationSec,
                        sourceLocalPath = requestParams.sourceLocalPath
                    )
                }
            }
        )
    }

    /** 删除指定状态条目：清理其重试回调与列表项。  */
    private fun removeTranslateStatusItem(statusItemId: String) {
        // The retry action is cleared before the item is removed, so no callback stays mapped to
        // an id that no longer exists in the list.
        updateTranslateRetryAction(statusItemId, null)
        vocalizationTranslateUIViewModel.removeTalkMessageItemById(statusItemId)
        cacheTranslateTalkList()
    }

    /**
     * 维护“状态条目 id -> 重试动作”的映射，供异常/失败条目点击重试使用。
     */
    private fun updateTranslateRetryAction(
        statusItemId: String,
        action: (() -> Unit)?
    ) {
        // The map lives in the use-case view model. Passing null for action is how the activity
        // clears an entry.
        vocalizationTranslateUseCaseViewModel.putRetryAction(statusItemId, action)
    }


    /**
     * Returns whole seconds, truncated. Example: a duration of 12999 ms gives 12. A missing or
     * non-numeric duration gives 0.
     */
    private suspend fun obtainAudioDurationSecByUrl(translateAudioUrl: String?): Int {
        if (translateAudioUrl.isNullOrBlank()) return 0
        return withContext(Dispatchers.IO) {
            runCatching {
                val retriever = MediaMetadataRetriever()
                try {
                    // Empty request headers. The URL is read by the retriever, which may access
                    // the network, so this must stay on Dispatchers.IO.
                    retriever.setDataSource(translateAudioUrl, HashMap())
                    val durationMs = retriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLongOrNull() ?: 0L
                    (durationMs / 1000).toInt()
                } finally {
                    // release runs even when setDataSource throws. runCatching then turns the
                    // failure into 0.
                    retriever.release()
                }
            }.getOrDefault(0)
        }
    }

    /** 判断当前是否有可用网络（需已通过连通性验证）。  */
    private fun hasNetworkConnection(): Boolean {
        // Each missing piece (the service, an active network, its capabilities) returns false. The
        // result is true only when the network has internet and is validated.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = connectivityManager.activeNetwork ?: return false
        val capability =
            connectivityManager.getNetworkCapabilities(network) ?: return false
        return capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capability.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * 上传翻译用音频到 OSS：
     * - 优先上传并删本地；
     * - 失败时返回 localPath 以便后续可重试；
     * - ossUrl 非空表示上传成功。
     */
    private suspend fun uploadTranslateAudioToOss(localAudioPath: String): UploadTranslateAudioResult {
        // A missing or unreadable file returns null for both fields, so the caller shows an upload
        // or network error.
        val audioFile = File(localAudioPath)
        val canRead = audioFile.exists() && audioFile.canRead()
        if (!canRead) return UploadTranslateAudioResult(
            ossUrl = null,
            sourceLocalPath = null
        )

        // An exception thrown during the upload is caught and becomes a null URL, which is treated
        // the same as a failed upload.
        val ossUrl = runCatching {
            ossViewModel.createUrlByOss4chatVoice(audioFile)
        }.getOrNull()

        if (!ossUrl.isNullOrBlank()) {
            // A delete that throws counts as not deleted. The path is kept only if the file is
            // still there and readable; otherwise sourceLocalPath is null.
            val deleted = runCatching { audioFile.delete() }.getOrDefault(false)
            val safeLocalPath = if (!deleted && audioFile.exists() && audioFile.canRead()) {
                audioFile.absolutePath
            } else {
                null
            }
            return UploadTranslateAudioResult(
                ossUrl = ossUrl,
                sourceLocalPath = safeLocalPath
            )
        }

        // On failure the local path is returned so the recording is still available.
        return UploadTranslateAudioResult(
            ossUrl = null,
            sourceLocalPath = audioFile.absolutePath
        )
    }

    /**
     * 绑定各页面回调（通用、翻译 Tab、视频 Tab、音频 Tab）。
     */
    private fun bindVocalizationCallbacks() {
        // The bindings run in this order, each registering listeners on the base UI view model.
        bindBaseCommonCallbacks()
        bindTranslateTabCallbacks()
        bindVideoTabCallbacks()
        bindAudioTabCallbacks()
    }

    private fun bindBaseCommonCallbacks() {
        vocalizationBaseUIViewModel.let { baseUIViewModel ->
            baseUIViewModel.setOnBackListener {
                // Back closes the activity.
                finish()
            }

            baseUIViewModel.setOnTabSelectedListener {
                // Any tab selection stops all playing media before the tab changes.
                stopAllMedia()
            }

            // Page change events pass both pages to handleMediaPageSwitched.
            baseUIViewModel.setOnTabChangedListener { fromPage, toPage ->
                handleMediaPageSwitched(fromPage, toPage)
            }
        }
    }

    private fun bindTranslateTabCallbacks() {
        vocalizationBaseUIViewModel.let { baseUIViewModel ->
            baseUIViewModel.setOnTranslateMicClickListener {
                // Users who are not logged in are sent to login, with the pending login intent
                // data cleared first. The mic action does not run for them.
                if (userViewModel.hasUserLogin().not()) {
                    clearLoginIntentData()
                    toLoginActivity()
                    return@setOnTranslateMicClickListener
                }
                handleTranslateMicClick()
            }
        }
    }

    /**
     * The camera and gallery buttons both lead to the video upload. They differ only in the entry
     * passed on.
     */
    private fun bindTranslateEntryCallbacks() {
        vocalizationTranslateUIViewModel.let { uiViewModel ->
            uiViewModel.onCameraClickListener = {
                handleTranslateVideoUpload(VocalizationVideoUploadEntry.CAMERA)
            }

            uiViewModel.onGalleryClickListener = {
                handleTranslateVideoUpload(VocalizationVideoUploadEntry.ALBUM)
            }
        }
    }

    private fun bindVideoTabCallbacks() {
        vocalizationBaseUIViewModel.let { baseUIViewModel ->
            baseUIViewModel.setOnVideoAnalyzeInfoClickListener {
                handleVideoAnalyzeInfoClick()
            }

            baseUIViewModel.setOnVideoAnalyzeUploadVideoClickListener { uploadEntry ->
                if (userViewModel.hasUserLogin()) {
                    // The upload is handled only when permission is granted. A denial does
                    // nothing.
                    requestCameraAndReadImagePermission { granted ->
                        if (granted) {
                            handleVideoAnalyzeUploadVideoClick(uploadEntry)
                        }
                    }
                } else {
                    // Same login redirect as for the mic: login intent data is cleared before
                    // opening login.
                    clearLoginIntentData()
                    toLoginActivity()
                }
            }

            baseUIViewModel.setOnRecommendAudioClickListener { position, listId ->
                handleRecommendAudioClick(position, listId)
            }

            baseUIViewModel.setOnWaveformAudioClickListener { position, listId ->
                handleWaveformAudioClick(position, listId)
            }

            // Method references pass the listener's arguments straight to the handlers.
            baseUIViewModel.setOnVideoClickListener(::handleVideoClick)

            baseUIViewModel.setOnAnalysisResultFeedbackClickListener(::handleAnalysisResultFeedbackClick)

            baseUIViewModel.setOnShareClickListener { videoUrl ->
                handleShareClick(videoUrl)
            }

            baseUIViewModel.setOnNurseToAgentClickListener { uuid, item ->
                handleNurseToAgentClick(uuid, item)
            }
        }
    }

    private fun bindAudioTabCallbacks() {
        vocalizationBaseUIViewModel.let { baseUIViewModel ->
            baseUIViewModel.setOnCatTabClickListener {
                stopAllMedia()
                // Stops media first, then switches the pet type. The cat tab passes 1 and the dog
                // tab passes 2.
                vocalizationAudioUIViewModel.switchPetType(1)
            }

            baseUIViewModel.setOnDogTabClickListener {
                stopAllMedia()
                vocalizationAudioUIViewModel.switchPetType(2)
            }

            baseUIViewModel.setOnSoundContentClickListener { position, soundContent ->
                handleSoundContentClick(position, soundContent)
            }
        }
    }

    /**
     * 若当前已有翻译任务在执行，则不允许再次触发；
     * 未登录时跳转登录，否则申请权限后开始视频翻译流程。
     */
    private fun handleTranslateVideoUpload(entry: VocalizationVideoUploadEntry) {
        // The running-task check comes before the login check, so clicks during a running
        // translation are ignored even for logged-out users. startTranslateVideoFlow checks the
        // same flag again.
        if (vocalizationTranslateUIViewModel.isTalkTaskRunning.value == true) return
        if (userViewModel.hasUserLogin().not()) {
            clearLoginIntentData()
            toLoginActivity()
            return
        }
        // The flow starts only after the permission callback reports a grant. A denial leaves no
        // status item in the list.
        requestCameraAndReadImagePermission { granted ->
            if (granted) {
                startTranslateVideoFlow(entry)
            }
        }
    }

}
