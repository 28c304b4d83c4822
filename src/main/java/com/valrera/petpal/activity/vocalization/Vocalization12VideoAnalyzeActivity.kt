/*
 * Runs the pet vocalization video-analysis screen. The user records or picks a video, which is
 * quality-audited, copied into cache if it is a content URI, compressed when needed, uploaded to
 * OSS, and then sent for recognition. Each recognition step first adds a loading item to the video
 * UI view model's list. Later that item is replaced by id with the result or an error, so the
 * pending id must be carried from addRecognitionLoading to every update call. A video result that
 * contains a voice URL starts a second, voice-based recognition with its own loading item. Report
 * feedback is collected in a fragment whose listeners are set on a shared view model before it is
 * shown.
 */
package com.valrera.petpal.activity.vocalization

import android.net.Uri
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.petpal.activity.Base52RouteActivity
import com.valrera.petpal.core.domain.agent.AgentNetViewModel
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.map.toChatFeedbackListUIEntity
import com.valrera.petpal.core.entity.perception.NurseSuggestionUIEntity
import com.valrera.petpal.core.entity.perception.RequestVideoRecognitionNetEntity
import com.valrera.petpal.core.entity.vocalization.SelectedVideoPathResultEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationRecognitionOutcomeEntity
import com.valrera.petpal.core.entity.vocalization.VocalizationRecognitionOutcomeType
import com.valrera.petpal.core.network.exception.NetcException
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.os.file.VideoCompressorFastFunc
import com.valrera.pictureselector.config.EntryState
import com.valrera.pictureselector.config.MediaPickerResult
import com.valrera.vocalization.VocalizationVideoAnalyzeFeedbackFragment
import com.valrera.vocalization.VocalizationVideoAnalyzeFeedbackUIViewModel
import com.valrera.vocalization.VocalizationVideoInfoFragment
import com.valrera.vocalization.VocalizationVideoUploadEntry
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.MediaAuditModes
import unnamed.TypefaceCompatBase.validateMediaPickerResult

/**
 * Hilt entry point, so the view models below are injected through viewModels; it is declared open
 * so that handleNurseToAgentClick and handleShareClick can be overridden.
 */
@AndroidEntryPoint
open class Vocalization12VideoAnalyzeActivity : Hilt_Vocalization12VideoAnalyzeActivity() {

    /**
     * Kept mutable so that getTAG returns whatever setTAG stored last; it starts as the class
     * name.
     */
    private var TAG = "Vocalization12VideoAnalyzeActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Activity-scoped view model used here only to fetch the feedback option list and to submit
     * feedback, both under the "pet_voice_report" key.
     */
    internal val agentViewModel by viewModels<AgentNetViewModel>()

    /**
     * Holds the feedback list and click listeners shared with
     * VocalizationVideoAnalyzeFeedbackFragment; the list is filled before the fragment is shown
     * and edited in place by item toggles.
     */
    internal val vocalizationVideoAnalyzeFeedbackUIViewModel by viewModels<VocalizationVideoAnalyzeFeedbackUIViewModel>()
    /**
     * Set from the latest selection in handleOssVideoUpload and cleared when read through
     * consumeLastVideoSelectCanceled.
     */
    private var lastVideoSelectCanceled = false

    /**
     * Makes sure the loading item has an id, because later updateVideoAnalyzeItemById calls find
     * it by that id. For example, if the use case returns an item with id null, a random UUID
     * string is put on a copy of the item, and that same string is returned as the pending id.
     */
    private fun addRecognitionLoading(
        type: Int,
        loadingText: String
    ): String {
        val loadingItem = vocalizationVideoAnalyzeUseCaseViewModel.createLoadingItem(type, loadingText)
        val itemId = loadingItem.id ?: UUID.randomUUID().toString()
        val loadingItemWithId = if (loadingItem.id == null) {
            loadingItem.copy(id = itemId)
        } else {
            loadingItem
        }
        vocalizationVideoUIViewModel.addVideoAnalyzeToList(loadingItemWithId)
        return itemId
    }

    private fun cleanupUploadFiles(
        inputPath: String,
        sourceFile: File,
        fileToUpload: File
    ) {
        if (fileToUpload.absolutePath != sourceFile.absolutePath && fileToUpload.exists()) {
            runCatching { fileToUpload.delete() }
            runCatching { fileToUpload.parentFile?.takeIf { it.name.startsWith("video_compress_") }?.delete() }
        }
        if (inputPath.startsWith("content://") && sourceFile.exists()) {
            runCatching { sourceFile.delete() }
        }
    }

