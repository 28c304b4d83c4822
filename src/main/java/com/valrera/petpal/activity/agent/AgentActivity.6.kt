package com.valrera.petpal.activity.agent

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.agent.ChatFeedbackListNetEntity
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.map.toChatFeedbackListUIEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.os.fast.ImageFastFunc
import com.valrera.petpal.ui_feature.agent.AgentUIViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.LogUtils

@AndroidEntryPoint
/**
 * AI 智能体主页面。
 */
class AgentActivity : Hilt_AgentActivity() {

    /**
     * Stress video data used by sendInitialStressVideo. While the URL is blank, no video is sent.
     */
    private var stressVideoUrl: String = ""
    private var stressVideoCover: String = ""
    private var stressVideoDuration: Int = 0

    private fun setupAgentFragmentListeners() {
        agentUIViewModel.onBackListener = { handleOnBack() }
        agentUIViewModel.onStartMoreHistoryListener = { startMoreHistoryActivity() }
        // Text started from the panel always opens the default session action, together with the
        // chosen mode.
        agentUIViewModel.onAddStartTextMessageListener = { text, mode ->
            openAgent(action = AppConstant.AGENT_SESSION_DEFAULT, inputText = text, mode = mode)
        }
        // The explicit Unit makes the listener return nothing, whatever requestLoadMoreChatData
        // returns.
        agentUIViewModel.onRequestContinueChatDataListener = { text ->
            requestLoadMoreChatData(text)
            Unit
        }
        agentUIViewModel.onRequestExternalSessionIdChatDataListener = { externalSessionId ->
            requestLoadSessionDetailChatData(externalSessionId)
            Unit
        }
        agentUIViewModel.onCardListener = { item -> handleCardClick(item) }
        agentUIViewModel.onImageListener = { url -> handleMessageImageClick(url) }
        agentUIViewModel.onVideoListener = { url -> handleMessageVideoClick(url) }
        agentUIViewModel.onMedicalRecordImageListener = { item -> handleMedicalRecordImageClick(item) }
        agentUIViewModel.onMedicalRecordPdfListener = { url -> handleMedicalRecordPdfClick(url) }
        agentUIViewModel.onUserVoiceListener = { text -> handleOnVoice(text) }
        //宠物身体部位选择
        agentUIViewModel.onPetBodyPartListener = { item -> handleOnPetBodyPartSelect(item) }
        agentUIViewModel.onFormImageListener = { url -> handleOnFormImageClick(url) }
        agentUIViewModel.onFormAddPhotoListener = { options -> handleOnFormAddPhoto(options) }
        agentUIViewModel.onFormDeletePhotoListener = { tag -> handleOnFormDeletePhoto(tag) }
        agentUIViewModel.onFormInputTextChangedListener = { text -> handleOnFormInputTextChanged(text) }
        agentUIViewModel.onFormSkipListener = { entity -> handleOnFormSkip(entity) }
        agentUIViewModel.onFormSubmitListener = { entity -> handleOnFormSubmit(entity) }
        agentUIViewModel.onFormSelectListener = { entity -> handleOnFormSelectChanged(entity) }
        agentUIViewModel.onSendEditInputListener = { text ->
            openAgent(inputText = text)
        }
        agentUIViewModel.onStopAgentInputListener = {
            handleOnInterruptClick()
        }
        agentUIViewModel.onSwitchVoiceListener = {
            inputMode()
        }
        agentUIViewModel.onSwitchEditListener = {
            updatePanelUI(AgentUIViewModel.PANEL_STATE_NORMAL_EDIT)
        }
        agentUIViewModel.onStartVoiceListener = {
            handleOnStartVoice()
        }
        agentUIViewModel.onStopVoiceListener = {
            handleOnVoiceQueryComplete()
        }
        agentUIViewModel.onCancelVoiceListener = {
            handleOnCancelVoice()
        }
        agentUIViewModel.onHistoryDetailRefreshListener = {
            openAgent()
        }
        agentUIViewModel.onDepartmentListener = { department ->
            openAgent(inputText = department)
        }
        // Symptom text goes through the same path as recognised voice text.
        agentUIViewModel.onSymptomListener = { content ->
            handleOnVoice(content)
        }
        // Custom nutrition text and option hints (onOptionListener) are sent through the current
        // mode, not through openAgent.
        agentUIViewModel.onNutritionCustomListener = { content ->
            sendToMessageByMode(content)
        }
        agentUIViewModel.onMedicationAdvicePhotoListener = {
            handleOnMedicationAdvicePhotoListener()
        }
        // The voice argument is ignored; recording starts the same way every time.
        agentUIViewModel.onVoiceListener = { _ ->
            handleOnRecord()
        }
        agentUIViewModel.onCopyListener = { chatPosition ->
            handleOnCopyClick(chatPosition)
        }
        agentUIViewModel.onDislikeListener = { chatPosition, view ->
            handleOnDislikeClick(chatPosition, view)
        }
        agentUIViewModel.onLikeListener = { chatPosition, view ->
            handleOnLikeClick(chatPosition, view)
        }
        agentUIViewModel.onRefreshListener = {
            handleOnRegenerate()
        }
        agentUIViewModel.onErrorRefreshListener = {
            refreshAgentError()
        }
        agentUIViewModel.onOptionListener = { onOption ->
            sendToMessageByMode(onOption.cmdHintValue)
        }
        //预问诊上传图片
        agentUIViewModel.onUploadImageListener = { initiate ->
            handleOnQuestionUploadImage(initiate)
        }
        //预问诊上传视频
        agentUIViewModel.onUploadVideoListener = { _, _, _ ->
            // 上传视频不做处理
        }
        //预问诊选择图片
        agentUIViewModel.onOpenQuestionImagePickerListener = { chatPosition ->
            openQuestionImagePicker(chatPosition)
        }
        //从相册选择一张图片，返回其路径
        agentUIViewModel.onOpenImagePickerListener = {
            pickImagesFromAlbum(1).firstPath
        }
        //预问诊指引回调
        agentUIViewModel.onQuestionPhotoGuideListener = { entity ->
            showQuestionPhotoGuideFragment(entity)
        }
        //预问诊问诊选项可见性回调
        agentUIViewModel.onQuestionOptionVisibleListener = { isVisible ->
            agentQuestionUIViewModel.isOptionVisible = isVisible
            showQuestionOptionUIView()
        }
        //确定选中的选项
        agentUIViewModel.onAppointOptionListener = { position, appointOptionEntity ->
            handleOnAppointOption(position, appointOptionEntity)
        }
        //错误的就诊人处理
        agentUIViewModel.onAppointOptionMisMatchListener = { uiEntity, context ->
            handleOnAppointOptionMisMatch(uiEntity, context)
        }
        //使用头像就诊
        agentUIViewModel.onAppointAnchorListener = { uiEntity ->
            handleOnAppointAnchor(uiEntity)
        }
        //扫码更多
        agentUIViewModel.onAppointScanMoreListener = { uiEntity ->
            handleOnAppointScanMore(uiEntity)
        }

        //切换就诊人
        agentUIViewModel.onSwitchPetListener = { entity ->
            handleOnSwitchPetListener(entity)
        }

        //从文件切换就诊人
        agentUIViewModel.onSwitchPetFromFileListener = { url ->
            handleOnSwitchPetFromFileListener(url)
        }

        //从文件添加就诊人
        agentUIViewModel.onAddPetFromFileListener = {
            showAddPetSheetDialogFragment(AppConstant.SOURCE_FROM_AGENT_FILE, "")
        }

        //宠物卡上传智能病例
        agentUIViewModel.onUploadMedicalRecordFromPetCardListener = {
            doOnUploadMedicalRecord(AppConstant.MEDICAL_RECORD_UPLOAD_FROM_FILE_INTELLIGENT)
        }

        //底部上传智能病例
        agentUIViewModel.onUploadMedicalRecordFromBottomListener = {
            doOnUploadMedicalRecord(AppConstant.MEDICAL_RECORD_UPLOAD_FROM_AGENT_SHEET_INTELLIGENT)
        }

        //添加病例图片
        agentUIViewModel.onAddMedicalRecordImageListener = {
            showUploadMedicalRecordItemSheetDialog(0)
        }

        //查看预览医疗记录图片
        agentUIViewModel.onPreviewMedicalRecordImageListener = { url ->
            handleMedicalRecordImageClick(url)
        }

        //添加病历pdf
        agentUIViewModel.onAddMedicalRecordPdfListener = {
            showUploadMedicalRecordItemSheetDialog(1)
        }

        // 移除医疗记录图片
        agentUIViewModel.onDeleteMedicalRecordImageListener = { medicalRecordId ->
            handleOnRemoveMedicalRecordImage(medicalRecordId)
        }

        //重试医疗记录图片
        agentUIViewModel.onRetryMedicalRecordImageListener = { medicalRecordId ->
            handleOnRetryMedicalRecordImage(medicalRecordId)
        }

        //查看预览病例pdf
        agentUIViewModel.onPreviewMedicalRecordPdfListener = {
            previewPDFFile(it, this)
        }

        //移除医疗记录pdf
        agentUIViewModel.onDeleteMedicalRecordPdfListener = { url ->
            handleOnRemoveMedicalRecordPdf(url)
        }

        //重试医疗记录pdf
        agentUIViewModel.onRetryMedicalRecordPdfListener = { medicalRecordId ->
            handleOnRetryMedicalRecordPdf(medicalRecordId)
        }

        //问询现实人
        agentUIViewModel.onInquiryRealPeopleListener = { button ->
            handleOnInquiryRealPeopleListener(button)
        }
    }

