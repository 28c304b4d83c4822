package com.valrera.petpal.activity.agent

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.ImageFastFunc
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.agent.AgentFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.ChatHistoryFragment
import unnamed.HashUtils

@AndroidEntryPoint
class AgentActivity : Hilt_AgentActivity() {


    private fun handleOnUploadImageClick(
        chatPosition: Int,
        questionPosition: Int,
        optionPosition: Int,
        imagePath: String
    ) {
        lifecycleScope.launch  {
            getBinding().progressIndicator.visibility = View.VISIBLE

            try {
                val urlByOss4Image4inquiryUpload =
                    getOssViewModel().createUrlByOss4Image4inquiryUpload(
                        imagePath,
                        null
                    )
                if (urlByOss4Image4inquiryUpload != null) {
                    val imageInfo = ImageFastFunc.obtainImageInfoFromUri(
                        this@AgentActivity,
                        Uri.parse(imagePath)
                    )
                    if(imageInfo!=null) {


                        sendMessage(
                            ChatType.IMAGE,
                            imageUrl = urlByOss4Image4inquiryUpload,
                            width = imageInfo.width,
                            height = imageInfo.height
                        )
                        // This return still runs the finally block, so the progress indicator is
                        // hidden on success as well as on the toast and exception paths.
                        return@launch
                    }else{
                        toast("图片信息获取失败", this@AgentActivity)
                    }

                } else {
                    toast("上传图片失败，请重试", this@AgentActivity)
                }
            } catch (e: Exception) {
                // An exception is only logged and no toast is shown, unlike the null-URL and
                // missing-image-info branches.
                AppLogger.errorWithThrowable(
                    TAG,
                    "onUploadImageClick error: $e",
                    e
                )
            } finally {
                getBinding().progressIndicator.visibility = View.GONE
            }
        }
    }
    private fun handleOnUserVoiceClick(
        chatPosition: Int
    ) {
        lifecycleScope.launch {
            val chat = getAgentUIViewModel().getChat(chatPosition)
            val uploadVoiceUIEntity = chat.uploadVoiceUIEntity
            if (uploadVoiceUIEntity == null) {
                return@launch
            }

            val voiceUrl = uploadVoiceUIEntity.voiceUrl
            if (voiceUrl == null || voiceUrl.isBlank()) {
                return@launch
            }

            // playUserVoice runs on the IO dispatcher, off the main thread.
            withContext(Dispatchers.IO) {
                playUserVoice(voiceUrl, chat, chatPosition)
            }


        }
    }

    private fun handleOnVoiceClick(
        chatPosition: Int
    ) {
        lifecycleScope.launch {
            // Speech recognition and other audio are stopped first so only one audio source plays.
            getAudio2TextViewModel().stop()
            getMediaPlayerViewModel().stopAllAudio()
            val chat = getAgentUIViewModel().getChat(chatPosition)
            // A tap while this chat's voice is playing acts as stop, and speech is not restarted.
            if (chat.isVoicePlaying) {
                getText2SpeechViewModel().stopAllTasks()
                return@launch
            }

            val textStartUIEntity = chat.textStartUIEntity
            val title = textStartUIEntity?.title ?: ""
            val content = chat.content
            val content2  = chat.textStartUIEntity?.content ?: ""
            val join = HashUtils.join(
                title,
                content,
                content2
            )
            chat.textVoiceTaskId =
                getText2SpeechViewModel().startTextToSpeech(join)

        }
    }
    private fun handleRequestContinueChatData() {
        lifecycleScope.launch {
            requestContinueChatData(this@AgentActivity)
        }
    }

    private fun handleSendEditInput(text: String) {
        if (getAgentUIViewModel().hasMedicalRecordDraft()) {
            // If the files are not uploaded yet, this returns early, so the draft is kept and
            // nothing is sent.
            if (!ensureMedicalRecordFilesUploadedBeforeSend()) {
                return
            }
            startNewChatWithPet(getPetId())
            sendMessage(
                ChatType.MEDICAL_RECORD,
                text
            )
            // The draft is discarded only after the medical-record message has been sent in a
            // freshly started chat.
            discardMedicalRecordDraft()
        } else {
            sendMessage(
                ChatType.TEXT,
                text
            )
        }
    }

    private fun handleStartMoreHistoryClick(view: View?) {

        getClickTrackerViewModel().trackClickByView(view = view)
        // The tag must match the one used in the add below, or a second history fragment would be
        // stacked on every click.
        var requestHistoryChatFragment = supportFragmentManager.findFragmentByTag("ChatHistoryFragment") as? ChatHistoryFragment
        if(requestHistoryChatFragment == null) {
            requestHistoryChatFragment = obtainInitChatHistoryFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(com.valrera.petpal.R.id.fragment_container, requestHistoryChatFragment, "ChatHistoryFragment")
            transaction.addToBackStack(null)
            transaction.commit()
            // 强制执行事务，确保 Fragment 被创建
            supportFragmentManager.executePendingTransactions()
        }

        // 无论 Fragment 是从哪里获取的，都显示侧边栏
        getChatHistoryUIViewModel().setIsFirstRequest(true)
        getChatHistoryUIViewModel().setIsRefresh(true)
        // Reading binding relies on the fragment's view already existing; for a newly added
        // fragment, executePendingTransactions above runs the add first.
        val historyDrawer = requestHistoryChatFragment.binding.historyDrawer
        val viewLeft = requestHistoryChatFragment.binding.viewLeft
        viewLeft.visibility = View.VISIBLE
        // The drawer is opened in a posted runnable rather than directly, so it runs after the
        // current pass instead of immediately after the view is made visible.
        historyDrawer.post {
            historyDrawer.openDrawer(viewLeft)
        }
    }

    private fun handleStopAgentInput() {
        getStreamViewModel().stopAgentStream()
    }

    private fun insertSelectedText(chat: ChatUIEntity) {
        val chatQuestionOption = chat.chatQuestionOption
        val list = chatQuestionOption?.questions
        // Only selected text and custom options are kept, one per line, e.g. "A" and "B" become
        // "A\nB"; with no options an empty string is still inserted.
        val selectItemsStr = if (chatQuestionOption != null && list != null) {
            // 只拼接被选中的文本类和自定义类选项
            list.flatMap { it.options }
                .filter { it.isSelect && (it.type == "text" || it.type == "custom") }
                .joinToString(separator = "\n") { it.content }

        } else {
            ""
        }

        AppLogger.info(TAG, "拼接所有选中项的内容:$selectItemsStr")

        getAgentUIViewModel().insertEditAgentText(
            selectItemsStr
        )
        handleOnSwitchEditClick()
    }

    private fun obtainInitChatHistoryFragment(): ChatHistoryFragment {
        return chatHistoryFragment
    }

    private fun obtainInitFragment(): Fragment {
        setupAgentFragmentListeners()
        return AgentFragment()
    }

    private fun onMedicationAdvicePhotoClick() {
        lifecycleScope.launch {
            val takeMedicineBox = takeMedicineBox()
            sendDrugImage(takeMedicineBox)
            getClickTrackerViewModel().trackClickByView(
                view = View(this@AgentActivity).apply {
                    this.id = R.id.track413
                }
            )
        }
    }
}