    /**
     * Returns the compressed file only if it exists and is non-empty. It returns the source
     * unchanged when shouldCompress with argument 10 says no, or when compressVideoSimple yields
     * null or an empty result.
     */
    private suspend fun compressVideoIfNeeded(sourceFile: File): File {
        if (!VideoCompressorFastFunc.shouldCompress(sourceFile, 10)) {
            return sourceFile
        }
        val outputDir = createCompressOutputDir()
        val compressed = VideoCompressorFastFunc.compressVideoSimple(
            this,
            sourceFile,
            outputDir.absolutePath
        )
        return if (compressed?.exists() == true && compressed.length() > 0L) compressed else sourceFile
    }

    private suspend fun copyVideoUriToTempFile(inputPath: String): File? {
        return withContext(Dispatchers.IO) {
            // Copies the content:// video into a cache file so it can be compressed and uploaded
            runCatching {
                val uri = Uri.parse(inputPath)
                // The cache file's extension comes from the resolver's MIME type through
                // parseVideoExtension. Any exception, or a null input stream, makes the whole copy
                // return null.
                val extension = parseVideoExtension(contentResolver.getType(uri))
                val tempFile = File(cacheDir, "upload_video_${UUID.randomUUID()}$extension")
                contentResolver.openInputStream(uri)?.use { input ->
                    tempFile.outputStream().use { output -> input.copyTo(output) }
                } ?: return@runCatching null
                tempFile
            }.getOrNull()
        }
    }

    /**
     * A fresh UUID-named directory for each call keeps repeated compressions from writing into the
     * same place; the prefix is what cleanupUploadFiles checks before it deletes the directory.
     */
    private fun createCompressOutputDir(): File {
        return File(cacheDir, "video_compress_${UUID.randomUUID()}").apply {
            if (!exists()) mkdirs()
        }
    }

    /**
     * If the feedback list request returns null, the coroutine ends and no fragment appears. The
     * mapped list is stored before showVideoAnalyzeFeedbackFragment runs, so the fragment opens
     * with its options already present.
     */
    internal fun handleAnalysisResultFeedbackClick(recognitionId: String) {
        lifecycleScope.launch {
            val chatFeedbackResponse = agentViewModel.requestChatFeedbackListFromNetwork("pet_voice_report")
                ?: return@launch

            val chatFeedbackUIEntities = chatFeedbackResponse.map { it.toChatFeedbackListUIEntity() }
            vocalizationVideoAnalyzeFeedbackUIViewModel.setChatFeedbackList(chatFeedbackUIEntities)
            showVideoAnalyzeFeedbackFragment(recognitionId)
        }
    }

    /**
     * The type is lowercased with Locale.ROOT so the match ignores case. Only "inquiry" and
     * "nutrition" navigate, and both finish this activity; a null entry or any other type does
     * nothing.
     */
    open fun handleNurseToAgentClick(
        petId: String?,
        data: NurseSuggestionUIEntity?
    ) {
        when (data?.type?.lowercase(Locale.ROOT)) {
            "inquiry" -> toAgentActivity(PageType.INQUIRY, finishCurrent = true)
            "nutrition" -> toAgentActivity(PageType.NUTRITIONAL, finishCurrent = true)
        }
    }

    /**
     * Submission is refused only when no option is selected and no config string is given, so free
     * text alone is not enough. A null recognitionId is sent as an empty string, and a null result
     * from sendChatFeedbackFromNetwork counts as failure because only true is treated as success.
     */
    private fun handleVideoAnalyzeFeedbackConfirmClick(
        recognitionId: String?,
        text: String,
        feedbackConfigStr: String?
    ) {
        lifecycleScope.launch {
            val selectedIds = vocalizationVideoAnalyzeUseCaseViewModel.collectSelectedFeedbackIds(
                this@Vocalization12VideoAnalyzeActivity.vocalizationVideoAnalyzeFeedbackUIViewModel.chatFeedbackList
            )
            if (selectedIds.isEmpty() && feedbackConfigStr == null) {
                toast("请填写内容反馈", this@Vocalization12VideoAnalyzeActivity)
                return@launch
            }

            val success = agentViewModel.sendChatFeedbackFromNetwork(
                "pet_voice_report",
                recognitionId ?: "",
                text,
                selectedIds,
                feedbackConfigStr
            )

            if (success == true) {
                toast("反馈提交成功", this@Vocalization12VideoAnalyzeActivity)
            } else {
                toast("反馈提交失败，请重试", this@Vocalization12VideoAnalyzeActivity)
            }
        }
    }

