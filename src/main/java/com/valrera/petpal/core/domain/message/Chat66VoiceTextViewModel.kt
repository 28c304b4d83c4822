/*
 * Turns a voice chat message into text and keeps that text on screen and in storage. A request
 * first tries text already held on the loaded message list, then the stored message, and only then
 * calls the transcription action. While the call runs, a LOADING overlay shows on the message. A
 * finished result is saved through chatAction, after which the message is refreshed from storage
 * and its overlay is cleared. If saving fails, the overlay is kept with a FAILED status instead.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.alinui.IVoiceUrlToTextAction
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.huanxinmsg.VoiceTextStatus
import com.valrera.petpal.core.entity.message.MsgVoiceTextResult
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Adds voice-to-text on top of the inherited chat behaviour and passes every other dependency
 * straight to the parent; only the transcription action is kept here.
 */
open class Chat66VoiceTextViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    messageRepository: IMessageRepository,
    userNet: IUserNet,
    ossAction: IOssAction,
    private val voiceUrlToTextAction: IVoiceUrlToTextAction,
    chatAction: IChatAction,
    myAccountRepository: IMyAccountRepository,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    itemForwardRepository: IItemForwardRepository,
    msgDisplayResolver: MsgDisplayResolver,
    chatDataMemoryRepository: IChatDataMemoryRepository,
    chatMessageDisplayCoordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context
) : Chat64RecallSysMsgViewModel(
    config = configNet,
    messageNet = messageNet,
    messageRepository = messageRepository,
    userNet = userNet,
    ossAction = ossAction,
    chatAction = chatAction,
    myAccountRepository = myAccountRepository,
    userInfoRepository = userInfoRepository,
    groupBasicInfoRepository = groupBasicInfoRepository,
    itemForwardRepository = itemForwardRepository,
    resolver = msgDisplayResolver,
    chatDataMemoryRepository = chatDataMemoryRepository,
    coordinator = chatMessageDisplayCoordinator,
    context = context
) {
/**
 * Returns SUCCESS when cached text is reused, EMPTY when transcription yields only whitespace, and
 * INVALID_SOURCE, DOWNLOAD_FAILED or FAILED on errors; a blank URL fails before any LOADING state
 * is shown.
 */
suspend fun transcribeVoiceMessage(messageId: String, voiceUrl: String): MsgVoiceTextResult {
        reuseVoiceToTextFromMemory(messageId)?.let { return it }
        reuseVoiceToTextFromLocal(messageId)?.let { return it }
        if (voiceUrl.isBlank()) {
            return handleVoiceToTextFailure(messageId, MsgVoiceTextResult.INVALID_SOURCE, null)
        }
        // The overlay is set before the suspending call so the message shows a loading state while
        // transcription runs.
        updateVoiceTextStateInMemory(messageId, "", true, VoiceTextStatus.LOADING)
        return try {
            val text = voiceUrlToTextAction.transcribe(voiceUrl).trim()
            saveVoiceToTextResult(messageId, text)
        } catch (e: IllegalArgumentException) {
            handleVoiceToTextFailure(messageId, MsgVoiceTextResult.INVALID_SOURCE, e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IllegalStateException) {
            handleVoiceToTextFailure(messageId, resolveIllegalStateResult(e), e)
        } catch (e: Exception) {
            handleVoiceToTextFailure(messageId, MsgVoiceTextResult.FAILED, e)
        }
    }

    /**
     * Returns whatever the inherited overlay update reports, so callers can tell whether the
     * message was found and changed.
     */
    suspend fun updateVoiceTextStateInMemory(
        messageId: String,
        text: String,
        show: Boolean,
        status: VoiceTextStatus
    ): Boolean {
        return updateVoiceMessageOverlay(messageId, text, show, status)
    }

    private suspend fun reuseVoiceToTextFromLocal(
        messageId: String
    ): MsgVoiceTextResult? {
        // A message missing from local storage or with blank text returns null, letting the caller
        // go on to the next source.
        val localMessage = chatAction.getMessageByHxMessageId(messageId) ?: return null
        val text = localMessage.extVoice.voiceText.trim()
        if (text.isBlank()) return null
        updateVoiceMessageOverlay(messageId, text, true, VoiceTextStatus.SUCCESS)
        return MsgVoiceTextResult.SUCCESS
    }

    private suspend fun reuseVoiceToTextFromMemory(
        messageId: String
    ): MsgVoiceTextResult? {
        // Matches on hxMessageId against the in-memory history; the first match wins.
        val cachedMessage = historyMessages.firstOrNull { it.hxMessageId == messageId } ?: return null
        val text = cachedMessage.extVoice.voiceText.trim()
        if (text.isBlank()) return null
        updateVoiceMessageOverlay(messageId, text, true, VoiceTextStatus.SUCCESS)
        return MsgVoiceTextResult.SUCCESS
    }

    private suspend fun saveVoiceToTextResult(
        messageId: String,
        text: String
    ): MsgVoiceTextResult {
        // An empty transcript is still saved as an empty string, so a later reuse sees blank text
        // and transcribes again, while this call reports EMPTY rather than SUCCESS.
        if (text.isBlank()) {
            val emptySaved = chatAction.saveVoiceMessageText(messageId, "", true)
            if (!emptySaved) {
                return handleVoiceToTextFailure(messageId, MsgVoiceTextResult.FAILED, null)
            }
            refreshVoiceTextFinalState(messageId, "saveVoiceToTextResult-empty")
            return MsgVoiceTextResult.EMPTY
        }
        val saved = chatAction.saveVoiceMessageText(messageId, text, true)
        if (!saved) {
            return handleVoiceToTextFailure(messageId, MsgVoiceTextResult.FAILED, null)
        }
        refreshVoiceTextFinalState(messageId, "saveVoiceToTextResult-success")
        return MsgVoiceTextResult.SUCCESS
    }

    /**
     * Only an exception message containing the specific download-failure marker maps to
     * DOWNLOAD_FAILED; any other message, or none, gives FAILED.
     */
    private fun resolveIllegalStateResult(error: IllegalStateException): MsgVoiceTextResult {
        val message = error.message.orEmpty()
        return if (message.contains("语音下载失败")) {
            MsgVoiceTextResult.DOWNLOAD_FAILED
        } else {
            MsgVoiceTextResult.FAILED
        }
    }

    private suspend fun handleVoiceToTextFailure(
        messageId: String,
        result: MsgVoiceTextResult,
        error: Throwable?
    ): MsgVoiceTextResult {
        // The FAILED status is stored first. The caller's result code is returned unchanged
        // whichever path below runs.
        val saved = chatAction.updateVoiceMessageTextState(
            messageId = messageId,
            text = "",
            visible = true,
            status = VoiceTextStatus.FAILED
        )
        if (saved) {
            refreshVoiceTextFinalState(messageId, "handleVoiceToTextFailure")
        } else {
            // Storing failed, so the FAILED status is shown only as an in-memory overlay and is
            // not cleared.
            updateVoiceMessageOverlay(
                messageId = messageId,
                text = "",
                showText = true,
                textStatus = VoiceTextStatus.FAILED
            )
        }
        return result
    }

    private suspend fun updateVoiceMessageOverlay(
        messageId: String,
        text: String,
        showText: Boolean,
        textStatus: VoiceTextStatus
    ): Boolean {
        return updateVoiceTextDisplayOverlay(
            hxMessageId = messageId,
            voiceText = text,
            voiceTextShow = showText,
            status = textStatus
        )
    }

    /**
     * The message is reloaded from storage before the overlay is removed, so the stored text
     * replaces the overlay without a gap. The reason string is passed along as the trace id.
     */
    private suspend fun refreshVoiceTextFinalState(messageId: String, reason: String) {
        refreshSingleMessageDisplay(
            hxMessageId = messageId,
            apiTraceId = reason
        )
        clearMessageDisplayOverlay(messageId, reason)
    }
}