    /**
     * Fetches the complaint reasons and opens the feedback sheet for one message. If the list
     * request returns null, nothing is shown and no view event is tracked.
     */
    private fun requestChatDisLike(chatPosition: Int) {
        lifecycleScope.launch {
            val chatFeedbackListNetEntities: List<ChatFeedbackListNetEntity>? =
                agentViewModel.requestChatFeedbackListFromNetwork("chat")
            if (chatFeedbackListNetEntities == null) return@launch
            val chatFeedbackListUIEntities = chatFeedbackListNetEntities
                .map { it.toChatFeedbackListUIEntity() }
            LogUtils.info(TAG, "chatFeedbackListUIEntities:" + chatFeedbackListUIEntities)
            // The reasons must be stored on the feedback view model before the fragment is
            // requested, so the sheet opens with the new list.
            chatFeedbackUIViewModel.chatFeedbackList = chatFeedbackListUIEntities
            getChatFeedbackFragment(chatPosition)
            val chat = agentUIViewModel.getChat(chatPosition)
            val trackParams = mutableMapOf<String, Any?>()
            trackParams["id"] = chat.chatId
            clickTrackerViewModel.trackView(
                "view_agent_popup_complaint",
                params = trackParams
            )
        }
    }


    /**
     * Toggles the like state of one message. isLike is tri-state: true is liked, false is
     * disliked, null is neither.
     */
    private fun requestChatLike(
        chatPosition: Int,
        isDisLike: Boolean
    ) {
        lifecycleScope.launch {
            val chat = agentUIViewModel.getChat(chatPosition)
            var chatStarType: String = "like"
            var newIsLike: Boolean? = null
            val nowIsLike = chat.isLike
            // Transitions: null goes to true ("like"); true goes to null ("cancel"); false with
            // isDisLike false goes to true ("like"); false with isDisLike true goes to null
            // ("cancel").
            if (nowIsLike == null) {
                newIsLike = true
            } else if (nowIsLike) {
                newIsLike = null
                chatStarType = "cancel"
            } else if (!isDisLike) {
                newIsLike = true
            } else {
                newIsLike = null
                chatStarType = "cancel"
            }
            val result =
                agentViewModel.setChatStarsFromNetwork(chat.chatId, "chat", chatStarType)
            // Local state changes only when the server returns exactly true. A false or null
            // result leaves the message unchanged.
            if (result == true) {
                // The chat is read again after the network call, so other fields changed during
                // the request are kept. Only isLike is replaced.
                val newChat = agentUIViewModel.getChat(chatPosition).copy(isLike = newIsLike)
                agentUIViewModel.updateChat(chatPosition, newChat)
            }
        }
    }