    /**
     * Null or blank report ids are ignored, so operationPetVoiceReport always gets a non-blank id.
     */
    open fun handleShareClick(reportId: String?) {
        if (reportId.isNullOrBlank()) return
        operationPetVoiceReport(reportId)
    }

    private fun handleVideoAnalyzeFeedbackItemClick(
        adapterPosition: Int,
        positionIndex: Int
    ) {
        // 获取当前item的数据
        val item = vocalizationVideoAnalyzeFeedbackUIViewModel.getChatFeedbackItem(adapterPosition)
        // positionIndex picks the option inside the item at adapterPosition; the toggled copy is
        // written back at the same adapter position.
        val modifiedItem = vocalizationVideoAnalyzeUseCaseViewModel.toggleFeedbackSelection(item, positionIndex)
        vocalizationVideoAnalyzeFeedbackUIViewModel.updateChatFeedbackItem(adapterPosition, modifiedItem)
    }

    internal fun handleVideoAnalyzeInfoClick() {
        VocalizationVideoInfoFragment().show(supportFragmentManager, "VocalizationVideoInfoFragment")
    }

    /**
     * Turns a picker result into a path plus a cancel flag; only a successful, non-blank and fully
     * audited result gives a non-null path. On failure the error toast appears only when the user
     * did not cancel and the message is not blank, and isCanceled is passed through so callers can
     * tell a cancel apart from an error.
     */
    private fun handleVideoAuditPickerResult(
        result: MediaPickerResult,
        mode: MediaAuditMode,
        scene: MediaQualityScene
    ): SelectedVideoPathResultEntity {
        if (!result.isSuccess) {
            if (!result.isCanceled && !result.errorMessage.isBlank()) {
                toast(result.errorMessage, this)
            }
            return SelectedVideoPathResultEntity(null, result.isCanceled)
        }

        val path = result.firstPath
        if (path.isBlank()) {
            return SelectedVideoPathResultEntity(null, false)
        }

        val auditValidation = validateMediaPickerResult(result, mode, scene)
        // The video must pass the protocol check and every audit item; either failure shows a
        // toast and returns a null path that is not marked as cancelled.
        if (!auditValidation.isProtocolValid || !auditValidation.allPassed) {
            toast("视频质量未达标，请重新选择或录制", this)
            return SelectedVideoPathResultEntity(null, false)
        }
        return SelectedVideoPathResultEntity(path, false)
    }

    /**
     * A SUCCESS outcome goes back to the caller, which does the item update itself. BIZ_ERROR
     * replaces the pending item with the outcome's UI entity, or changes nothing if that entity is
     * null. SYSTEM_ERROR marks the item as an error. Both error branches return null, which stops
     * the calling chain.
     */
    private suspend fun handleVoiceRecognitionResult(
        request: RequestVideoRecognitionNetEntity,
        pendingId: String?
    ): VocalizationRecognitionOutcomeEntity? {
        val result = requestVoiceRecognitionByNet(request)
        val outcome = vocalizationVideoAnalyzeUseCaseViewModel.parseRecognitionResult(result)
        return when (outcome.type) {
            VocalizationRecognitionOutcomeType.SUCCESS -> outcome
            VocalizationRecognitionOutcomeType.BIZ_ERROR -> {
                val errorUi = outcome.uiEntity ?: return null
                vocalizationVideoUIViewModel.updateVideoAnalyzeItemById(pendingId) { errorUi }
                null
            }
            VocalizationRecognitionOutcomeType.SYSTEM_ERROR -> {
                updateRecognitionErrorStatus(pendingId, outcome.errorMessage, outcome.errorType)
                null
            }
        }
    }

    /**
     * Adds an OSS video snapshot parameter to the URL, joining with "&" when the URL already has a
     * query and "?" otherwise. For example, "v.mp4" with no coverSize becomes
     * "v.mp4?x-oss-process=video/snapshot,t_0,f_jpg,w_800,h_600,ar_auto". An empty URL gives null.
     */
    private fun makeOssSnapshotCover(
        videoUrl: String,
        coverSize: Pair<Int, Int>? = null,
        defaultCoverWidth: Int = OSS_COVER_DEFAULT_WIDTH,
        defaultCoverHeight: Int = OSS_COVER_DEFAULT_HEIGHT
    ): String? {
        if (videoUrl.isEmpty()) return null

        val targetWidth = coverSize?.first ?: defaultCoverWidth
        val targetHeight = coverSize?.second ?: defaultCoverHeight
        val separator = if (videoUrl.contains("?")) "&" else "?"
        val snapshotRule = buildString {
            append(videoUrl)
            append(separator)
            append("x-oss-process=video/snapshot,t_0,f_jpg,w_")
            append(targetWidth)
            append(",h_")
            append(targetHeight)
            append(",ar_auto")
        }
        return snapshotRule
    }

