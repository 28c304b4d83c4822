package com.valrera.petpal.activity.agent

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.map.toChatHistoryDetailCacheEntity
import com.valrera.petpal.core.entity.map.toChatHistoryDetailUIEntity
import com.valrera.petpal.core.entity.map.toChatHistoryUIList
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.agent.ChatPhotoGuideFragment
import com.valrera.petpal.ui_feature.agent.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AgentActivity : BaseAgentActivity() {

    // Loads the next page of the current session's history and prepends it to the chat list
    private fun handleOnHistoryDetailRefreshListener() {
        lifecycleScope.launch {
            // The page number is advanced before the request, so the request asks for the next
            // page rather than the one already shown.
            agentUIViewModel.pageNo++
            agentUIViewModel.setFinishRefresh(false)
            val lastChat = agentUIViewModel.lastChat
            val entity = agentViewModel.requestChatHistoryDetailFromNetwork(
                agentUIViewModel.pageNo,
                agentUIViewModel.pageSize,
                lastChat.sessionId
            ) ?: return@launch
            val data = entity.toChatHistoryDetailCacheEntity().toChatHistoryDetailUIEntity().data
            if (!data.isNullOrEmpty()) {
                agentUIViewModel.prependChats(data)
            } else {
                toast("没有更多了", this@AgentActivity)
            }
            // The refresh flags are set only after the list has been updated or the toast has been
            // shown.
            agentUIViewModel.setRefresh(true)
            agentUIViewModel.setFinishRefresh(true)
        }
    }

    private fun handleOnImageClick(position: Int) {
        // A chat without an uploaded image opens the preview with an empty url.
        val url = agentUIViewModel.getChat(position).uploadImageUIEntity?.imageUrl ?: ""
        toPreviewImageActivity(url)
    }

    private fun handleOnLikeClick(position: Int, view: View) {
        val chat = agentUIViewModel.getChat(position)
        val map = mutableMapOf<String, Any?>()
        map["id"] = chat.chatId
        // The chat id is attached to the view under this tag before the click is tracked.
        view.setTag(R.id.iv_like_track40, map)
        clickTrackerViewModel.trackClickByView(view)
        requestChatLike(position, false)
    }

    private fun handleOnLoadMoreListener() {
        lifecycleScope.launch {
            val chatHistoryList = agentViewModel.requestChatHistoryListFromNetwork(
                agentUIViewModel.pageType.value.name,
                petId,
                chatHistoryUIViewModel.lastId,
                20
            )
            if (!chatHistoryList.isNullOrEmpty()) {
                chatHistoryUIViewModel.setIsLoadMore(false)
                chatHistoryUIViewModel.setIsNoneData(false)
                val tmpChatHistoryList = toChatHistoryUIList(
                    chatHistoryList,
                    chatHistoryUIViewModel.chatHistoryList
                )
                // The first item's id becomes the lastId cursor for the next load-more request.
                chatHistoryUIViewModel.lastId = tmpChatHistoryList.first().id
                chatHistoryUIViewModel.chatHistoryList = tmpChatHistoryList
                val map = mutableMapOf<String, Any>()
                // Only type 0 entries are reported in the view event.
                map["ids"] = tmpChatHistoryList.filter { it.type == 0 }.map { it.id }
                clickTrackerViewModel.trackView(id = "view_agent_history", map = map)
            } else {
                chatHistoryUIViewModel.setIsLoadMore(false)
                chatHistoryUIViewModel.setIsNoneData(true)
            }
        }
    }

    private fun handleOnMedicalRecordImageClick(list: List<String>, index: Int) {
        if (list.isEmpty()) return
        // An empty list is rejected first because coerceIn on the empty range 0..-1 throws.
        // Otherwise the index is clamped: with 3 images, 5 becomes 2 and -1 becomes 0.
        toPreviewImageListActivity(list, index.coerceIn(list.indices))
    }

    private fun handleOnMedicalRecordPdfClick(url: String) {
        if (url.isBlank()) return
        toPdfPreviewActivity(url)
    }

    private fun handleOnNutritionCustomClick() {
        sendMessage(ChatType.TEXT, "喂养定制")
    }

    private fun handleOnOptionClick(chatIndex: Int, questionIndex: Int, optionIndex: Int) {
        refreshChatQuestionUI(chatIndex, questionIndex, optionIndex)
        handleOptionClick(chatIndex, questionIndex, optionIndex)
    }

    private fun handleOnQuestionPhotoGuideClick(index: Int, url: String) {
        ChatPhotoGuideFragment(url)
            .show(supportFragmentManager, "ChatPhotoGuideFragment")
    }

    private fun handleOnRefreshClick(position: Int) {
        resetStopMessage(position)
        sendMessage(isRefresh = 1)
    }

    // Reloads the history list from the first page
    private fun handleOnRefreshListener() {
        lifecycleScope.launch {
            // Clearing the cursor before the request makes it fetch from the start of the history.
            chatHistoryUIViewModel.lastId = null
            val chatHistoryList = agentViewModel.requestChatHistoryListFromNetwork(
                agentUIViewModel.pageType.value.name,
                petId,
                chatHistoryUIViewModel.lastId,
                20
            )
            if (!chatHistoryList.isNullOrEmpty()) {
                chatHistoryUIViewModel.setIsRefresh(false)
                // Merging with an empty list makes a refresh replace the list instead of extending
                // it.
                val tmpChatHistoryList = toChatHistoryUIList(chatHistoryList, emptyList())
                chatHistoryUIViewModel.lastId = tmpChatHistoryList.first().id
                chatHistoryUIViewModel.chatHistoryList = tmpChatHistoryList
                val map = mutableMapOf<String, Any>()
                map["ids"] = tmpChatHistoryList.filter { it.type == 0 }.map { it.id }
                clickTrackerViewModel.trackView(id = "view_agent_history", map = map)
            } else {
                // An empty result clears the list. Unlike load-more, the no-data flag is not set.
                chatHistoryUIViewModel.chatHistoryList = emptyList()
            }
        }
    }

    private fun handleOnStartVoice() {
        lifecycleScope.launch {
            // Speech output and audio playback are stopped before speech input starts, so nothing
            // is playing while it records.
            text2SpeechViewModel.stopAllTasks()
            mediaPlayerViewModel.stopAllAudio()
            audio2TextViewModel.start()
        }
    }

    private fun handleOnStopVoice() {
        audio2TextViewModel.stop()
    }

    private fun handleOnSwitchEditClick() {
        agentUIViewModel.setEditVisible(true)
        agentUIViewModel.setVoiceVisible(false)
    }

    private fun handleOnSwitchPetClick() {
        handleStartPopupSelectPet {
            it.dismiss()
        }
    }

    private fun handleOnSwitchPetFromFileClick(filePath: String) {
        handleStartPopupSelectPet {
            it.dismiss()
        }
    }

    private fun handleOnSwitchVoiceClick() {
        // Without permission, the input mode switches only if the request is granted. The return
        // stops it from switching before the result arrives.
        if (!hasMicrophonePermission()) {
            requestMicrophonePermission { result ->
                if (result) {
                    agentUIViewModel.setEditVisible(false)
                    agentUIViewModel.setVoiceVisible(true)
                }
            }
            return
        }
        agentUIViewModel.setEditVisible(false)
        agentUIViewModel.setVoiceVisible(true)
    }

}
