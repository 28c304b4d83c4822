package com.valrera.petpal.activity.message.core

import kotlinx.coroutines.flow.FlowCollector
import unnamed.RecordResult as VoiceRecordResult

class RecordResultCollector(
    private val activity: Chat19SendActivity
) : FlowCollector<VoiceRecordResult> {

    override suspend fun emit(value: VoiceRecordResult) {
        // When the current message can't be sent, the recording is discarded instead of being left
        // pending.
        if (!activity.canSendCurrentMessage()) {
            activity.recordVoiceViewModel.discardRecordResult(value.filePath)
            return
        }

        // The label is the quoted message's id given to recordVoiceViewModel.stop().
        val hxMessageId = value.label

        activity.handleSendVoice(value.filePath, value.durationMs, hxMessageId)
        // Marked handled only after handleSendVoice returns without throwing.
        activity.recordVoiceViewModel.markRecordResultHandled(value.filePath)

        // Drop the quote once the message it belongs to has been sent
        if (activity.currentQuoteMessage?.hxMessageId == hxMessageId) {
            activity.currentQuoteMessage = null
            activity.coreChatListUiViewModel.clearQuoteMessage()
        }

        activity.scrollToListViewBottom4Send()
    }
}
