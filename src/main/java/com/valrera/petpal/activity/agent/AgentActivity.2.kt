package com.valrera.petpal.activity.agent

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.entity.map.toChatHistoryDetailCacheEntity
import com.valrera.petpal.core.entity.map.toChatHistoryDetailUIEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.ui_feature.agent.R.id as AgentId
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * AI聊天页面
 */
@AndroidEntryPoint
class AgentActivity : Agent11SendActivity() {

    private fun handleAppointReelectClick(chat: ChatUIEntity) {
        val chatAppointAgainFragment = getChatAppointAgainFragment(chat)
        chatAppointAgainFragment.show(supportFragmentManager, "ChatAppointAgainFragment")
    }

    private fun handleOnAddPetFromFileClick() {
        lifecycleScope.launch {
            toCreatePetActivity()
            val params = mutableMapOf<String, Any?>()
            params["bizType"] = agentUIViewModel.pageType.value
            // 用临时 View 携带埋点 id 与参数上报点击
            clickTrackerViewModel.trackClickByView(View(this@AgentActivity).apply {
                id = R.id.track301
                setTag(id, params)
            })
        }
    }

    /**
     * 处理锚点点击
     *
     * @param chat 聊天记录 UI实体
     * @param key 事件类型key
     * @param text 锚点文本
     */
    private fun handleOnAppointAnchorClick(chat: ChatUIEntity, key: String?, text: String?) {
        // Only the symptom anchor key is handled; other keys do nothing.
        if (key == "DRUG_SYMPTOM_ANCHOR_EVENT") {
            lifecycleScope.launch {
                getYao(name = text)
            }
        }
    }

    /**
     * 选项点击：埋点后发送所选内容
     *
     * @param chat 聊天记录 UI实体
     * @param name 名字
     */
    private fun handleOnAppointOptionClick(chat: ChatUIEntity, name: String?) {
        // Any type other than nutrition or medication is sent as TEXT and reports no option-click
        // event.
        val chatType = when (chat.chatType) {
            ChatType.APPOINT_NUTRITION -> ChatType.APPOINT_NUTRITION
            ChatType.APPOINT_MEDICATION -> ChatType.APPOINT_MEDICATION
            else -> ChatType.TEXT
        }
        if (chatType == ChatType.APPOINT_NUTRITION) {
            val params = mutableMapOf("name" to name)
            clickTrackerViewModel.trackClickByView(View(this).apply {
                id = R.id.track402
                setTag(id, params)
            })
        }
        if (chatType == ChatType.APPOINT_MEDICATION) {
            val params = mutableMapOf("name" to name)
            clickTrackerViewModel.trackClickByView(View(this).apply {
                id = R.id.track405
                setTag(id, params)
            })
        }
        sendMessage(chatType, name)
    }

    /**
     * 选项不匹配点击：埋点后以文本消息发送
     *
     * @param chat 聊天记录 UI实体
     * @param name 名字
     */
    private fun handleOnAppointOptionMisMatchClick(chat: ChatUIEntity, name: String?) {
        val params = mutableMapOf("name" to name)
        clickTrackerViewModel.trackClickByView(View(this).apply {
            id = R.id.track401
            setTag(id, params)
        })
        sendMessage(ChatType.TEXT, name)
    }

    /**
     * 处理“查看更多”点击，按事件类型调用 getYao 并埋点
     *
     * @param key 事件类型key
     */
    private fun handleOnAppointScanMoreClick(key: String?) {
        // Keys other than these two are ignored.
        if (key == "DRUG_MEDICATION_EVENT") {
            lifecycleScope.launch {
                getYao()
                clickTrackerViewModel.trackClickByView(View(this@AgentActivity).apply {
                    id = R.id.track406
                })
            }
        } else if (key == "DRUG_SYMPTOM_EVENT") {
            lifecycleScope.launch {
                getYao(name = "")
                clickTrackerViewModel.trackClickByView(View(this@AgentActivity).apply {
                    id = R.id.track407
                })
            }
        }
    }

    private fun handleOnCancelVoice() {
        audio2TextViewModel.cancel()
    }

    /**
     * 卡片的点击事件
     *
     * @param position 哪一项的点击
     * @param view 当前的视图
     */
    private fun handleOnCardClick(position: Int, view: View) {
        val chat = agentUIViewModel.getChat(position)
        // A card without a DTO or jumpUrl opens with an empty URL.
        val jumpUrl = chat.aiAgentChatCardDTO?.jumpUrl ?: ""
        toWebJsActivity(jumpUrl, "")
        // The tag must be set before trackClickByView reads the view.
        view.setTag(
            AgentId.ll_card_agent_track43, mapOf(
                "reportId" to chat.chatId,
                "sessionId" to chat.sessionId
            )
        )
        clickTrackerViewModel.trackClickByView(view)
    }

    /**
     * 点击历史列表中的项。
     *
     * @param sessionId 会话ID
     * @param view 埋点用的视图，可为空
     */
    private fun handleOnChatHistoryClick(sessionId: String?, view: View? = null) {
        lifecycleScope.launch {

            // Only the item whose id equals sessionId stays selected and all others are cleared; a
            // null sessionId selects nothing unless an item's id is also null.
            chatHistoryUIViewModel.chatHistoryList = chatHistoryUIViewModel.chatHistoryList.map {
                if (it.id == sessionId) {
                    it.copy(selected = true)
                } else {
                    it.copy(selected = false)
                }
            }

            // Paging restarts at page 1 for the new session. If the request returns null, the
            // coroutine ends here with the selection and pageNo already changed but chatList
            // untouched.
            agentUIViewModel.pageNo = 1
            val detailNetEntity = agentViewModel.requestChatHistoryDetailFromNetwork(
                pageNo = agentUIViewModel.pageNo,
                pageSize = agentUIViewModel.pageSize,
                sessionId = sessionId
            ) ?: return@launch

            // Replaces the whole list, so the three add calls below run on the freshly loaded
            // history and must follow this assignment.
            agentUIViewModel.chatList = detailNetEntity
                .toChatHistoryDetailCacheEntity()
                .toChatHistoryDetailUIEntity()
                .data

            addPetFileTextMessage(true)
            addPetBodyMessage(true)
            addStartTextMessage(true)

            // Set only after the list and extra messages are in place.
            agentUIViewModel.refresh = true

            // Tracking happens only when the caller passes a view; the default null skips it.
            if (view == null) return@launch
            view.setTag(
                AgentId.tv_history_content_track38,
                mutableMapOf("id" to sessionId)
            )
            clickTrackerViewModel.trackClickByView(view)
        }
    }

    private fun handleAgentBack() {
        // While the confirm dialog is shown, the back press is consumed and not forwarded.
        if (shouldShowStressExitConfirmDialog()) {
            showStressExitConfirmDialog()
            return
        }
        supportFragmentManager.onBackPressed()
    }

}
