package com.valrera.petpal.activity.agent

import android.view.View
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.toast
import dagger.hilt.android.AndroidEntryPoint
import unnamed.StressExitConfirmDialog

@AndroidEntryPoint
class AgentActivity : Agent11SendActivity() {

    private var TAG = "AgentActivity"

    /**
     * The callbacks here hold no activity; the activity is passed in on every call, so one shared
     * lambda serves any instance.
     */
    companion object {
        private val refreshClickCallback: (AgentActivity, Int) -> Unit = { activity, index ->
            activity.handleOnRefreshClick(index)
        }
        private val errorRefreshCallback: (AgentActivity, Int) -> Unit = { activity, index ->
            activity.handleOnErrorRefreshClick(index)
        }
        private val optionClickCallback: (AgentActivity, Int, Int, Int) -> Unit = { activity, index, subIndex, itemIndex ->
            activity.handleOnOptionClick(index, subIndex, itemIndex)
        }
        private val uploadImageCallback: (AgentActivity, Int, Int, Int, String) -> Unit = { activity, index, subIndex, itemIndex, selectUrl ->
            activity.handleOnUploadImageClick(index, subIndex, itemIndex, selectUrl)
        }
        // 无需处理
        private val emptyCallback: (Int, Int, Int) -> Unit = { _, _, _ -> }
        private val cardClickCallback: (AgentActivity, Int, View) -> Unit = { activity, index, v ->
            activity.handleOnCardClick(index, v)
        }
        private val imageClickCallback: (AgentActivity, Int) -> Unit = { activity, index ->
            activity.handleOnImageClick(index)
        }
        /**
         * A missing entity, a null URL or a blank URL opens nothing; only a non-blank URL reaches
         * the preview screen.
         */
        private val previewVideoCallback: (AgentActivity, Int) -> Unit = { activity, index ->
            val videoUrl = activity.agentUIViewModel.getChat(index).uploadVideoUIEntity?.videoUrl
            if (videoUrl != null) {
                val url = videoUrl.takeUnless { it.isBlank() }
                if (url != null) {
                    activity.toPreviewVideoActivity(url)
                }
            }
        }
        private val medicalRecordImageCallback: (AgentActivity, List<String>, Int) -> Unit = { activity, urls, index ->
            activity.handleOnMedicalRecordImageClick(urls, index)
        }
        private val medicalRecordPdfCallback: (AgentActivity, String) -> Unit = { activity, url ->
            activity.handleOnMedicalRecordPdfClick(url)
        }
        private val userVoiceClickCallback: (AgentActivity, Int) -> Unit = { activity, index ->
            activity.handleOnUserVoiceClick(index)
        }
        private val petBodyPartClickCallback: (AgentActivity, String, String) -> Unit = { activity, bodyPart, bodyPartStatus ->
            activity.handleOnPetBodyPartClick(bodyPart, bodyPartStatus)
        }
        private val formImageClickCallback: (AgentActivity, Int, Int, Int) -> Unit = { activity, index, subIndex, itemIndex ->
            activity.handleOnFormImageClick(index, subIndex, itemIndex)
        }
        private val formAddPhotoCallback: (AgentActivity, Int, Int, String) -> Unit = { activity, index, subIndex, selectUrl ->
            activity.handleOnFormAddPhotoClick(index, subIndex, selectUrl)
        }
        private val formDeletePhotoCallback: (AgentActivity, Int, Int, Int) -> Unit = { activity, index, subIndex, itemIndex ->
            activity.handleOnFormDeletePhotoClick(index, subIndex, itemIndex)
        }
        private val formInputTextChangedCallback: (AgentActivity, Int, Int, String) -> Unit = { activity, index, subIndex, text ->
            activity.handleOnFormInputTextChanged(index, subIndex, text)
        }
        private val formSkipCallback: (AgentActivity, Int, String) -> Unit = { activity, index, text ->
            activity.handleOnFormSkipClick(index, text)
        }
        private val formSubmitCallback: (AgentActivity, Int, String, String) -> Unit = { activity, index, text, extra ->
            activity.handleOnFormSubmitClick(index, text, extra)
        }
        private val formSelectCallback: (AgentActivity, Int, Int) -> Unit = { activity, index, subIndex ->
            activity.handleOnFormSelectClick(index, subIndex)
        }
        private val historyDetailRefreshCallback: (AgentActivity) -> Unit =
            { activity -> activity.handleOnHistoryDetailRefreshListener() }
        /**
         * The action runs first, and the click is tracked afterwards with the tapped view.
         */
        private val departmentClickCallback: (AgentActivity, View) -> Unit = { activity, view ->
            activity.handleOnDepartmentClick()
            activity.clickTrackerViewModel.trackClickByView(view)
        }
        private val symptomClickCallback: (AgentActivity, View) -> Unit = { activity, view ->
            activity.handleOnSymptomClick()
            activity.clickTrackerViewModel.trackClickByView(view)
        }
        /**
         * The view is unused and nothing is tracked for this click.
         */
        private val nutritionCustomCallback: (AgentActivity, View) -> Unit = { activity, _ ->
            activity.handleOnNutritionCustomClick()
        }
        private val medicationAdvicePhotoCallback: (AgentActivity, View) -> Unit = { activity, _ ->
            activity.onMedicationAdvicePhotoClick()
        }
        private val questionPhotoGuideCallback: (AgentActivity, Int, String) -> Unit = { activity, index, text ->
            activity.handleOnQuestionPhotoGuideClick(index, text)
        }
        private val questionListRenderedCallback: (AgentActivity) -> Unit = { activity ->
            activity.onQuestionListRendered()
        }
        /**
         * Pet switch clicks go through trackClick36 instead of the click tracker view model.
         */
        private val switchPetCallback: (AgentActivity, View) -> Unit = { activity, view ->
            activity.handleOnSwitchPetClick()
            activity.trackClick36(view)
        }
        private val switchPetFromFileCallback: (AgentActivity, String) -> Unit = { activity, text ->
            activity.handleOnSwitchPetFromFileClick(text)
        }
        private val addPetFromFileCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnAddPetFromFileClick()
        }
        private val startMoreHistoryCallback: (AgentActivity, View) -> Unit = { activity, view ->
            activity.handleStartMoreHistoryClick(view)
        }
        /**
         * A throwaway View with id track553 is built only to carry the tracking id, and the click
         * is recorded before the upload flow starts.
         */
        private val uploadMedicalRecordTrack553Callback: (AgentActivity) -> Unit = { activity ->
            activity.clickTrackerViewModel.trackClickByView(View(activity).apply { id = R.id.track553 })
            activity.handleOnUploadMedicalRecordClick()
        }
        /**
         * Same upload flow as the track553 callback; the only difference is the tracked id,
         * track554.
         */
        private val uploadMedicalRecordTrack554Callback: (AgentActivity) -> Unit = { activity ->
            activity.clickTrackerViewModel.trackClickByView(View(activity).apply { id = R.id.track554 })
            activity.handleOnUploadMedicalRecordClick()
        }
        private val addMedicalRecordImageCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnAddMedicalRecordImageClick()
        }
        private val previewMedicalRecordImageCallback: (AgentActivity, String) -> Unit = { activity, url ->
            activity.handleOnPreviewMedicalRecordImageClick(url)
        }
        private val addMedicalRecordPdfCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnAddMedicalRecordPdfClick()
        }
        private val deleteMedicalRecordImageCallback: (AgentActivity, String) -> Unit = { activity, url ->
            activity.handleOnDeleteMedicalRecordImageClick(url)
        }
        private val retryMedicalRecordImageCallback: (AgentActivity, String) -> Unit = { activity, url ->
            activity.handleOnRetryMedicalRecordImageClick(url)
        }
        private val previewMedicalRecordPdfCallback: (AgentActivity, String) -> Unit = { activity, url ->
            activity.handleOnPreviewMedicalRecordPdfClick(url)
        }
        private val deleteMedicalRecordPdfCallback: (AgentActivity, String) -> Unit = { activity, url ->
            activity.handleOnDeleteMedicalRecordPdfClick(url)
        }
        private val retryMedicalRecordPdfCallback: (AgentActivity, String) -> Unit = { activity, url ->
            activity.handleOnRetryMedicalRecordPdfClick(url)
        }
        private val inquiryRealPeopleCallback: (AgentActivity, View) -> Unit = { activity, view ->
            activity.handleOnInquiryRealPeopleClick(view)
        }
        /**
         * The start text is always added, but the stress page skips the pet body and pet file
         * messages.
         */
        private val startTextCallback: (AgentActivity) -> Unit = { activity ->
            activity.addStartTextMessage()
            if (activity.agentUIViewModel.pageType.value != PageType.STRESS) {
                activity.addPetBodyMessage()
                activity.addPetFileTextMessage()
            }
        }
        /**
         * The stress page always begins with the initial stress video, even when a pet id is set.
         * Otherwise an empty pet id resumes the previous chat and a non-empty one starts a new
         * chat with that pet.
         */
        private val startChatCallback: (AgentActivity) -> Unit = { activity ->
            if (activity.agentUIViewModel.pageType.value == PageType.STRESS) {
                activity.sendInitialStressVideo()
            } else if (activity.petId.isEmpty()) {
                activity.handleRequestContinueChatData()
            } else {
                activity.startNewChatWithPet(activity.petId)
            }
        }
        /**
         * The history screen is opened with the session id held by the UI view model.
         */
        private val chatHistoryCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnChatHistoryClick(activity.agentUIViewModel.externalSessionId)
        }
        private val voiceClickCallback: (AgentActivity, Int) -> Unit = { activity, index ->
            activity.handleOnVoiceClick(index)
        }
        /**
         * getOrNull turns an index outside the chat list into a no-op, and the sub and item
         * indexes are ignored.
         */
        private val appointOptionCallback: (AgentActivity, Int, Int, Int, String) -> Unit = { activity, index, _, _, extra ->
            activity.agentUIViewModel.chatList.getOrNull(index)?.let { e ->
                activity.handleOnAppointOptionClick(e, extra)
            }
        }
        /**
         * An index outside the chat list does nothing here as well.
         */
        private val appointOptionMisMatchCallback: (AgentActivity, Int, Int, Int, String) -> Unit = { activity, index, _, _, extra ->
            activity.agentUIViewModel.chatList.getOrNull(index)?.let { e ->
                activity.handleOnAppointOptionMisMatchClick(e, extra)
            }
        }
        /**
         * An index outside the chat list does nothing; the entity is passed on with the raw query
         * and anchor strings.
         */
        private val appointAnchorCallback: (AgentActivity, Int, Int, Int, String, String) -> Unit = { activity, index, _, _, query, anchor ->
            activity.agentUIViewModel.chatList.getOrNull(index)?.let { e ->
                activity.handleOnAppointAnchorClick(e, query, anchor)
            }
        }
        /**
         * Only the query matters; both indexes are ignored.
         */
        private val appointScanMoreCallback: (AgentActivity, Int, Int, String) -> Unit = { activity, _, _, query ->
            activity.handleOnAppointScanMoreClick(query)
        }
        private val sendEditInputCallback: (AgentActivity, String) -> Unit = { activity, text ->
            activity.handleSendEditInput(text)
        }
        private val stopAgentInputCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleStopAgentInput()
        }
        private val switchVoiceCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnSwitchVoiceClick()
        }
        private val switchEditCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnSwitchEditClick()
        }
        private val startVoiceCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnStartVoice()
        }
        private val stopVoiceCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnStopVoice()
        }
        private val cancelVoiceCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnCancelVoice()
        }
        private val agentBackCallback: (AgentActivity, View) -> Unit = { activity, _ ->
            activity.handleAgentBack()
        }
    }

    /**
     * 设置一下Loading 加载框，以及网络异常的增强能力
     */
    private fun setupLoadingObserver() {
        setupDefaultLoading(binding.progressIndicator) { state ->
            if (state is NetState.Error) {
                val req = state.request
                // Errors from any request not named here show no toast; the match is on the exact
                // request name string.
                when (req) {
                    "requestGetDoctorUserFromNet",
                    "setChatStarsFromNetwork",
                    "deleteChatHistoryFromNetwork",
                    "sendChatFeedbackFromNetwork",
                    "requestBenefitExchangeFromNetwork",
                    "requestChatFeedbackListFromNetwork" -> {
                        // 仅以下请求出错时提示错误信息
                        val error = state.message.message
                        // A null error message shows nothing.
                        error?.toast(this)
                    }
                }
            }
        }
        // Registering these view models lets their network states reach the loading handler set up
        // above.
        registerNetViewModels(agentViewModel, userViewModel, memberViewModel)
    }

    private fun setupObservers() {
        setupUploadVoiceObserver()
        setupPetNumberObserver()
    }

    /**
     * The dialog is wanted only on the stress page before any REPORT_CARD entry exists. For
     * example, a stress page that already has a report card returns false, so leaving it needs no
     * confirmation.
     */
    private fun shouldShowStressExitConfirmDialog(): Boolean {
        val hasReportCard = agentUIViewModel.chatList.any { it.chatType == ChatType.REPORT_CARD }
        return agentUIViewModel.pageType.value == PageType.STRESS && !hasReportCard
    }

    private fun showStressExitConfirmDialog() {
        // The activity finishes only from the dialog's callback, so dismissing the dialog any
        // other way keeps the page open.
        toShow(StressExitConfirmDialog(this) { finish() })
    }

    override fun getTAG(): String {
        return TAG
    }

}