    /**
     * Local paths must pass validateLocalFile, which shows its own toast. Content URIs are copied
     * into cache, with a toast if the copy fails; either failure returns null.
     */
    private suspend fun obtainUploadSourceFile(inputPath: String): File? {
        val sourceFile = if (!inputPath.startsWith("content://")) {
            File(inputPath).takeIf { validateLocalFile(it) }
        } else {
            copyVideoUriToTempFile(inputPath) ?: run {
                toast("无法读取视频文件，请重试", this)
                null
            }
        }
        return sourceFile
    }

    /**
     * MIME types are matched by substring in the order listed and the first hit wins. For example,
     * "video/quicktime" gives ".mov", while null or any unlisted type gives ".mp4".
     */
    fun parseVideoExtension(mimeType: String?): String {
        return when {
            mimeType?.contains("mp4") == true -> ".mp4"
            mimeType?.contains("3gpp") == true -> ".3gp"
            mimeType?.contains("quicktime") == true -> ".mov"
            mimeType?.contains("x-msvideo") == true -> ".avi"
            mimeType?.contains("webm") == true -> ".webm"
            else -> ".mp4"
        }
    }

    /**
     * Turns the network call into a ResultEntity for parseRecognitionResult. On success the
     * response sits under the "result" key of mapData. A NetcException keeps its own message and
     * code, and any other throwable becomes code -999 with a generic user message.
     */
    private suspend fun requestVoiceRecognitionByNet(
        request: RequestVideoRecognitionNetEntity
    ): ResultEntity {
        return runCatching {
            perceptionViewModel.requestVoiceRecognitionFromNetwork(request)
        }.fold(
            onSuccess = { result ->
                ResultEntity(
                    isSuccess = true,
                    mapData = hashMapOf<String, Any>(
                        "result" to result
                    )
                )
            },
            onFailure = { error ->
                when (error) {
                    is NetcException -> {
                        ResultEntity(
                            isSuccess = false,
                            errorDevMessage = error.message,
                            errorUserMessage = error.message,
                            code = error.code
                        )
                    }
                    else -> {
                        ResultEntity(
                            isSuccess = false,
                            errorDevMessage = error.message ?: "未知错误",
                            errorUserMessage = "识别请求失败，请重试",
                            code = -999
                        )
                    }
                }
            }
        )
    }

    private suspend fun requestVoiceRecognitionByVoice(
        voiceUrl: String?,
        pendingId: String? = null,
        coverUrl: String? = null,
        province: String? = null
    ) {
        // Nothing happens for a null or blank voice URL, so the loading item added by
        // requestVoiceAnalyze stays as it is.
        if (voiceUrl == null || voiceUrl.isNullOrBlank()) return

        val request = vocalizationVideoAnalyzeUseCaseViewModel.buildVoiceRecognitionRequest(
            voiceUrl,
            coverUrl.orEmpty(),
            province.orEmpty()
        )

        val outcome = handleVoiceRecognitionResult(request, pendingId) ?: return
        val finalVideoAnalyzeUiEntity = outcome.uiEntity ?: return
        // The list is updated, and the saved-to-reports toast shown, only when the entity carries
        // a result.
        if (finalVideoAnalyzeUiEntity.result != null) {
            toast("已为您保存到报告记录中", this)
            vocalizationVideoUIViewModel.updateVideoAnalyzeItemById(pendingId) { finalVideoAnalyzeUiEntity }
        }
    }

    private suspend fun selectVideoPath(
        uploadEntry: VocalizationVideoUploadEntry,
        scene: MediaSpecScene
    ): SelectedVideoPathResultEntity {
        val qualityScene = scene.toVideoQualityScene()
        val auditMode = scene.toVideoAuditMode()
        // Camera entries record with the entry state SHOW; every other entry picks one video from
        // the album with the entry state HIDE. Both use the same audit scene, quality scene and
        // audit mode.
        val result = if (uploadEntry == VocalizationVideoUploadEntry.CAMERA) {
            recordVideo(
                entryState = EntryState.SHOW,
                auditScene = scene,
                qualityScene = qualityScene,
                auditMode = auditMode
            )
        } else {
            pickVideosFromAlbum(
                1,
                EntryState.HIDE,
                scene,
                qualityScene,
                auditMode
            )
        }
        return handleVideoAuditPickerResult(
            result = result,
            mode = auditMode,
            scene = qualityScene
        )
    }

