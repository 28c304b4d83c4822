/*
 * Sets up the shared chat-list UI view model for this screen. It hides the file and voice buttons
 * and routes file selection, image sending, file sending and voice-call clicks to this screen's
 * handlers, after which the parent's setup runs. Voice-call clicks only show a not-supported
 * toast.
 */
package com.valrera.petpal.activity.message.core

import com.valrera.petpal.os.help.toast
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatListUiViewModel

/**
 * 格式要求：[Chat18ButtonActivity]
 *
 * 已完成功能列表：
 *  1、隐藏文件、语音按钮，并绑定选择文件、发送图片、发送文件、语音通话点击的监听；
 *
 **/
open class Chat18ButtonActivity : Chat16VoiceActivity() {
    /**
     * Held in a var so that setTAG can change the value getTAG returns.
     */
    private var TAG = "Chat18ButtonActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    override fun setupCoreChatListUiViewModel() {
        d("函数（setupCoreChatListUiViewModel）")
        coreChatListUiViewModel.let {
            it.setFileButtonVisible(visible = false)
            it.setVoiceButtonVisible(visible = false)
            it.onSelectFileListener = { selectFile() }
            it.onSendImagePathListener = { photoPath, width, height ->
                handleSendImage(photoPath, width, height)
            }
            it.onSendFilePathListener = { path -> handleSendFile(path) }
            it.onVoiceCallClickListener = { handleVoiceCallClick() }
        }
        // The parent setup runs after these assignments, so any listener it sets on the same view
        // model replaces the one set here.
        super.setupCoreChatListUiViewModel()
    }

    fun handleVoiceCallClick() {
        d("函数（handleVoiceCallClick）")
        "暂不支持语音通话".toast(this)
    }
}
