package com.valrera.petpal.activity.agent

import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.map.toPageType
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.agent.ChatAppointAgainFragment
import com.valrera.petpal.ui_feature.agent.ChatFeedbackFragment

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import unnamed.ChatHistoryFragment
import unnamed.PplogHelper

@AndroidEntryPoint
class AgentActivity : Hilt_AgentActivity() {

    var TAG: String = "AgentActivity"

    private var stressVideoUrl: String = ""

    private var stressVideoCover: String = ""

    private var stressVideoDuration: Int = 0

    fun ensureMedicalRecordFilesUploadedBeforeSend(): Boolean {
        // Images are checked before PDFs, so at most one toast is shown per attempt.
        if (!agentUIViewModel.areMedicalRecordImagesUploaded()) {
            "请等待图片上传完成".toast(this)
            return false
        }
        if (!agentUIViewModel.areMedicalRecordPdfsUploaded()) {
            "请等待PDF上传完成".toast(this)
            return false
        }
        return true
    }

    private fun getChatAppointAgainFragment(entity: ChatUIEntity): ChatAppointAgainFragment {
        return ChatAppointAgainFragment(
            entity,
            { _, _, value -> handleOnAppointOptionClick(entity, value) },
            { _, _, value -> handleOnAppointOptionMisMatchClick(entity, value) },
            { _, _, chatId, value -> handleOnAppointAnchorClick(entity, chatId, value) },
            { _, value -> handleOnAppointScanMoreClick(value) },
            systemStateViewModel,
        )
    }

    private fun getChatFeedbackFragment(nutritionPlanListIndex: Int) {
        chatFeedbackUIViewModel.apply {
            // The lambda's own nutritionPlanListIndex shadows this method's argument; only the
            // confirm listener uses the argument.
            setOnFeedbackClickListener { nutritionChatIndex, nutritionPlanListIndex ->
                handleOnFeedbackClick(nutritionChatIndex, nutritionPlanListIndex)
            }
            setOnConfirmFeedbackClickListener { requestContent, view ->
                handleOnConfirmFeedbackClick(nutritionPlanListIndex, requestContent, view)
            }
        }

        // Listeners are set on the shared view model before showing, so the fragment finds them
        // already in place.
        ChatFeedbackFragment().show(supportFragmentManager, "ChatFeedbackFragment")
    }

    private fun getChatHistoryFragment(): ChatHistoryFragment {
        return ChatHistoryFragment(
            { handleOnRefreshListener() },
            { handleOnLoadMoreListener() },
            { chatId, view -> handleOnChatHistoryClick(chatId, view) },
            { chatId -> handleOnChatHistoryDeleteClick(chatId) },
            systemStateViewModel,
            chatHistoryUIViewModel,
        )
    }

    private fun getIntentData() {
        // The session id and stress video fields are read only when PAGE_TYPE maps to a type;
        // otherwise they keep "" and 0.
        intent.getStringExtra("PAGE_TYPE")?.toPageType()?.let { type ->
            agentUIViewModel.pageType = type
            agentUIViewModel.externalSessionId = intent.getStringExtra("EXTERNAL_SESSION_ID") ?: ""
            stressVideoUrl = intent.getStringExtra("STRESS_VIDEO_URL") ?: ""
            stressVideoCover = intent.getStringExtra("STRESS_VIDEO_COVER") ?: ""
            stressVideoDuration = intent.getIntExtra("STRESS_VIDEO_DURATION", 0)
        }

        // Deep link of the form <scheme>://aiagent/chat?biztype=...&petid=...
        val data = intent?.data ?: return
        if (data.scheme == "exampleapp" && data.host == "aiagent" && data.path?.startsWith("/chat") == true) {
            // Locale.ROOT keeps the uppercasing the same on every device locale.
            val type = data.getQueryParameter("biztype")?.uppercase(Locale.ROOT)?.toPageType() ?: PageType.COMMON
            agentUIViewModel.pageType = type
            data.getQueryParameter("petid")?.let { petId = it }
        }
    }

    private fun disableFormSubmitItem(chatId: String) {
        val chat = agentUIViewModel.getChatById(chatId)
        // Only chats that carry a fromSubmitDTO are changed.
        if (chat == null || chat.fromSubmitDTO == null) {
            PplogHelper.info(TAG, "disableFormSubmitItem: no fromSubmitDTO chatId=$chatId")
            return
        }

        PplogHelper.info(TAG, "disableFormSubmitItem: chatId=$chatId clickable -> false")
        agentUIViewModel.updateChatById(chatId, chat.copy(clickable = false))
    }

    private fun disableAppointPlanItem() {
        val lastChat = agentUIViewModel.lastChat
        // Only a last chat with a nutrition or medication plan is changed.
        if (lastChat.nutritionPlanList.isNullOrEmpty() && lastChat.medicationPlanList.isNullOrEmpty()) return

        val newChat = lastChat.copy(
            clickable = false
        )
        PplogHelper.info(TAG, "disableAppointPlanItem - disable appoint plan clickable (nutrition or medication)")
        agentUIViewModel.updateLastChat(newChat)
    }

    private fun disableQuestionItem() {
        val lastChat = agentUIViewModel.lastChat
        // Returns when there is no question option or its questions are null or empty.
        lastChat.chatQuestionOption?.let {
            if (it.questions.isNullOrEmpty()) return
        } ?: return

        val newChat = lastChat.copy(
            // 将上一个对话框对应选项全部设为不可选中
            chatQuestionOption = lastChat.chatQuestionOption?.copy(
                questions = lastChat.chatQuestionOption?.questions?.map { questionUIEntity ->
                    questionUIEntity.copy(
                        options = questionUIEntity.options.map { optionsUIEntity ->
                            optionsUIEntity.copy(isSelected = false)
                        }
                    )
                } ?: emptyList(),
            )
        )
        PplogHelper.info(TAG, "disableQuestionItem - newChat data:$newChat")
        agentUIViewModel.updateLastChat(newChat)
    }

    // Looks up a drug for the current pet's category and sends it as an image or as a medication message.
    private suspend fun getYao(petYao: String? = null, drugName: String? = null) {

        val pet = petViewModel.obtainPet(petId) ?: return
        val petYao = pet.parentCategoryId ?: return
        val nf = selectDrug(petYao, drugName)
        val drugCategory = nf.first
        val drugName = nf.second
        if (drugName.isBlank()) return

        // Any category other than "uri" or "drug" sends nothing.
        if (drugCategory == "uri") {
            sendDrugImage(drugName)
        }
        if (drugCategory == "drug") {
            sendMessage(
                ChatType.APPOINT_MEDICATION,
                drugName
            )
        }

    }
}