    /**
     * Translation video uses realtime auditing, emotion-recognition video uses upload auditing,
     * and any other scene uses NONE.
     */
    private fun MediaSpecScene.toVideoAuditMode(): MediaAuditMode {
        return when (this) {
            MediaSpecScene.PET_TRANSLATION_VIDEO -> MediaAuditModes.REALTIME_MEDIA
            MediaSpecScene.EMOTION_RECOGNITION_VIDEO -> MediaAuditModes.UPLOAD_MEDIA
            else -> MediaAuditMode.NONE
        }
    }

    private fun MediaSpecScene.toVideoQualityScene(): MediaQualityScene {
        return when (this) {
            MediaSpecScene.PET_TRANSLATION_VIDEO -> MediaQualityScene.PET_TRANSLATION_VIDEO
            MediaSpecScene.EMOTION_RECOGNITION_VIDEO -> MediaQualityScene.EMOTION_RECOGNITION_VIDEO
            else -> MediaQualityScene.NONE
        }
    }

    private fun updateRecognitionErrorStatus(
        pendingId: String?,
        errorMessage: String?,
        errorType: String = "systemError"
    ) {
        // With a null pendingId nothing is updated. Otherwise the item is copied with type "error"
        // and the built error, and its other fields are kept.
        pendingId?.let {
            val err = vocalizationVideoAnalyzeUseCaseViewModel.createRecognitionError(
                errorMessage.orEmpty(),
                errorType
            )
            vocalizationVideoUIViewModel.updateVideoAnalyzeItemById(pendingId) { item ->
                item.copy(type = "error", error = err)
            }
        }
    }

    private suspend fun uploadVideoToOss(sourceFile: File): String? {
        // Any exception from the OSS upload becomes null, which handleOssVideoUpload reports as an
        // upload failure.
        return runCatching { ossViewModel.createUrlByOss4AIChatVideo(sourceFile) }.getOrNull()
    }

    private fun validateLocalFile(file: File): Boolean {
        if (!file.exists()) {
            toast("视频文件不存在，请重新选择", this)
            return false
        }
        if (!file.canRead()) {
            toast("视频文件无法读取，请检查权限", this)
            return false
        }

        return true
    }

    /**
     * Reads the flag and clears it, so a second call returns false until another selection sets it
     * again.
     */
    internal fun consumeLastVideoSelectCanceled(): Boolean {
        return lastVideoSelectCanceled.also { lastVideoSelectCanceled = false }
    }

    internal suspend fun handleOssVideoUpload(
        uploadEntry: VocalizationVideoUploadEntry,
        scene: MediaSpecScene
    ): String? {
        val selection = selectVideoPath(
            uploadEntry = uploadEntry,
            scene = scene
        )
        // Stored before the null-path return, so a caller receiving null can check whether the
        // user cancelled rather than hit an error.
        lastVideoSelectCanceled = selection.isCanceled
        val inputPath = selection.path ?: return null

        val sourceFile = obtainUploadSourceFile(inputPath) ?: return null
        val fileToUpload = compressVideoIfNeeded(sourceFile)
        val ossUrl = uploadVideoToOss(fileToUpload)
        // Cleanup runs right after the upload, whether it succeeded or not, and before the URL is
        // checked, so temporary files are removed on both paths.
        cleanupUploadFiles(inputPath = inputPath, sourceFile = sourceFile, fileToUpload = fileToUpload)
        return if (ossUrl.isNullOrBlank()) {
            toast("上传视频失败，请重试", this)
            null
        } else {
            ossUrl
        }
    }

    internal fun handleVideoAnalyzeUploadVideoClick(
        uploadEntry: VocalizationVideoUploadEntry
    ) {
        // The progress indicator stays visible during the location lookup, the selection and the
        // upload, and is hidden before recognition starts. The province is looked up before the
        // user picks a video.
        lifecycleScope.launch {
            binding.progressIndicator.show()
            val province = obtainProvinceForRecognition()
            val ossUrl = handleOssVideoUpload(
                uploadEntry = uploadEntry,
                scene = MediaSpecScene.EMOTION_RECOGNITION_VIDEO
            )

            binding.progressIndicator.hide()
            if (ossUrl.isNullOrBlank()) return@launch
            val coverUrl = makeOssSnapshotCover(ossUrl)
            if (coverUrl.isNullOrBlank()) return@launch
            requestVideoAnalyze(ossUrl, coverUrl, province)
        }
    }