    /**
     * 上传图片后发送药品识别消息
     */
    private suspend fun sendDrugImage(imageUrl: String) {
        // A blank path returns silently, with no upload and no toast.
        if (imageUrl.isBlank()) return
        // The image is uploaded before its size is read. If reading the size then fails, the
        // uploaded copy is never sent.
        val videoUrlByOss4Image = ossViewModel.createUrlByOss4Image4inquiryUpload(imageUrl, "")
        if (videoUrlByOss4Image == null || videoUrlByOss4Image.isBlank()) {
            "上传图片失败，请重试".toast(this)
            return
        }
        // Width and height come from the local URI, while the message carries the remote URL
        // returned by the upload.
        val imageInfo = ImageFastFunc.obtainImageInfoFromUri(this, Uri.parse(imageUrl))
        if (imageInfo != null) {
            sendMessage(
                modeText = ChatType.MEDICATION_RECOGNIZE,
                imageUrl = videoUrlByOss4Image,
                imageWidth = imageInfo.width,
                imageHeight = imageInfo.height,
            )
        } else {
            "获取图片信息失败，请重试".toast(this@AgentActivity)
        }
    }

    /**
     * 发送初始压力视频，只发送一次
     */
    private fun sendInitialStressVideo() {
        // A blank stressVideoUrl returns without setting the flag, so a later call made once the
        // URL is filled can still send.
        if (agentUIViewModel.hasSentInitialStressVideo || stressVideoUrl.isBlank()) {
            return
        }
        // The flag is set before sending, so a repeated call during the send cannot post the video
        // twice.
        agentUIViewModel.hasSentInitialStressVideo = true
        sendMessage(
            modeText = ChatType.VIDEO,
            videoUrl = stressVideoUrl,
            videoCoverUrl = stressVideoCover,
            videoDuration = stressVideoDuration,
        )
    }
}
