/*
 * Asks the server whether an unfinished chat exists for the current page type and, if so, shows a
 * centered dialog offering to resume it. run() stops early if the user text is blank, the request
 * gives null, or the returned session id is blank. The positive button starts a coroutine on the
 * activity's lifecycle scope. That coroutine resets paging and pet flags, fetches the first
 * history page of that session and loads it into the chat list. The negative button has no action.
 */
package com.valrera.petpal.activity.agent

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.map.toChatContinueUIEntity
import com.valrera.petpal.core.entity.map.toChatHistoryDetailCacheEntity
import com.valrera.petpal.core.entity.map.toChatHistoryDetailUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.dialog.CustomCenterDialog
import kotlinx.coroutines.launch

/**
 * 检查是否有未完成的聊天任务，若有则弹窗询问是否继续。
 */
internal class AgentChatContinueCheck(private val activity: AgentActivity1) {
    suspend fun run() {
        if (activity.agentUIViewModel.userText.isBlank()) return
        // Request failures are passed to logContinueError; a null result ends run without showing
        // the dialog.
        val chatContinueEntity = activity.agentViewModel.requestContinueChatFromNetwork(
            pageType = activity.agentUIViewModel.pageType.value.name,
            onException = { e -> logContinueError(activity, e) }
        )?.let {
            it.toChatContinueUIEntity()
        } ?: return

        if (chatContinueEntity.sessionId.isNullOrBlank()) return

        CustomCenterDialog.show(
            activity = activity,

            title = "对话提醒",
            message = "   是否继续上一次未结束的对话？   ",

            positiveText = "继续对话",
            onPositive = {
                activity.lifecycleScope.launch {
                    // These flags are set before the history request, so they stay changed even
                    // when that request returns null.
                    activity.agentUIViewModel.chatIssue = false
                    activity.agentUIViewModel.petLock = true
                    activity.agentUIViewModel.petSwitch = false

                    // Paging restarts at page 1, so the loaded history begins with the session's
                    // first page.
                    activity.agentUIViewModel.pageNo = 1

                    val chatHistoryDetailEntity =
                        activity.agentViewModel.requestChatHistoryDetailFromNetwork(
                            pageNo = activity.agentUIViewModel.pageNo,
                            pageSize = activity.agentUIViewModel.pageSize,
                            sessionId = chatContinueEntity.sessionId ?: ""
                        )
                            ?: return@launch

                    // The network result is mapped to the cache entity first and then to the UI
                    // entity.
                    val chatHistoryEntity = chatHistoryDetailEntity.toChatHistoryDetailCacheEntity()
                        .toChatHistoryDetailUIEntity()

                    Log.i(activity.TAG, "未完成的聊天数据:${chatHistoryEntity}")
                    activity.agentUIViewModel.setChatList(chatHistoryEntity.data)
                    // refresh is set only after the chat list has been replaced.
                    activity.agentUIViewModel.refresh = true

                }
            },

            negativeText = "新建对话",
            onNegative = null,

            animationType = CustomCenterDialog.AnimationType.SCALE_JELLY,
            canceledOnTouchOutside = true,

            cancelable = true,
            theme = R.style.ThemeOverlay_PetPal_CenterDialog
        )
    }
    companion object {
        /** 记录获取未完成对话时的异常，便于调试。 */
        fun logContinueError(activity: AgentActivity1, e: Exception) {
            Log.e(activity.TAG, "requestContinueChatFromNetwork:  ${e.message}")
        }
    }
}