    /**
     * Location is requested only when permission is granted, but the province is still read from
     * mapAction's current value either way. A blank province or any exception gives null.
     */
    internal suspend fun obtainProvinceForRecognition(): String? {
        return runCatching {
            requestPermission4Location()
            if (hasLocationPermission()) {
                mapAction.init()
                mapAction.requestLocation()
            }
            val province = mapAction.location.value.province
            province.takeUnless { it.isBlank() }
        }.getOrNull()
    }

    internal suspend fun requestVideoAnalyze(
        ossUrl: String,
        coverUrl: String,
        province: String? = null
    ) {
        // The upload item is added before the loading item, so the video entry appears above its
        // pending analysis in the list.
        val uploadVideoItem = vocalizationVideoAnalyzeUseCaseViewModel.createUploadItem(
            ossUrl,
            coverUrl
        )
        vocalizationVideoUIViewModel.addVideoAnalyzeToList(uploadVideoItem)

        // Type 1 marks the video-analysis loading item; requestVoiceAnalyze uses type 2 for the
        // voice follow-up.
        val pendingId = addRecognitionLoading(
            type = 1,
            loadingText = "宠物声学特征分析中..."
        )

        requestVoiceRecognition(ossUrl, coverUrl, pendingId, province)
    }

    internal suspend fun requestVoiceAnalyze(
        voiceUrl: String,
        coverUrl: String? = null,
        province: String? = null
    ) {
        val pendingId = addRecognitionLoading(
            type = 2,
            loadingText = "宠物情绪解读中..."
        )
        requestVoiceRecognitionByVoice(voiceUrl, pendingId, coverUrl, province)
    }

    internal suspend fun requestVoiceRecognition(
        videoUrl: String?,
        coverUrl: String? = null,
        pendingId: String? = null,
        province: String? = null
    ) {
        // A null or blank URL returns before any request is made, so the loading item keeps its
        // loading state.
        if (videoUrl == null || videoUrl.isNullOrBlank()) return

        val request = vocalizationVideoAnalyzeUseCaseViewModel.buildVideoRecognitionRequest(
            videoUrl,
            coverUrl.orEmpty(),
            province.orEmpty()
        )

        val outcome = handleVoiceRecognitionResult(request, pendingId) ?: return
        val finalVideoAnalyzeUiEntity = outcome.uiEntity ?: return
        // The pending item is replaced only when the outcome has both a UI entity and videoAnalyse
        // data.
        val finalVideoAnalyse = finalVideoAnalyzeUiEntity.videoAnalyse ?: return

        vocalizationVideoUIViewModel.updateVideoAnalyzeItemById(pendingId) { finalVideoAnalyzeUiEntity }
        val voiceUrl = finalVideoAnalyse.voiceUrl
        // A follow-up voice analysis starts only when the video result includes a non-blank voice
        // URL, and it reuses the same cover and province.
        if (voiceUrl.isNullOrBlank()) return

        requestVoiceAnalyze(voiceUrl, coverUrl, province)
    }

    internal fun showVideoAnalyzeFeedbackFragment(recognitionId: String) {
        val model = vocalizationVideoAnalyzeFeedbackUIViewModel
        // The listeners are set again on each call, so the confirm handler always submits under
        // the recognitionId of the most recently opened fragment.
        model.onFeedbackClickListener = { adapterPosition, position ->
            handleVideoAnalyzeFeedbackItemClick(adapterPosition, position)
        }

        model.onConfirmFeedbackClickListener = { text, feedbackConfigStr, _ ->
            handleVideoAnalyzeFeedbackConfirmClick(recognitionId, text, feedbackConfigStr)
        }

        VocalizationVideoAnalyzeFeedbackFragment().show(
            supportFragmentManager,
            "VocalizationVideoAnalyzeFeedbackFragment"
        )
    }

    companion object {
        /**
         * Default snapshot size used by makeOssSnapshotCover when no coverSize is given; 800 by
         * 600 produces "w_800,h_600".
         */
        private const val OSS_COVER_DEFAULT_WIDTH = 800
        private const val OSS_COVER_DEFAULT_HEIGHT = 600
    }
}
