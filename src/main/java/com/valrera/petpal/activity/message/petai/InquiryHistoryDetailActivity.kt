/*
 * Shows the message history of an ended consultation as a read-only chat, on top of the base chat
 * screen. The intent's id becomes both the conversation and private user id, and its end time
 * becomes the title subtitle. Every send, voice and file listener is cleared and talking is
 * switched off. Messages arrive in pages, first from init02MessageList and then whenever the list
 * asks for earlier items. Each page is deduplicated, placed in front of the older list,
 * re-timestamped and pushed to coreChatListUiViewModel as one whole list, with paging tracked in
 * earliestMessageId, hasMoreHistory and isRequestingHistory.
 */
package com.valrera.petpal.activity.message.petai

import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.inquiry.MedicalMessageNetEntity
import com.valrera.petpal.core.entity.map2.toMedicalHistoryMessageChatItemUiEntityList
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageListWithScrollUIEntity
import com.valrera.petpal.core.entity.time.ChatTimeFormatter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InquiryHistoryDetailActivity : Hilt_InquiryHistoryDetailActivity() {
    private var TAG = "InquiryHistoryDetailActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * An empty value means no subtitle is shown.
     */
    private var endTime = ""
    /**
     * Cursor passed to requestMedicalMessage: null for the first page, then the id of the first
     * entry of the last page loaded.
     */
    private var earliestMessageId: String? = null
    private var hasMoreHistory = true
    private var historyMessages = emptyList<MessageChatItemUiEntity>()

    /**
     * Returns false, with no chat state set, when medical_id is missing or blank.
     */
    override suspend fun obtainDataFromIntent(): Boolean {
        medicalId = intent.getStringExtra("medical_id").orEmpty()
        if (medicalId.isBlank()) {
            return false
        }
        endTime = intent.getStringExtra("medical_end_time").orEmpty()
        chatPrivateUserId = medicalId
        chatConversationId = medicalId
        chatType = HxChatType.Chat
        chatViewModel.updateChatType(chatType)
        chatViewModel.updateConversationId(chatConversationId)
        return true
    }

    override fun setupCoreChatListUiViewModel() {
        super.setupCoreChatListUiViewModel()
        coreChatListUiViewModel.onBackListener = { finish() }
        // A null listener leaves that action with no handler, which makes the screen view-only.
        coreChatListUiViewModel.onMoreListener = null
        coreChatListUiViewModel.onLoadMoreEarlierListener = { onDone -> loadMoreMessages(onDone) }
        coreChatListUiViewModel.onSendTextListener = null
        coreChatListUiViewModel.onStartVoiceListener = null
        coreChatListUiViewModel.onStopVoiceListener = null
        coreChatListUiViewModel.onCancelVoiceListener = null
        coreChatListUiViewModel.onSendImagePathListener = null
        coreChatListUiViewModel.onSelectFileListener = null
        coreChatListUiViewModel.onSendFilePathListener = null

        coreChatListUiViewModel.setTopName("问诊详情")
        // A blank end time gives a null subtitle; otherwise the text is "End time: " in Chinese
        // followed by the value.
        coreChatListUiViewModel.setTitleSubtitle(endTime.ifBlank { null }?.let { "结束时间：$it" })
        coreChatListUiViewModel.setIsCenterNickName(true)
        coreChatListUiViewModel.setIsMeJoinedGroup(false)
        coreChatListUiViewModel.setIsTalkEnabled(false)
        coreChatListUiViewModel.setBottomTipsVisible(false)
        coreChatListUiViewModel.setSwitchPetVisible(false)
        coreChatListUiViewModel.setDoctorConsultationTitleUiState(
            coreChatListUiViewModel.doctorConsultationTitleUiState.value.copy(
                isConsultationVisible = true,
                isEnded = true,
                remainingUserShowId = null,
            ),
        )
    }

    /**
     * These empty overrides replace the base class's listener and talk-status setup.
     */
    override fun initListener() {
    }

    override fun observeCanTalkStatus() {
    }

    override suspend fun requestTalkStatus() {
        coreChatListUiViewModel.setIsTalkEnabled(false)
    }

    override fun init02MessageList() {
        loadMoreMessages()
    }

    private var isRequestingHistory = false
    /**
     * Calls onDone(true) at once while a request is running or when no history is left, so the
     * caller's loading state always ends. The finally block clears the busy flag even if the
     * request throws.
     */
    private fun loadMoreMessages(onDone: (Boolean) -> Unit = {}) {
        if (isRequestingHistory || !hasMoreHistory) {
            onDone(true)
            return
        }
        isRequestingHistory = true
        lifecycleScope.launch {
            try {
                val historyList =
                    doctorConsultationViewModel.requestMedicalMessage(
                        medicalId,
                        earliestMessageId,
                        HISTORY_PAGE_SIZE,
                    )
                // A null result is treated as failure; the cursor is unchanged, so the next call
                // retries the same page.
                if (historyList == null) {
                    onDone(false)
                    return@launch
                }
                appendHistoryPage(historyList)
                onDone(true)
            } finally {
                isRequestingHistory = false
            }
        }
    }

    private fun appendHistoryPage(historyList: List<MedicalMessageNetEntity>) {
        // Kept so that a cursor that does not move can end paging.
        val previousEarliestMessageId = earliestMessageId
        val newEarliestMessageId =
            historyList
                .firstOrNull()
                ?.id
                ?.takeIf { it.isNotBlank() }
        // Only the first page scrolls the list to the bottom.
        val shouldScrollToBottom = historyMessages.isEmpty()
        val existingMsgMainIds = historyMessages.map { it.msgMainId }.toHashSet()
        // The HashSet's add returns false for a msgMainId already seen, so the filter drops
        // duplicates against earlier pages and within this page.
        val newMessages =
            historyList
                .flatMap { medicalMessage ->
                    medicalMessage.toMedicalHistoryMessageChatItemUiEntityList(
                        userViewModel.obtainUserId(),
                    )
                }.filter { message ->
                    existingMsgMainIds.add(message.msgMainId)
                }
        // Timestamps are recomputed over the whole list because prepending changes the neighbours
        // of the old first message.
        historyMessages = addTimestampDisplayInfo(newMessages + historyMessages)
        earliestMessageId = newEarliestMessageId
        // A full page whose earliest id moved on means older messages may still exist.
        hasMoreHistory =
            historyList.size == HISTORY_PAGE_SIZE &&
            newEarliestMessageId != null &&
            newEarliestMessageId != previousEarliestMessageId
        // Example: 20 items with a new first id keeps paging on; 12 items, or the same first id
        // again, marks the list as at its end.
        coreChatListUiViewModel.setIsBottom(!hasMoreHistory)
        coreChatListUiViewModel.setMessageList(
            MessageListWithScrollUIEntity(
                historyMessages,
                shouldScrollToBottom && historyMessages.isNotEmpty(),
                false,
                chatConversationId,
                chatType,
            ))
    }

    /**
     * The formatter's display string is copied into timeString, and the timestamp is shown only
     * when that string is not blank.
     */
    private fun addTimestampDisplayInfo(messageList: List<MessageChatItemUiEntity>): List<MessageChatItemUiEntity> =
        ChatTimeFormatter.addTimestampDisplayInfo(
            messageList,
            { message -> message.timestamp },
            { message, displayTimestamp ->
                message.copy(
                    timeString = displayTimestamp,
                    shouldShowTimestamp = displayTimestamp.isNotBlank(),
                )
            },
        )

    /**
     * These overrides turn off file sending, doctor-consultation routing and the avatar and
     * nickname step.
     */
    override suspend fun canSendFile(): Boolean = false

    override fun shouldRouteDoctorConsultation(): Boolean = false

    override suspend fun init03AvatarNickname() = Unit

    private companion object {
        /**
         * Page size for each request, and the full-page size used to decide whether more history
         * may exist.
         */
        const val HISTORY_PAGE_SIZE = 20
    }
}
