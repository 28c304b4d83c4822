/*
 * Runs the AI chat screen. It reads launch extras or a deep link to set the page type, pet and
 * optional external session, then mounts AgentFragment. It fills that fragment's listener slots in
 * agentUIViewModel with handlers, each forwarding through a function value in the companion object
 * that takes the activity as its first argument. Handlers turn UI events into copy-and-replace
 * updates of ChatUIEntity items, network calls through agentViewModel inside lifecycleScope, click
 * tracking through clickTrackerViewModel, and sendMessage. The history drawer pages sessions by a
 * lastId cursor, while the open session's messages page by pageNo and pageSize, each reset when
 * its list is reloaded.
 */
package com.valrera.petpal.activity.agent

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.entity.agent.ChatFeedbackListNetEntity
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.agent.ChatUIEntity
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.map.toChatFeedbackListUIEntity
import com.valrera.petpal.core.entity.map.toChatHistoryDetailCacheEntity
import com.valrera.petpal.core.entity.map.toChatHistoryDetailUIEntity
import com.valrera.petpal.core.entity.map.toChatHistoryUIList
import com.valrera.petpal.core.entity.map.toPageType
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.dialog.PickerViewDialog
import com.valrera.petpal.os.fast.ImageFastFunc
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.agent.AgentFragment
import com.valrera.petpal.ui_feature.agent.AgentUIViewModel
import com.valrera.petpal.ui_feature.agent.ChatAppointAgainFragment
import com.valrera.petpal.ui_feature.agent.ChatFeedbackFragment
import com.valrera.petpal.ui_feature.agent.ChatPhotoGuideFragment
import com.valrera.petpal.ui_feature.agent.R.id as AgentId
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.ChatHistoryFragment
import unnamed.HashUtils
import com.valrera.petpal.activity.toPreviewImageActivity
import com.valrera.petpal.activity.toPreviewImageByPath
import unnamed.PplogHelper
import unnamed.StressExitConfirmDialog

/**
 * AI聊天页面
 */
@AndroidEntryPoint
class AgentActivity : Hilt_AgentActivity() {

    /**
     * Checks that a medical-record draft can be sent. Images are checked before PDFs, and the
     * first check that fails shows its own toast and returns false. It returns true only when both
     * uploads are done. handleSendEditInput calls this before starting a new chat, so a false
     * result sends nothing and leaves the draft in place.
     */
    fun ensureMedicalRecordFilesUploadedBeforeSend(): Boolean {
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

    /**
     * Builds the re-select sheet for a chat that carries a plan list. Each callback ignores its
     * leading arguments and forwards the entity captured here, casting the payload to String?
     * first. A payload that is neither a String nor null would throw ClassCastException at that
     * cast.
     */
    private fun getChatAppointAgainFragment(entity: ChatUIEntity): ChatAppointAgainFragment {
        return ChatAppointAgainFragment(
            entity,
            { _, _, value -> handleOnAppointOptionClick(entity, value as String?) },
            { _, _, value -> handleOnAppointOptionMisMatchClick(entity, value as String?) },
            { _, _, chatId, value -> handleOnAppointAnchorClick(entity, chatId as String?, value as String?) },
            { _, value: String? -> handleOnAppointScanMoreClick(value) },
            systemStateViewModel,
        )
    }

    /**
     * Returns nothing. It replaces both feedback listeners on chatFeedbackUIViewModel and then
     * shows a new ChatFeedbackFragment. The confirm listener closes over nutritionPlanListIndex,
     * which requestChatDisLike passes as the chat position, so confirming targets the chat that
     * was disliked. Each call overwrites the previous listeners, so only the position from the
     * latest call is used.
     */
    private fun getChatFeedbackFragment(nutritionPlanListIndex: Int) {
        chatFeedbackUIViewModel.apply {
            // This listener's own two parameters go straight to handleOnFeedbackClick as the group
            // position and the item position. Inside the lambda the name nutritionPlanListIndex
            // means that parameter, not the outer argument.
            setOnFeedbackClickListener { nutritionChatIndex: Int, nutritionPlanListIndex: Int ->
                handleOnFeedbackClick(nutritionChatIndex, nutritionPlanListIndex)
            }
            setOnConfirmFeedbackClickListener { requestContent: String, view: View ->
                handleOnConfirmFeedbackClick(nutritionPlanListIndex, requestContent, view)
            }
        }

        // A fresh dialog instance is created on each call; the tag names it in
        // supportFragmentManager.
        ChatFeedbackFragment().show(supportFragmentManager, "ChatFeedbackFragment")
    }

    /** One history drawer per screen, built on first use (the original lazy: AgentActivityDispatcher's default case). */
    private val chatHistoryFragment: ChatHistoryFragment by lazy { getChatHistoryFragment() }

    /**
     * The lazy property chatHistoryFragment gets a JVM getter named getChatHistoryFragment with no
     * arguments, which is the same signature as this function. The JvmName keeps the two from
     * clashing at the bytecode level.
     */
    @JvmName("createChatHistoryFragment")
    private fun getChatHistoryFragment(): ChatHistoryFragment {
        // Arguments are positional: refresh, load more, session click (with an optional tracking
        // view), delete, then the two view models the drawer reads its state from.
        return ChatHistoryFragment(
            { handleOnRefreshListener() },
            { handleOnLoadMoreListener() },
            { chatId, view -> handleOnChatHistoryClick(chatId, view) },
            { chatId -> handleOnChatHistoryDeleteClick(chatId) },
            systemStateViewModel,
            chatHistoryUIViewModel,
        )
    }

    /**
     * onCreate calls this first, so the page type is known before the back callback and the
     * fragment are set up. The external session id and the three stress video fields are read only
     * when PAGE_TYPE maps to a page type; otherwise they keep their current values. A missing
     * string becomes "" and a missing duration becomes 0.
     */
    private fun getIntentData() {
        intent.getStringExtra("PAGE_TYPE")?.toPageType()?.let { type ->
            agentUIViewModel.setPageType(type)
            agentUIViewModel.externalSessionId = intent.getStringExtra("EXTERNAL_SESSION_ID") ?: ""
            stressVideoUrl = intent.getStringExtra("STRESS_VIDEO_URL") ?: ""
            stressVideoCover = intent.getStringExtra("STRESS_VIDEO_COVER") ?: ""
            stressVideoDuration = intent.getIntExtra("STRESS_VIDEO_DURATION", 0)
        }

        // Deep link of the form <scheme>://aiagent/chat?biztype=...&petid=...
        val data = intent?.data ?: return
        if (data.scheme == "exampleapp" && data.host == "aiagent" && data.path?.startsWith("/chat") == true) {
            // Locale.ROOT keeps the uppercase conversion independent of the device language before
            // mapping. A missing biztype, or one that toPageType maps to null, falls back to
            // PageType.COMMON.
            val type = data.getQueryParameter("biztype")?.uppercase(Locale.ROOT)?.toPageType() ?: PageType.COMMON
            agentUIViewModel.setPageType(type)
            // petId changes only when the petid parameter is present.
            data.getQueryParameter("petid")?.let { petId = it }
        }
    }

    /**
     * Looks up a chat by id and makes its form non-interactive. An absent chat, or one without
     * fromSubmitDTO, is only logged.
     */
    private fun disableFormSubmitItem(chatId: String) {
        val chat = agentUIViewModel.getChatById(chatId)
        if (chat == null || chat.fromSubmitDTO == null) {
            PplogHelper.info(TAG, "disableFormSubmitItem: no fromSubmitDTO chatId=$chatId")
            return
        }

        PplogHelper.info(TAG, "disableFormSubmitItem: chatId=$chatId clickable -> false")
        // Only the clickable flag changes; the copy keeps every other field, including the form
        // contents.
        agentUIViewModel.updateChatById(chatId, chat.copy(clickable = false))
    }

    /**
     * Looks only at the last chat in the list.
     */
    private fun disableAppointPlanItem() {
        val lastChat = agentUIViewModel.getLastChat()
        // A last chat with neither a nutrition plan list nor a medication plan list has nothing to
        // lock, so it is left unchanged.
        if (lastChat.nutritionPlanList.isNullOrEmpty() && lastChat.medicationPlanList.isNullOrEmpty()) return

        val newChat = lastChat.copy(
            clickable = false
        )
        // The replacement below differs from the last chat only in clickable being false.
        PplogHelper.info(TAG, "disableAppointPlanItem - disable appoint plan clickable (nutrition or medication)")
        agentUIViewModel.updateLastChat(newChat)
    }

    /**
     * Works on the last chat only and clears every option selection in its question set.
     */
    private fun disableQuestionItem() {
        val lastChat = agentUIViewModel.getLastChat()
        // The let block evaluates to Unit, which is non-null, so the elvis return fires only when
        // chatQuestionOption itself is null. Inside the block, null or empty questions return from
        // the method as well.
        lastChat.chatQuestionOption?.let {
            if (it.questions.isNullOrEmpty()) return
        } ?: return

        // Nested copies rebuild question and option entities rather than changing them in place.
        // Every option in every question ends with isSelect false.
        val newChat = lastChat.copy(
            // 将上一个对话框对应选项全部设为不可选中
            chatQuestionOption = lastChat.chatQuestionOption?.copy(
                questions = lastChat.chatQuestionOption?.questions?.map { questionUIEntity ->
                    questionUIEntity.copy(
                        options = questionUIEntity.options.map { optionsUIEntity ->
                            optionsUIEntity.copy(isSelect = false)
                        }
                    )
                } ?: emptyList(),
            )
        )
        // Logs the whole rebuilt entity before it replaces the last chat.
        PplogHelper.info(TAG, "disableQuestionItem - newChat data:$newChat")
        agentUIViewModel.updateLastChat(newChat)
    }

    // Looks up a drug for the current pet's category and sends it as an image or as a medication message.
    private suspend fun getYao(petYao: String? = null, drugName: String? = null) {

        // Nothing is sent when obtainPet gives no pet for the current petId.
        val pet = petViewModel.obtainPet(petId) ?: return
        // The pet's parentCategoryId replaces whatever petYao argument was passed, and a pet
        // without one ends the call. Callers pass either nothing or only drugName.
        val petYao = pet.parentCategoryId ?: return
        // selectDrug returns a pair that is read as category first and name second.
        val nf = selectDrug(petYao, drugName)
        val drugCategory = nf.first
        val drugName = nf.second
        // A null or blank name sends nothing, whatever the category.
        if (drugName.isNullOrBlank()) return

        // The two checks are independent but cannot both match. "uri" treats the name as an image
        // location and uploads it through sendDrugImage, while "drug" sends the name as an
        // APPOINT_MEDICATION message. Any other category sends nothing.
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

    /**
     * Builds a new re-select sheet for the given plan chat and shows it each time this runs.
     */
    private fun handleAppointReelectClick(chat: ChatUIEntity) {
        val chatAppointAgainFragment = getChatAppointAgainFragment(chat)
        chatAppointAgainFragment.show(supportFragmentManager, "ChatAppointAgainFragment")
    }

    /**
     * Opens pet creation first and then records the click with the current business type.
     */
    private fun handleOnAddPetFromFileClick() {
        lifecycleScope.launch {
            toCreatePetActivity()
            val params = mutableMapOf<String, Any?>()
            // The tracked bizType is the PageType enum value itself, not its name string.
            params["bizType"] = agentUIViewModel.pageType.value
            // 用临时 View 携带埋点 id 与参数上报点击
            clickTrackerViewModel.trackClickByView(View(this@AgentActivity).apply {
                // The synthetic view is never attached to a window. Its id selects the tracking
                // event, and the tag stored under that same id carries the parameters. The other
                // synthetic clicks in this class use the same pattern, some without a tag.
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
        // Only DRUG_SYMPTOM_ANCHOR_EVENT does anything, and the anchor text becomes the drug name
        // for getYao. Other keys are ignored.
        if (key == "DRUG_SYMPTOM_ANCHOR_EVENT") {
            // getYao suspends, so it needs a coroutine tied to the activity's lifecycle.
            lifecycleScope.launch {
                getYao(drugName = text)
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
        // Plan chats keep their type, so the reply goes out as the matching appointment message;
        // any other chat sends plain TEXT. For example, a choice "X" on an APPOINT_NUTRITION chat
        // records track402 and sends (APPOINT_NUTRITION, "X").
        val chatType = when (chat.chatType) {
            ChatType.APPOINT_NUTRITION -> ChatType.APPOINT_NUTRITION
            ChatType.APPOINT_MEDICATION -> ChatType.APPOINT_MEDICATION
            else -> ChatType.TEXT
        }
        // The nutrition and medication branches differ only in the tracking id, track402 or
        // track405.
        if (chatType == ChatType.APPOINT_NUTRITION) {
            val params = mutableMapOf("name" to name)
            clickTrackerViewModel.trackClickByView(View(this).apply {
                id = R.id.track402
                setTag(id, params)
            })
        }
        // TEXT replies get no tracking event here.
        if (chatType == ChatType.APPOINT_MEDICATION) {
            val params = mutableMapOf("name" to name)
            clickTrackerViewModel.trackClickByView(View(this).apply {
                id = R.id.track405
                setTag(id, params)
            })
        }
        // A null name is sent as an empty string.
        sendMessage(chatType, name.orEmpty())
    }

    /**
     * 选项不匹配点击：埋点后以文本消息发送
     *
     * @param chat 聊天记录 UI实体
     * @param name 名字
     */
    private fun handleOnAppointOptionMisMatchClick(chat: ChatUIEntity, name: String?) {
        // Always records track401 with the chosen name, then sends the name as TEXT whatever the
        // chat's type is.
        val params = mutableMapOf("name" to name)
        clickTrackerViewModel.trackClickByView(View(this).apply {
            id = R.id.track401
            setTag(id, params)
        })
        sendMessage(ChatType.TEXT, name.orEmpty())
    }

    /**
     * 处理“查看更多”点击，按事件类型调用 getYao 并埋点
     *
     * @param key 事件类型key
     */
    private fun handleOnAppointScanMoreClick(key: String?) {
        // DRUG_MEDICATION_EVENT calls getYao with both arguments null, and DRUG_SYMPTOM_EVENT
        // passes an empty drug name. Tracking runs after getYao returns, including its early
        // returns.
        if (key == "DRUG_MEDICATION_EVENT") {
            lifecycleScope.launch {
                // With drugName null, the name used comes entirely from selectDrug's result for
                // the pet's category.
                getYao()
                clickTrackerViewModel.trackClickByView(View(this@AgentActivity).apply {
                    id = R.id.track406
                })
            }
        } else if (key == "DRUG_SYMPTOM_EVENT") {
            lifecycleScope.launch {
                // Same lookup as the medication branch, but with an empty string as the drug name,
                // and recorded as track407.
                getYao(drugName = "")
                clickTrackerViewModel.trackClickByView(View(this@AgentActivity).apply {
                    id = R.id.track407
                })
            }
        }
    }

    /**
     * Cancels the recognizer; handleOnStopVoice uses stop instead.
     */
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
        // Fetches the chat by its list position.
        val chat = agentUIViewModel.getChat(position)
        // A chat without a card opens the web activity with an empty URL.
        val jumpUrl = chat.aiAgentChatCardDTO?.jumpUrl ?: ""
        toWebJsActivity(jumpUrl, "")
        // The report and session ids are stored on the real tapped view under
        // ll_card_agent_track43, and the tracker then reads them from that tag.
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
        // Opens a past session in the chat list. It is also used for the external session from the
        // launch intent, which passes no view.
        lifecycleScope.launch {

            // Selection is exclusive: only the item whose id equals sessionId is marked. A null id
            // or one not in the list leaves every item deselected.
            chatHistoryUIViewModel.chatHistoryList = chatHistoryUIViewModel.chatHistoryList.map {
                if (it.id == sessionId) {
                    it.copy(isSelect = true)
                } else {
                    it.copy(isSelect = false)
                }
            }

            // Resetting to page 1 means a later pull-to-refresh in
            // handleOnHistoryDetailRefreshListener asks for page 2 of this session.
            agentUIViewModel.pageNo = 1
            // A null response ends the coroutine after the selection change. The previous chat
            // list stays on screen and no tracking is sent.
            val detailNetEntity = agentViewModel.requestChatHistoryDetailFromNetwork(
                pageNo = agentUIViewModel.pageNo,
                pageSize = agentUIViewModel.pageSize,
                sessionId = sessionId.orEmpty()
            ) ?: return@launch

            // The loaded page replaces the whole chat list.
            agentUIViewModel.setChatList(detailNetEntity
                .toChatHistoryDetailCacheEntity()
                .toChatHistoryDetailUIEntity()
                .data)

            // These are the same three messages startTextCallback appends, here called with
            // isPrepend true and in the reverse order.
            addPetFileTextMessage(true)
            addPetBodyMessage(true)
            addStartTextMessage(true)

            // Signals the list to refresh only after the list and the added messages are in place.
            agentUIViewModel.setRefresh(true)

            // Without a view, for example when opening the external session, the click is not
            // tracked.
            if (view == null) return@launch
            view.setTag(
                AgentId.tv_history_content_track38,
                mutableMapOf("id" to sessionId)
            )
            clickTrackerViewModel.trackClickByView(view)
        }
    }

    /**
     * In a stress session that has no report card yet, the exit confirmation replaces the normal
     * back navigation.
     */
    private fun handleAgentBack() {
        if (shouldShowStressExitConfirmDialog()) {
            showStressExitConfirmDialog()
            return
        }
        onBackPressed(supportFragmentManager)
    }

    /**
     * The local list changes only when the server delete returns true; false or null leaves
     * everything as it was.
     */
    private fun handleOnChatHistoryDeleteClick(id: String) {
        lifecycleScope.launch {
            // Suspends until the server answers, so the local changes below never run before the
            // delete result is known.
            val success = agentViewModel.deleteChatHistoryFromNetwork(id)
            if (success == true) {
                // The entry is read before deletion so that its isSelect flag can still be checked
                // afterwards.
                val history = chatHistoryUIViewModel.getChatHistory(id)
                chatHistoryUIViewModel.deleteChatHistory(id)
                //2.9、判断是否还有历史记录，没有就显示一条欢迎消息
                if (!chatHistoryUIViewModel.hasHistoryRecord()) {
                    //显示一条欢迎消息
                    agentUIViewModel.clearChatList() //公用，删除聊天记录，显示初始化消息
                    // With no records left, the chat resets to the welcome set. These messages are
                    // appended, not prepended, and in the same order as startTextCallback but
                    // without its STRESS check.
                    addStartTextMessage()
                    addPetBodyMessage()
                    addPetFileTextMessage()
                    // Returning here skips the selected-record handling below, since no record is
                    // left to switch to.
                    return@launch
                }
                // Only deleting the session currently on screen switches to the first remaining
                // record. Deleting any other record leaves the chat list as it is.
                if (history != null && history.isSelect) {
                    //清除选中，并且选中第一条历史记录，并且需要首次加载第一条历史记录
                    val targetRecordId =
                        chatHistoryUIViewModel.getFirstHistoryRecordSessionId() ?: return@launch
                    //更新其他项为未选中
                    val updatedChatHistoryList =
                        chatHistoryUIViewModel.getChatHistoryList().map {
                            // Exclusive selection again: only the first record is marked.
                            if (it.id == targetRecordId) it.copy(isSelect = true) else it.copy(
                                isSelect = false
                            )
                        }
                    // Written back through setChatHistoryList here, whereas the click handler
                    // assigns the chatHistoryList property directly.
                    chatHistoryUIViewModel.setChatHistoryList(updatedChatHistoryList)
                    //2.10、选中第一条历史记录，并且需要首次加载第一条历史记录
                    //3、重置页码
                    agentUIViewModel.pageNo = 1
                    // The reset page number is read back for the request, so it always asks for
                    // page 1.
                    val pageNo = agentUIViewModel.pageNo
                    val pageSize = agentUIViewModel.pageSize

                    //查询历史记录详情
                    val chatHistoryDetailEntity =
                        agentViewModel.requestChatHistoryDetailFromNetwork(
                            pageNo,
                            pageSize,
                            targetRecordId
                        ) ?: return@launch

                    //转换
                    val chatHistoryDetailUIEntity =
                        chatHistoryDetailEntity.toChatHistoryDetailCacheEntity().toChatHistoryDetailUIEntity()
                    //显示到聊天列表
                    agentUIViewModel.setChatList(chatHistoryDetailUIEntity.data)
                    // Prepends the same three messages as handleOnChatHistoryClick after loading
                    // the detail.
                    addPetFileTextMessage(isPrepend = true)
                    addPetBodyMessage(isPrepend = true)
                    //显示一条欢迎消息
                    addStartTextMessage(isPrepend = true)
                    //请求刷新
                    agentUIViewModel.setRefresh(true)
                }
            }
        }
    }

    /**
     * 处理确认反馈按钮点击事件。
     * @param chatPosition 聊天对话框位置
     * @param inputString 用户输入的反馈内容
     * @param view 反馈标签布局
     */
    private fun handleOnConfirmFeedbackClick(
        chatPosition: Int,
        inputString: String,
        view: View
    ) {
        // Sends the dislike with the reason text and the selected reason ids for the chat at
        // chatPosition.
        lifecycleScope.launch {
            // The tracking is launched as its own child coroutine before validation, so the click
            // is recorded even when the empty-input check below rejects it.
            lifecycleScope.launch {
                trackConfirmFeedbackClick(chatPosition, view)
            }
            // 8.1、获取反馈选中的内容
            val feedbackList =
                chatFeedbackUIViewModel.getChatFeedbackList().map { infoList -> infoList.configList ?: emptyList() }
                    .flatten().filter { feedback -> feedback.isSelect }.map { feedback -> feedback.id }
            // 8.2、判断输入的反馈内容及是否选中
            // 8.3、根据选中的反馈内容发送不喜欢该回答请求到网络层并更新点赞点踩状态

            //输入内容为空且未选中任何反馈
            if (inputString.isBlank() && feedbackList.isEmpty()) {
                // Fails only when both are empty: blank text with no tag selected. The text is
                // sent as typed, not trimmed, so whitespace plus one selected tag still goes out.
                toast(
                    "请填写内容反馈",
                    this@AgentActivity
                )
                return@launch
            }
            // The chat is looked up by the position captured when the dialog was opened.
            val chatId = agentUIViewModel.getChat(chatPosition).chatId
            val sendDislike = this@AgentActivity.agentViewModel.sendChatFeedbackFromNetwork(
                "chat", chatId, inputString, feedbackList
            )
            // On success, isLike becomes false, which marks the chat as disliked. The chat is read
            // again after the network call so other changes to it are kept. A null or false result
            // leaves it as it was.
            if (sendDislike == true) {
                //更新反馈状态
                val isLiked = agentUIViewModel.getChat(chatPosition).copy(isLike = false)
                agentUIViewModel.updateChat(chatPosition, isLiked)
            }
        }
    }

    /**
     * 复制文本内容
     */
    private fun handleOnCopyClick(chatPosition: Int) {
        // Copies the chat's raw content.
        val chat = agentUIViewModel.getChat(chatPosition)
        //复制文本内容
        val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        var data = ClipData.newPlainText("text", chat.content)
        cmb.setPrimaryClip(data)
        // The confirmation toast is shown after the clip is set.
        toast("已复制到粘贴板", this@AgentActivity)
    }

    /**
     * 不喜欢该回答并发送埋点数据。
     */
    private fun handleOnDislikeClick(
        chatPosition: Int,
        view: View
    ) {
        //1、发送埋点数据
        val chat = agentUIViewModel.getChat(chatPosition)
        //构建数据
        val extInfoMap = LinkedHashMap<String, String>()
        // The tracking tag carries only the chat id, keyed "id".
        extInfoMap["id"] = chat.chatId
        // The tag goes on the real tapped view under iv_dislike_track41, the key the tracker
        // reads.
        view.setTag(AgentId.iv_dislike_track41, extInfoMap)
        // Tracking runs before any state change, whichever branch follows.
        clickTrackerViewModel.trackClickByView(view)
        //2、消息处理
        val isLike = chat.isLike
        //不为空代表点过赞或者踩
        if (isLike == null) {
            //当前未点击，去点踩
            requestChatDisLike(chatPosition)
            // A chat with no rating opens the reason dialog, and nothing changes until the dialog
            // is confirmed.
            return
        }
        // A liked chat also opens the dialog, and the like is not withdrawn here; a confirmed
        // dislike later sets isLike to false. An already-disliked chat instead calls
        // requestChatLike with isDisLike true, which sends "cancel" and resets isLike to null.
        if (isLike) {
            //点过赞-》 取消点赞 -》点踩
            requestChatDisLike(chatPosition)
        } else {
            //点过踩
            requestChatLike(chatPosition, true)
            // This return ends the already-disliked branch; the liked branch simply falls to the
            // end of the method.
            return
        }
    }

    //处理错误刷新点击事件。
    private fun handleOnErrorRefreshClick(chatPosition: Int) {
        //刷新
        sendMessage(sendType = 2, chatPosition = chatPosition)
    }

    /**
     * Selection is single-choice within one feedback group. Tapping the selected item clears it,
     * and tapping another item selects it and clears the rest. For example, [A on, B off] with a
     * tap on index 1 becomes [A off, B on], and a second tap leaves both off. Other groups keep
     * their selections, so the confirm step may collect one id per group.
     */
    private fun handleOnFeedbackClick(
        chatPosition: Int,
        itemPosition: Int
    ) {
        //选择操作
        val chatFeedBack = chatFeedbackUIViewModel.getChatFeedbackByPosition(chatPosition)
        //选中
        val newConfigList = chatFeedBack.configList?.mapIndexed { index, entity ->
            if (index == itemPosition) {
                // The toggle is done by copying the entity with the opposite flag.
                if (entity.isSelect) {
                    // 点击的当前已选项 -> 取消
                    entity.copy(isSelect = false)
                } else {
                    // 点击的当前未选项 -> 选中
                    entity.copy(isSelect = true)
                }
            } else {
                // 未点击项 -> 取消选中
                entity.copy(isSelect = false)
            }
        }
        // A null configList becomes an empty list in the copy.
        val newChatFeedBack = chatFeedBack.copy(
            configList = newConfigList ?: emptyList()
        )
        // Replaces the whole group entity at its position.
        chatFeedbackUIViewModel.updateChatFeedbackByPosition(
            chatPosition,
            newChatFeedBack
        )
    }

    /**
     * 通用表单：处理图片添加点击事件。
     * @param chatPosition 聊天列表中的位置
     * @param formPosition 表单项在列表中的位置
     * @param tip 图片提示文本
     */
    private fun handleOnFormAddPhotoClick(
        chatPosition: Int,
        formPosition: Int,
        tip: String
    ) {
        // Passes the tip through and an empty string as the last argument.
        agentUIViewModel.addFormPhoto(chatPosition, formPosition, tip,"")
    }

    /**
     * 通用表单：处理图片删除点击事件。
     * @param chatPosition 聊天列表中的位置
     * @param formPosition 表单项在列表中的位置
     * @param photoId 要删除的图片ID
     */
    private fun handleOnFormDeletePhotoClick(
        chatPosition: Int,
        formPosition: Int,
        photoId: Int
    ) {
        // photoId is forwarded as given to deleteFormPhoto.
        agentUIViewModel.deleteFormPhoto(chatPosition, formPosition, photoId)
    }

    /**
     * 通用表单：处理图片点击事件。
     * @param chatPosition 聊天列表中的位置
     * @param formPosition 表单项在列表中的位置
     * @param photoId 图片在列表中的位置
     */
    private fun handleOnFormImageClick(
        chatPosition: Int,
        formPosition: Int,
        photoId: Int
    ) {
        // A chat without a form ends silently.
        val fromSubmitComponentList =
            agentUIViewModel.getChat(chatPosition).fromSubmitDTO ?: return
        //1、查找photo item
        val formPhoto =
            fromSubmitComponentList.componentList?.getOrNull(formPosition)?.photoList?.getOrNull(
                photoId
            ) ?: return
        // Nested getOrNull lookups mean an out-of-range form or photo index returns quietly, and a
        // photo with neither a local nor a remote location has nothing to preview.
        if (formPhoto.localUri.isBlank() && formPhoto.imageUrl.isBlank()) {
            return
        }
        //预览图片
        if (!formPhoto.localUri.isBlank()) {
            // A local path takes precedence; the remote URL is used only when localUri is blank.
            toPreviewImageByPath(
                formPhoto.localUri
            )
        } else {
            // Remote images open in the same preview activity used for chat images.
            toPreviewImageActivity(
                formPhoto.imageUrl
            )
        }

    }

    /**
     * 通用表单：处理输入框文本变化事件。
     * @param chatPosition 聊天列表中的位置
     * @param formPosition 表单项在列表中的位置
     * @param inputString 输入文本
     */
    private fun handleOnFormInputTextChanged(
        chatPosition: Int,
        formPosition: Int,
        inputString: String
    ) {
        // Each text change is written straight into the form item at that position.
        agentUIViewModel.updateFormInputValue(chatPosition, formPosition, inputString)
    }

    /**
     * 通用表单：处理选择框点击事件。
     * @param chatPosition 聊天列表中的位置
     * @param formPosition 表单项在列表中的位置
     */
    private fun handleOnFormSelectClick(
        chatPosition: Int,
        formPosition: Int
    ) {
        // 获取当前表单项
        val formItem =
            agentUIViewModel.getChat(chatPosition).fromSubmitDTO?.componentList?.get(formPosition)
                ?: return

        // 将 FormOptionUIEntity 转换为 PickerViewDialog.TextOption
        val pickerOptions = formItem.options.map { option ->
            PickerViewDialog.TextOption(
                id = option.key,
                title = option.value,
                value = option
            )
        }

        // 显示选择器对话框
        PickerViewDialog.showTextListPicker(
            context = this@AgentActivity,
            title = "选择${formItem.title}",
            pickerOptions,
            { selectedOption ->
                AppLogger.d(TAG, "selectedOption:${selectedOption.title}")
                // 用户选择了选项
                agentUIViewModel.updateFormSelectValue(chatPosition, formPosition, selectedOption.title)
                // 保存用户刚选择的选项
                agentUIViewModel.saveFormSelection(formItem.title, selectedOption.title)
            }
        )
    }

    /**
     * 通用表单：处理跳过按钮点击事件。
     * @param chatPosition 聊天列表中的位置
     * @param formPositions 要跳过的表单项位置列表
     */
    private fun handleOnFormSkipClick(
        chatPosition: Int,
        formPositions: String
    ) {
        // 获取消息ID
        //通过位置获取消息
        val chatDetail = agentUIViewModel.chatList.getOrNull(chatPosition)
        // The skip uses the chat's id field as the lookup key for disableFormSubmitItem, which
        // finds the chat with getChatById.
        val messageId = chatDetail?.id
        // A position outside the list or a blank id only logs a warning.
        if (messageId == null || messageId.isBlank()) {
            AppLogger.w(TAG, "handleOnFormSkipClick: invalid chatPosition=$chatPosition")
            return
        }

        // 禁用表单项
        disableFormSubmitItem(messageId)

        //显示提示消息
        toast("请在输入框描述爱宠的病情", this@AgentActivity)
        // After the form is locked and the hint is shown, the input field is asked to take focus
        // so the user can type a description.
        agentUIViewModel.setRequestEditTextFocus()
    }

    /**
     * 通用表单：处理提交按钮点击事件。
     * @param chatPosition 聊天列表中的位置
     * @param formPositions 要提交的表单项位置列表
     * @param generateChatId 生成的聊天ID
     */
    private fun handleOnFormSubmitClick(
        chatPosition: Int,
        formPositions: String,
        generateChatId: String
    ) {
        // handleFormSubmit suspends.
        lifecycleScope.launch {
            // The nested launch runs as a child of the outer coroutine, so it is cancelled
            // together with the lifecycle scope.
            launch {
                handleFormSubmit(
                    chatPosition, formPositions, generateChatId
                )
            }
        }
    }

    // Loads the next page of the current session's history and prepends it to the chat list
    private fun handleOnHistoryDetailRefreshListener() {
        // Loads the next page of the session's messages.
        lifecycleScope.launch {
            // The page number advances before the request.
            agentUIViewModel.pageNo++
            agentUIViewModel.setFinishRefresh(false)
            // The session id comes from the last chat in the list, so that chat must belong to the
            // open session.
            val lastChat = agentUIViewModel.getLastChat()
            // Uses the page number already advanced above and the configured page size.
            val entity = agentViewModel.requestChatHistoryDetailFromNetwork(
                agentUIViewModel.pageNo,
                agentUIViewModel.pageSize,
                lastChat.sessionId
            ) ?: run {
                // A failed request rolls the page back so the next pull retries it. For example,
                // page 2 advances to 3, the request fails, and pageNo returns to 2. An empty page
                // leaves pageNo advanced.
                agentUIViewModel.pageNo--
                agentUIViewModel.setFinishRefresh(true)
                return@launch
            }
            // The response is converted through the cache entity to the UI entity before its data
            // list is read.
            val data = entity.toChatHistoryDetailCacheEntity().toChatHistoryDetailUIEntity().data
            // Null or empty data means there are no older messages, which is shown as a toast
            // instead of a list change.
            if (!data.isNullOrEmpty()) {
                // Older messages go in front of the current ones.
                agentUIViewModel.prependChats(data)
            } else {
                toast("没有更多了", this@AgentActivity)
            }
            // On success, the refresh flags are set only after the list has been updated or the
            // toast has been shown.
            agentUIViewModel.setRefresh(true)
            // The finish flag is also restored on the failure path above, so the loading indicator
            // ends in both cases.
            agentUIViewModel.setFinishRefresh(true)
        }
    }

    /**
     * A chat without an uploaded image opens the preview with an empty URL.
     */
    private fun handleOnImageClick(position: Int) {
        val url = agentUIViewModel.getChat(position).uploadImageUIEntity?.imageUrl ?: ""
        // Opens the same preview activity that remote form images use.
        toPreviewImageActivity(url)
    }

    /**
     * Tracks the tapped view with the chat id, then toggles the like. With isDisLike false, no
     * rating becomes liked, liked becomes cancelled, and disliked becomes liked.
     */
    private fun handleOnLikeClick(position: Int, view: View) {
        val chat = agentUIViewModel.getChat(position)
        val map = mutableMapOf<String, Any?>()
        map["id"] = chat.chatId
        view.setTag(AgentId.iv_like_track40, map)
        clickTrackerViewModel.trackClickByView(view)
        requestChatLike(position, false)
    }

    /**
     * Continues the drawer list from the lastId cursor, 20 items at a time.
     */
    private fun handleOnLoadMoreListener() {
        lifecycleScope.launch {
            val chatHistoryList = agentViewModel.requestChatHistoryListFromNetwork(
                agentUIViewModel.pageType.value.name,
                petId,
                chatHistoryUIViewModel.lastId.orEmpty(),
                20
            )
            // Results are merged into the existing list and the cursor advances. A null or empty
            // response is treated as no more data.
            if (!chatHistoryList.isNullOrEmpty()) {
                chatHistoryUIViewModel.setIsLoadMore(false)
                chatHistoryUIViewModel.setIsNoneData(false)
                // The current list is passed to the mapper so the new page is combined with the
                // items already shown.
                val tmpChatHistoryList = chatHistoryList.toChatHistoryUIList(
                    chatHistoryUIViewModel.chatHistoryList
                )
                // The last item's id becomes the lastId cursor for the next load-more request.
                chatHistoryUIViewModel.lastId = tmpChatHistoryList.last().id
                // The merged list replaces the drawer's list.
                chatHistoryUIViewModel.chatHistoryList = tmpChatHistoryList
                val map = mutableMapOf<String, Any>()
                // Only items whose type is 0 have their ids reported in the view event.
                map["ids"] = tmpChatHistoryList.filter { it.type == 0 }.map { it.id }
                clickTrackerViewModel.trackView(name = "view_agent_history", extra = map)
            } else {
                // Whichever branch runs, the load-more flag is cleared so the footer stops
                // loading.
                chatHistoryUIViewModel.setIsLoadMore(false)
                chatHistoryUIViewModel.setIsNoneData(true)
            }
        }
    }

    /**
     * An empty list opens nothing. The start index is clamped into range, so index 5 with three
     * URLs opens at 2, and -1 opens at 0.
     */
    private fun handleOnMedicalRecordImageClick(list: List<String>, index: Int) {
        if (list.isEmpty()) return
        toPreviewImageListActivity(list, index.coerceIn(list.indices))
    }

    /**
     * A blank URL opens nothing.
     */
    private fun handleOnMedicalRecordPdfClick(url: String) {
        if (url.isBlank()) return
        toPdfPreviewActivity(url)
    }

    /**
     * Sends a fixed text message, not a typed one.
     */
    private fun handleOnNutritionCustomClick() {
        sendMessage(ChatType.TEXT, "喂养定制")
    }

    /**
     * The selection UI is updated before the option is handled. handleOptionClick then reads the
     * new isSelect state: custom focus depends on it, and insertSelectedText joins only selected
     * options.
     */
    private fun handleOnOptionClick(chatIndex: Int, questionIndex: Int, optionIndex: Int) {
        refreshChatQuestionUI(chatIndex, questionIndex, optionIndex)
        handleOptionClick(chatIndex, questionIndex, optionIndex)
    }

    /**
     * The guide sheet gets the URL; the index is not passed on.
     */
    private fun handleOnQuestionPhotoGuideClick(index: Int, url: String) {
        ChatPhotoGuideFragment(url)
            .show(supportFragmentManager, "ChatPhotoGuideFragment")
    }

    /**
     * Resets the stopped message at that position and then resends with sendType 1. The error
     * retry instead uses sendType 2 with the position.
     */
    private fun handleOnRefreshClick(position: Int) {
        resetStopMessage(position)
        sendMessage(sendType = 1)
    }

    // Reloads the history list from the first page
    private fun handleOnRefreshListener() {
        // Reloads the drawer from the top.
        lifecycleScope.launch {
            // Clearing the cursor makes the request start from an empty lastId, the first page.
            chatHistoryUIViewModel.lastId = null
            val chatHistoryList = agentViewModel.requestChatHistoryListFromNetwork(
                agentUIViewModel.pageType.value.name,
                petId,
                chatHistoryUIViewModel.lastId.orEmpty(),
                20
            )
            // The list is built from an empty base, so it replaces the old one rather than
            // merging.
            if (!chatHistoryList.isNullOrEmpty()) {
                chatHistoryUIViewModel.setIsRefresh(false)
                chatHistoryUIViewModel.setIsFirstRequest(false)
                val tmpChatHistoryList = chatHistoryList.toChatHistoryUIList(emptyList())
                // The last item's id seeds the cursor for the following load-more.
                chatHistoryUIViewModel.lastId = tmpChatHistoryList.last().id
                chatHistoryUIViewModel.chatHistoryList = tmpChatHistoryList
                val map = mutableMapOf<String, Any>()
                map["ids"] = tmpChatHistoryList.filter { it.type == 0 }.map { it.id }
                // Same view event as load-more, reporting only the ids of type 0 items.
                clickTrackerViewModel.trackView(name = "view_agent_history", extra = map)
            } else {
                // Both branches clear the refresh and first-request flags, so the spinner stops
                // even when nothing arrives; with no results the list is emptied.
                chatHistoryUIViewModel.setIsRefresh(false)
                chatHistoryUIViewModel.setIsFirstRequest(false)
                chatHistoryUIViewModel.chatHistoryList = emptyList()
            }
        }
    }

    /**
     * Speech output and media playback stop before recording starts, so only the recorder is
     * active.
     */
    private fun handleOnStartVoice() {
        lifecycleScope.launch {
            text2SpeechViewModel.stopAllTasks()
            mediaPlayerViewModel.stopAllAudio()
            audio2TextViewModel.start()
        }
    }

    /**
     * Stops recording and ends input; cancelling uses handleOnCancelVoice.
     */
    private fun handleOnStopVoice() {
        audio2TextViewModel.stop()
    }

    /**
     * Switches the input area to the text field.
     */
    private fun handleOnSwitchEditClick() {
        agentUIViewModel.setEditVisible(true)
        agentUIViewModel.setVoiceVisible(false)
    }

    /**
     * The pet picker dismisses itself in its callback.
     */
    private fun handleOnSwitchPetClick() {
        handleStartPopupSelectPet {
            it.dismiss()
        }
    }

    /**
     * Opens the same picker as the plain switch-pet button; the file path is not passed to it.
     */
    private fun handleOnSwitchPetFromFileClick(filePath: String) {
        handleStartPopupSelectPet {
            it.dismiss()
        }
    }

    /**
     * Switches to voice input only with microphone permission.
     */
    private fun handleOnSwitchVoiceClick() {
        if (!hasMicrophonePermission()) {
            // Without permission, the layout switches only after the request is granted; a denial
            // leaves the text input showing.
            requestMicrophonePermission { result ->
                if (result) {
                    agentUIViewModel.setEditVisible(false)
                    agentUIViewModel.setVoiceVisible(true)
                }
            }
            // Returning here keeps the switch from happening before the permission result arrives.
            return
        }
        // Permission already held: switch at once.
        agentUIViewModel.setEditVisible(false)
        agentUIViewModel.setVoiceVisible(true)
    }

    /**
     * Uploads a picked image and sends it as an IMAGE message. The progress indicator is shown for
     * the whole attempt.
     */
    private fun handleOnUploadImageClick(
        chatPosition: Int,
        questionPosition: Int,
        optionPosition: Int,
        imagePath: String
    ) {
        // The upload suspends, so it runs in the lifecycle scope.
        lifecycleScope.launch  {
            getBinding().progressIndicator.visibility = View.VISIBLE

            // The try covers both the upload and the size lookup, so an exception from either is
            // logged rather than crashing.
            try {
                // The second argument is an empty string, as in sendDrugImage.
                val urlByOss4Image4inquiryUpload =
                    ossViewModel.createUrlByOss4Image4inquiryUpload(
                        imagePath,
                        ""
                    )
                // A null URL means the upload failed, shown as a toast.
                if (urlByOss4Image4inquiryUpload != null) {
                    // Width and height are read from the local picked path, while the message
                    // carries the uploaded URL.
                    val imageInfo = ImageFastFunc.obtainImageInfoFromUri(
                        this@AgentActivity,
                        Uri.parse(imagePath)
                    )
                    // Without size information the image is not sent, even though the upload
                    // succeeded.
                    if(imageInfo!=null) {

                        sendMessage(
                            ChatType.IMAGE,
                            imageUrl = urlByOss4Image4inquiryUpload,
                            imageWidth = imageInfo.width,
                            imageHeight = imageInfo.height
                        )
                        // The early return still runs the finally block, so the indicator is
                        // hidden on success too.
                        return@launch
                    }else{
                        toast("图片信息获取失败", this@AgentActivity)
                    }

                } else {
                    toast("上传图片失败，请重试", this@AgentActivity)
                }
            } catch (e: Exception) {
                // Exceptions are logged only; the user sees no toast in this path.
                AppLogger.errorWithThrowable(
                    TAG,
                    "onUploadImageClick error: $e",
                    e
                )
            } finally {
                // Runs on every exit: success, failure toast or exception.
                getBinding().progressIndicator.visibility = View.GONE
            }
        }
    }
    /**
     * Handles a tap on the user's own voice message at a chat position.
     */
    private fun handleOnUserVoiceClick(
        chatPosition: Int
    ) {
        // The work below includes a switch to the IO dispatcher, so it runs in a coroutine.
        lifecycleScope.launch {
            // Reads the chat through getAgentUIViewModel().
            val chat = getAgentUIViewModel().getChat(chatPosition)
            val uploadVoiceUIEntity = chat.uploadVoiceUIEntity
            // A chat without voice data does nothing.
            if (uploadVoiceUIEntity == null) {
                return@launch
            }

            // Only a non-blank voice URL is passed on.
            val voiceUrl = uploadVoiceUIEntity.voiceUrl
            if (voiceUrl == null || voiceUrl.isBlank()) {
                return@launch
            }

            // updateChatWithVoiceUrl runs on the IO dispatcher, off the main thread.
            withContext(Dispatchers.IO) {
                updateChatWithVoiceUrl(voiceUrl, chat, chatPosition)
            }

        }
    }

    /**
     * Toggles read-aloud for a reply. Recording and media playback stop first.
     */
    private fun handleOnVoiceClick(
        chatPosition: Int
    ) {
        // The stops and the speech start below run inside this coroutine.
        lifecycleScope.launch {
            getAudio2TextViewModel().stop()
            getMediaPlayerViewModel().stopAllAudio()
            val chat = getAgentUIViewModel().getChat(chatPosition)
            // A chat already being read aloud acts as a stop button: all speech tasks stop and
            // nothing new starts.
            if (chat.isVoicePlaying) {
                getText2SpeechViewModel().stopAllTasks()
                return@launch
            }

            val textStartUIEntity = chat.textStartUIEntity
            val title = textStartUIEntity?.title ?: ""
            val content = chat.content
            // The start text's own content is read here as well as chat.content.
            val content2  = chat.textStartUIEntity?.content ?: ""
            // The title, the content and the start text's content are joined with no separator.
            // For example, "A", "B" and "" become "AB".
            val join = listOf(
                title,
                content,
                content2
            ).joinToString("")
            // The task id is assigned to the entity object that getChat returned, without going
            // through updateChat.
            chat.textVoiceTaskId =
                getText2SpeechViewModel().startTextToSpeech(join)

        }
    }
    /**
     * A synchronous wrapper so a plain callback can start the suspend continue-chat request.
     */
    private fun handleRequestContinueChatData() {
        lifecycleScope.launch {
            requestContinueChatData()
        }
    }

    /**
     * Sends the text typed in the input field.
     */
    private fun handleSendEditInput(text: String) {
        // With a medical-record draft, the text is sent as a MEDICAL_RECORD message in a new chat
        // with the current pet.
        if (getAgentUIViewModel().hasMedicalRecordDraft()) {
            // If uploads are still running, nothing is sent and the draft stays.
            if (!ensureMedicalRecordFilesUploadedBeforeSend()) {
                return
            }
            // The new chat starts before the message so the record belongs to it.
            startNewChatWithPet(getPetId())
            sendMessage(
                ChatType.MEDICAL_RECORD,
                text
            )
            // The draft is discarded only after sendMessage is called.
            discardMedicalRecordDraft()
        } else {
            // With no draft, the text goes out as plain TEXT.
            sendMessage(
                ChatType.TEXT,
                text
            )
        }
    }

    /**
     * Opens the history drawer, adding its fragment if it is not already present.
     */
    private fun handleStartMoreHistoryClick(view: View) {

        // The tapped view is tracked before the drawer opens.
        clickTrackerViewModel.trackClickByView(view = view)
        // Looks for an existing drawer fragment by tag first, so it is added at most once while it
        // stays in the FragmentManager.
        var requestHistoryChatFragment = supportFragmentManager.findFragmentByTag("ChatHistoryFragment") as? ChatHistoryFragment
        // When the tag is not found, the lazily built drawer instance is added.
        if(requestHistoryChatFragment == null) {
            requestHistoryChatFragment = obtainInitChatHistoryFragment()
            val transaction = supportFragmentManager.beginTransaction()
            // Added into fragment_container on top of the chat fragment, with a back-stack entry
            // so back closes it.
            transaction.add(com.valrera.petpal.R.id.fragment_container, requestHistoryChatFragment, "ChatHistoryFragment")
            transaction.addToBackStack(null)
            // commit is asynchronous, which is why pending transactions are executed right after
            // it.
            transaction.commit()
            // 强制执行事务，确保 Fragment 被创建
            supportFragmentManager.executePendingTransactions()
        }

        // 无论 Fragment 是从哪里获取的，都显示侧边栏
        getChatHistoryUIViewModel().setIsFirstRequest(true)
        // Setting both flags asks the drawer to do its first-load refresh.
        getChatHistoryUIViewModel().setIsRefresh(true)
        // binding is read right after the transaction runs, so the fragment's view must already
        // exist at this point.
        val historyDrawer = requestHistoryChatFragment.binding.historyDrawer
        val viewLeft = requestHistoryChatFragment.binding.viewLeft
        viewLeft.visibility = View.VISIBLE
        // Posting defers openDrawer until the view has been laid out.
        historyDrawer.post {
            historyDrawer.openDrawer(viewLeft)
        }
    }

    /**
     * Stops the current streamed reply.
     */
    private fun handleStopAgentInput() {
        getStreamViewModel().stopAgentStream()
    }

    /**
     * Puts the text of selected text and custom options into the input field and switches to text
     * input.
     */
    private fun insertSelectedText(chat: ChatUIEntity) {
        val chatQuestionOption = chat.chatQuestionOption
        val list = chatQuestionOption?.questions
        // Options from all questions are flattened and only selected text or custom ones are kept,
        // joined by newlines. For example, "Vomit" (text) and "Other" (custom) become
        // "Vomit\nOther". Selected submit or autosend options are left out.
        val selectItemsStr = if (chatQuestionOption != null && list != null) {
            // 只拼接被选中的文本类和自定义类选项
            list.flatMap { it.options }
                .filter { it.isSelect && (it.type == "text" || it.type == "custom") }
                .joinToString(separator = "\n") { it.content }

        } else {
            ""
        }

        // The joined string is logged before it is inserted.
        AppLogger.info(TAG, "拼接所有选中项的内容:$selectItemsStr")

        // The joined string is inserted even when it is empty.
        getAgentUIViewModel().insertEditAgentText(
            selectItemsStr
        )
        // Switching to edit mode makes the inserted text visible.
        handleOnSwitchEditClick()
    }

    /**
     * Returns the single lazy drawer instance.
     */
    private fun obtainInitChatHistoryFragment(): ChatHistoryFragment {
        return chatHistoryFragment
    }

    /**
     * Listeners are set before AgentFragment is constructed, so the slots are filled before the
     * fragment is committed.
     */
    private fun obtainInitFragment(): Fragment {
        setupAgentFragmentListeners()
        return AgentFragment()
    }

    /**
     * Sends a photo for medication advice.
     */
    private fun onMedicationAdvicePhotoClick() {
        lifecycleScope.launch {
            // takeMedicineBox suspends until it returns a path.
            val takeMedicineBox = takeMedicineBox()
            // sendDrugImage returns at once for a blank path.
            sendDrugImage(takeMedicineBox)
            // Tracking runs after the send attempt, whatever its outcome.
            clickTrackerViewModel.trackClickByView(
                view = View(this@AgentActivity).apply {
                    this.id = R.id.track413
                }
            )
        }
    }

    /**
     * Filled from intent extras by getIntentData and read only by sendInitialStressVideo; a blank
     * URL disables the initial video.
     */
    private var stressVideoUrl: String = ""
    private var stressVideoCover: String = ""
    /**
     * Defaults to 0 when the extra is missing.
     */
    private var stressVideoDuration: Int = 0

    /**
     * Fills every listener slot that AgentFragment calls. Most slots forward `this` into a
     * companion function value. Copy, dislike, like and the image-picker slots call member methods
     * directly. The upload-video slot gets a no-op.
     */
    private fun setupAgentFragmentListeners() {
        // The back button shares handleAgentBack with the stress-exit guard.
        agentUIViewModel.onBackListener = { view -> agentBackCallback(this, view) }
        // More-history opens the drawer through handleStartMoreHistoryClick.
        agentUIViewModel.onStartMoreHistoryListener = { view -> startMoreHistoryCallback(this, view) }
        // The start text set depends on the page type; see startTextCallback.
        agentUIViewModel.onAddStartTextMessageListener = { startTextCallback(this) }
        // The first request depends on the page type and petId; see startChatCallback.
        agentUIViewModel.onRequestContinueChatDataListener = { startChatCallback(this) }
        // Opens the externalSessionId read from the launch intent.
        agentUIViewModel.onRequestExternalSessionIdChatDataListener = { chatHistoryCallback(this) }
        // A card tap opens its link and tracks the tapped view.
        agentUIViewModel.onCardListener = { index, view -> cardClickCallback(this, index, view) }
        // Preview of an uploaded chat image.
        agentUIViewModel.onImageListener = { index -> imageClickCallback(this, index) }
        // Preview of an uploaded chat video.
        agentUIViewModel.onVideoListener = { index -> previewVideoCallback(this, index) }
        // Medical-record image preview with its start index.
        agentUIViewModel.onMedicalRecordImageListener = { urls, index -> medicalRecordImageCallback(this, urls, index) }
        // Medical-record PDF preview.
        agentUIViewModel.onMedicalRecordPdfListener = { url -> medicalRecordPdfCallback(this, url) }
        // Plays the user's own voice message.
        agentUIViewModel.onUserVoiceListener = { index -> userVoiceClickCallback(this, index) }
        //宠物身体部位选择
        agentUIViewModel.onPetBodyPartListener = { bodyPart, status -> petBodyPartClickCallback(this, bodyPart, status) }
        // Previews a form photo.
        agentUIViewModel.onFormImageListener = { index, subIndex, itemIndex -> formImageClickCallback(this, index, subIndex, itemIndex) }
        // Adds a photo to a form item.
        agentUIViewModel.onFormAddPhotoListener = { index, subIndex, url -> formAddPhotoCallback(this, index, subIndex, url) }
        // Deletes a photo from a form item.
        agentUIViewModel.onFormDeletePhotoListener = { index, subIndex, itemIndex -> formDeletePhotoCallback(this, index, subIndex, itemIndex) }
        // Writes typed text into a form item.
        agentUIViewModel.onFormInputTextChangedListener = { index, subIndex, text -> formInputTextChangedCallback(this, index, subIndex, text) }
        // Skips the form and locks it.
        agentUIViewModel.onFormSkipListener = { index, text -> formSkipCallback(this, index, text) }
        // Submits the form.
        agentUIViewModel.onFormSubmitListener = { index, text, extra -> formSubmitCallback(this, index, text, extra) }
        // Opens the option picker for a form item.
        agentUIViewModel.onFormSelectListener = { index, subIndex -> formSelectCallback(this, index, subIndex) }
        // Sends the typed text, medical-record draft included.
        agentUIViewModel.onSendEditInputListener = { text -> sendEditInputCallback(this, text) }
        // Stops the streamed reply.
        agentUIViewModel.onStopAgentInputListener = { stopAgentInputCallback(this) }
        // Switches to voice input, asking for the microphone if needed.
        agentUIViewModel.onSwitchVoiceListener = { switchVoiceCallback(this) }
        // Switches back to text input.
        agentUIViewModel.onSwitchEditListener = { switchEditCallback(this) }
        // Starts recording after stopping playback.
        agentUIViewModel.onStartVoiceListener = { startVoiceCallback(this) }
        // Stops recording.
        agentUIViewModel.onStopVoiceListener = { stopVoiceCallback(this) }
        // Cancels recording.
        agentUIViewModel.onCancelVoiceListener = { cancelVoiceCallback(this) }
        // Pull-to-refresh loads older pages of the open session.
        agentUIViewModel.onHistoryDetailRefreshListener = { historyDetailRefreshCallback(this) }
        // The tapped view is tracked after the department action.
        agentUIViewModel.onDepartmentListener = { view -> departmentClickCallback(this, view) }
        // The tapped view is tracked after the symptom action.
        agentUIViewModel.onSymptomListener = { view -> symptomClickCallback(this, view) }
        // Sends the fixed feeding-customisation text.
        agentUIViewModel.onNutritionCustomListener = { view -> nutritionCustomCallback(this, view) }
        // Sends the medication-advice photo.
        agentUIViewModel.onMedicationAdvicePhotoListener = { view -> medicationAdvicePhotoCallback(this, view) }
        // Toggles read-aloud for a reply.
        agentUIViewModel.onVoiceListener = { index -> voiceClickCallback(this, index) }
        // Copies the chat's text to the clipboard.
        agentUIViewModel.onCopyListener = { chatPosition ->
            handleOnCopyClick(chatPosition)
        }
        // Dislikes or undoes a dislike.
        agentUIViewModel.onDislikeListener = { chatPosition, view ->
            handleOnDislikeClick(chatPosition, view)
        }
        // Likes or undoes a like.
        agentUIViewModel.onLikeListener = { chatPosition, view ->
            handleOnLikeClick(chatPosition, view)
        }
        // Refresh after a stopped reply uses sendType 1.
        agentUIViewModel.onRefreshListener = { index -> refreshClickCallback(this, index) }
        // Retry after an error uses sendType 2 with the chat position.
        agentUIViewModel.onErrorRefreshListener = { index -> errorRefreshCallback(this, index) }
        // Option taps update the selection UI before the option is handled.
        agentUIViewModel.onOptionListener = { index, subIndex, itemIndex -> optionClickCallback(this, index, subIndex, itemIndex) }
        //预问诊上传图片
        agentUIViewModel.onUploadImageListener = { index, subIndex, itemIndex, url -> uploadImageCallback(this, index, subIndex, itemIndex, url) }
        //预问诊上传视频
        agentUIViewModel.onUploadVideoListener = emptyCallback
        //预问诊选择图片
        agentUIViewModel.onOpenQuestionImagePickerListener = { chatPosition ->
            openQuestionImagePicker(chatPosition)
        }
        //从相册选择一张图片，返回其路径
        agentUIViewModel.onOpenImagePickerListener = {
            pickImagesFromAlbum(1).firstPath
        }
        //预问诊指引回调
        agentUIViewModel.onQuestionPhotoGuideListener = { index, text -> questionPhotoGuideCallback(this, index, text) }
        //预问诊问诊选项可见性回调
        agentUIViewModel.onQuestionOptionVisibleListener = { questionListRenderedCallback(this) }
        //确定选中的选项
        agentUIViewModel.onAppointOptionListener = { index, subIndex, itemIndex, extra -> appointOptionCallback(this, index, subIndex, itemIndex, extra) }
        //错误的就诊人处理
        agentUIViewModel.onAppointOptionMisMatchListener = { index, subIndex, itemIndex, extra -> appointOptionMisMatchCallback(this, index, subIndex, itemIndex, extra) }
        //使用头像就诊
        agentUIViewModel.onAppointAnchorListener = { index, subIndex, itemIndex, query, anchor -> appointAnchorCallback(this, index, subIndex, itemIndex, query, anchor) }
        //扫码更多
        agentUIViewModel.onAppointScanMoreListener = { index, subIndex, query -> appointScanMoreCallback(this, index, subIndex, query) }
        //切换就诊人
        agentUIViewModel.onSwitchPetListener = { view -> switchPetCallback(this, view) }
        //从文件切换就诊人
        agentUIViewModel.onSwitchPetFromFileListener = { text -> switchPetFromFileCallback(this, text) }
        //从文件添加就诊人
        agentUIViewModel.onAddPetFromFileListener = { addPetFromFileCallback(this) }
        //宠物卡上传智能病例
        agentUIViewModel.onUploadMedicalRecordFromPetCardListener = { uploadMedicalRecordTrack553Callback(this) }
        //底部上传智能病例
        agentUIViewModel.onUploadMedicalRecordFromBottomListener = { uploadMedicalRecordTrack554Callback(this) }
        //添加病例图片
        agentUIViewModel.onAddMedicalRecordImageListener = { addMedicalRecordImageCallback(this) }
        //查看预览医疗记录图片
        agentUIViewModel.onPreviewMedicalRecordImageListener = { url -> previewMedicalRecordImageCallback(this, url) }
        //添加病历pdf
        agentUIViewModel.onAddMedicalRecordPdfListener = { addMedicalRecordPdfCallback(this) }
        // 移除医疗记录图片
        agentUIViewModel.onDeleteMedicalRecordImageListener = { url -> deleteMedicalRecordImageCallback(this, url) }
        //重试医疗记录图片
        agentUIViewModel.onRetryMedicalRecordImageListener = { url -> retryMedicalRecordImageCallback(this, url) }
        //查看预览病例pdf
        agentUIViewModel.onPreviewMedicalRecordPdfListener = { url -> previewMedicalRecordPdfCallback(this, url) }
        //移除医疗记录pdf
        agentUIViewModel.onDeleteMedicalRecordPdfListener = { url -> deleteMedicalRecordPdfCallback(this, url) }
        //重试医疗记录pdf
        agentUIViewModel.onRetryMedicalRecordPdfListener = { url -> retryMedicalRecordPdfCallback(this, url) }
        //问询现实人
        agentUIViewModel.onInquiryRealPeopleListener = { view -> inquiryRealPeopleCallback(this, view) }
    }

    /**
     * Fetches the "chat" feedback reasons and opens the dislike dialog. A null response opens
     * nothing.
     */
    private fun requestChatDisLike(chatPosition: Int) {
        lifecycleScope.launch {
            // The reasons are fetched for the "chat" category.
            val chatFeedbackListNetEntities: List<ChatFeedbackListNetEntity>? =
                agentViewModel.requestChatFeedbackListFromNetwork("chat")
            if (chatFeedbackListNetEntities == null) return@launch
            // Each network entity is mapped to its UI entity.
            val chatFeedbackListUIEntities = chatFeedbackListNetEntities
                .map { it.toChatFeedbackListUIEntity() }
            // Logs the mapped reasons.
            Log.i(TAG, "chatFeedbackListUIEntities:" + chatFeedbackListUIEntities)
            // The reasons are stored before the dialog is shown, since ChatFeedbackFragment reads
            // them from chatFeedbackUIViewModel.
            chatFeedbackUIViewModel.chatFeedbackList = chatFeedbackListUIEntities
            // The chat position becomes the target of the dialog's confirm listener.
            getChatFeedbackFragment(chatPosition)
            // The chat is read only to report its id.
            val chat = agentUIViewModel.getChat(chatPosition)
            val trackParams = mutableMapOf<String, Any?>()
            trackParams["id"] = chat.chatId
            // Records a view event for the dialog with the chat id.
            clickTrackerViewModel.trackView(
                "view_agent_popup_complaint",
                extra = trackParams
            )
        }
    }

    /**
     * Sets a like or a cancel on the server and mirrors it locally only on success.
     */
    private fun requestChatLike(
        chatPosition: Int,
        isDisLike: Boolean
    ) {
        // The star request suspends, so this runs in the lifecycle scope.
        lifecycleScope.launch {
            // The current rating is read before the network call.
            val chat = agentUIViewModel.getChat(chatPosition)
            // Starts as a "like"; the branches below may change it to "cancel".
            var chatStarType: String = "like"
            var newIsLike: Boolean? = null
            val nowIsLike = chat.isLike
            // The new state follows this table. No rating sends "like" and becomes true. Liked
            // sends "cancel" and becomes null. Disliked with isDisLike false sends "like" and
            // becomes true. Disliked with isDisLike true sends "cancel" and becomes null.
            if (nowIsLike == null) {
                newIsLike = true
            } else if (nowIsLike) {
                newIsLike = null
                chatStarType = "cancel"
            } else if (!isDisLike) {
                newIsLike = true
            } else {
                newIsLike = null
                chatStarType = "cancel"
            }
            // The chat id and category go with the star type chosen above.
            val result =
                agentViewModel.setChatStarsFromNetwork(chat.chatId, "chat", chatStarType)
            // A false or null result leaves the rating unchanged.
            if (result == true) {
                // The chat is read again after the network call, so only isLike changes and any
                // other updates made meanwhile are kept.
                val newChat = agentUIViewModel.getChat(chatPosition).copy(isLike = newIsLike)
                agentUIViewModel.updateChat(chatPosition, newChat)
            }
        }
    }

    /**
     * 上传图片后发送药品识别消息
     */
    private suspend fun sendDrugImage(imageUrl: String) {
        // A blank path sends nothing.
        if (imageUrl.isBlank()) return
        // The local image is uploaded first, and the message carries the returned URL.
        val videoUrlByOss4Image = ossViewModel.createUrlByOss4Image4inquiryUpload(imageUrl, "")
        // A null or blank upload URL shows a retry toast.
        if (videoUrlByOss4Image == null || videoUrlByOss4Image.isBlank()) {
            "上传图片失败，请重试".toast(this)
            return
        }
        // Dimensions come from the local path, not from the upload.
        val imageInfo = ImageFastFunc.obtainImageInfoFromUri(this, Uri.parse(imageUrl))
        // Sent as MEDICATION_RECOGNIZE with the uploaded URL and the local size.
        if (imageInfo != null) {
            sendMessage(
                chatType = ChatType.MEDICATION_RECOGNIZE,
                imageUrl = videoUrlByOss4Image,
                imageWidth = imageInfo.width,
                imageHeight = imageInfo.height,
            )
        } else {
            "获取图片信息失败，请重试".toast(this@AgentActivity)
        }
    }

    /**
     * 发送初始压力视频，只发送一次
     */
    private fun sendInitialStressVideo() {
        // Sends the stress video at most once. A blank URL sends nothing and leaves the flag
        // unset.
        if (agentUIViewModel.hasSentInitialStressVideo || stressVideoUrl.isBlank()) {
            return
        }
        // The flag is set before sending, so a repeated start-chat callback does not send the
        // video again.
        agentUIViewModel.hasSentInitialStressVideo = true
        // The video fields come from the launch extras read by getIntentData.
        sendMessage(
            chatType = ChatType.VIDEO,
            videoUrl = stressVideoUrl,
            videoCover = stressVideoCover,
            duration = stressVideoDuration,
        )
    }

    /**
     * Mutable, since setTAG overrides the base contract and can replace it.
     */
    private var TAG = "AgentActivity"

    /**
     * Each value is a lambda that receives the activity as its first argument and calls a member
     * on it. setupAgentFragmentListeners wraps them, passing `this`.
     */
    companion object {
        /**
         * Refresh after a stopped reply.
         */
        private val refreshClickCallback: (AgentActivity, Int) -> Unit = { activity, index ->
            activity.handleOnRefreshClick(index)
        }
        /**
         * Retry after an error.
         */
        private val errorRefreshCallback: (AgentActivity, Int) -> Unit = { activity, index ->
            activity.handleOnErrorRefreshClick(index)
        }
        /**
         * The three indexes are chat, question and option.
         */
        private val optionClickCallback: (AgentActivity, Int, Int, Int) -> Unit = { activity, index, subIndex, itemIndex ->
            activity.handleOnOptionClick(index, subIndex, itemIndex)
        }
        /**
         * The last argument is the local path of the picked image.
         */
        private val uploadImageCallback: (AgentActivity, Int, Int, Int, String) -> Unit = { activity, index, subIndex, itemIndex, selectUrl ->
            activity.handleOnUploadImageClick(index, subIndex, itemIndex, selectUrl)
        }
        // 无需处理
        private val emptyCallback: (Int, Int, Int) -> Unit = { _, _, _ -> }
        /**
         * Card tap with the tapped view for tracking.
         */
        private val cardClickCallback: (AgentActivity, Int, View) -> Unit = { activity, index, v ->
            activity.handleOnCardClick(index, v)
        }
        /**
         * Preview of an uploaded image.
         */
        private val imageClickCallback: (AgentActivity, Int) -> Unit = { activity, index ->
            activity.handleOnImageClick(index)
        }
        /**
         * A null or blank video URL opens nothing.
         */
        private val previewVideoCallback: (AgentActivity, Int) -> Unit = { activity, index ->
            val videoUrl = activity.agentUIViewModel.getChat(index).uploadVideoUIEntity?.videoUrl
            if (videoUrl != null) {
                // takeUnless turns a blank URL into null.
                val url = videoUrl.takeUnless { it.isBlank() }
                if (url != null) {
                    // Only a non-blank URL reaches the video preview.
                    activity.toPreviewVideoActivity(url)
                }
            }
        }
        /**
         * Medical-record image list with its start index.
         */
        private val medicalRecordImageCallback: (AgentActivity, List<String>, Int) -> Unit = { activity, urls, index ->
            activity.handleOnMedicalRecordImageClick(urls, index)
        }
        /**
         * Medical-record PDF preview.
         */
        private val medicalRecordPdfCallback: (AgentActivity, String) -> Unit = { activity, url ->
            activity.handleOnMedicalRecordPdfClick(url)
        }
        /**
         * Playback of the user's own voice message.
         */
        private val userVoiceClickCallback: (AgentActivity, Int) -> Unit = { activity, index ->
            activity.handleOnUserVoiceClick(index)
        }
        /**
         * Passes the body part and its status through unchanged.
         */
        private val petBodyPartClickCallback: (AgentActivity, String, String) -> Unit = { activity, bodyPart, bodyPartStatus ->
            activity.handleOnPetBodyPartClick(bodyPart, bodyPartStatus)
        }
        /**
         * Form photo preview.
         */
        private val formImageClickCallback: (AgentActivity, Int, Int, Int) -> Unit = { activity, index, subIndex, itemIndex ->
            activity.handleOnFormImageClick(index, subIndex, itemIndex)
        }
        /**
         * The last argument is the photo tip text.
         */
        private val formAddPhotoCallback: (AgentActivity, Int, Int, String) -> Unit = { activity, index, subIndex, selectUrl ->
            activity.handleOnFormAddPhotoClick(index, subIndex, selectUrl)
        }
        /**
         * Photo removal from a form item.
         */
        private val formDeletePhotoCallback: (AgentActivity, Int, Int, Int) -> Unit = { activity, index, subIndex, itemIndex ->
            activity.handleOnFormDeletePhotoClick(index, subIndex, itemIndex)
        }
        /**
         * Text written into a form item.
         */
        private val formInputTextChangedCallback: (AgentActivity, Int, Int, String) -> Unit = { activity, index, subIndex, text ->
            activity.handleOnFormInputTextChanged(index, subIndex, text)
        }
        /**
         * Form skip.
         */
        private val formSkipCallback: (AgentActivity, Int, String) -> Unit = { activity, index, text ->
            activity.handleOnFormSkipClick(index, text)
        }
        /**
         * The last argument is the generated chat id.
         */
        private val formSubmitCallback: (AgentActivity, Int, String, String) -> Unit = { activity, index, text, extra ->
            activity.handleOnFormSubmitClick(index, text, extra)
        }
        /**
         * Form option picker.
         */
        private val formSelectCallback: (AgentActivity, Int, Int) -> Unit = { activity, index, subIndex ->
            activity.handleOnFormSelectClick(index, subIndex)
        }
        /**
         * Loads older pages of the open session.
         */
        private val historyDetailRefreshCallback: (AgentActivity) -> Unit =
            { activity -> activity.handleOnHistoryDetailRefreshListener() }
        /**
         * Runs the department action first, then tracks the tapped view.
         */
        private val departmentClickCallback: (AgentActivity, View) -> Unit = { activity, view ->
            activity.handleOnDepartmentClick()
            activity.clickTrackerViewModel.trackClickByView(view)
        }
        /**
         * Runs the symptom action first, then tracks the tapped view.
         */
        private val symptomClickCallback: (AgentActivity, View) -> Unit = { activity, view ->
            activity.handleOnSymptomClick()
            activity.clickTrackerViewModel.trackClickByView(view)
        }
        /**
         * The view is ignored here; no tracking.
         */
        private val nutritionCustomCallback: (AgentActivity, View) -> Unit = { activity, _ ->
            activity.handleOnNutritionCustomClick()
        }
        /**
         * The view is ignored; onMedicationAdvicePhotoClick does its own tracking.
         */
        private val medicationAdvicePhotoCallback: (AgentActivity, View) -> Unit = { activity, _ ->
            activity.onMedicationAdvicePhotoClick()
        }
        /**
         * The index is forwarded, but the handler uses only the text.
         */
        private val questionPhotoGuideCallback: (AgentActivity, Int, String) -> Unit = { activity, index, text ->
            activity.handleOnQuestionPhotoGuideClick(index, text)
        }
        /**
         * Runs when the question options have rendered.
         */
        private val questionListRenderedCallback: (AgentActivity) -> Unit = { activity ->
            activity.onQuestionListRendered()
        }
        /**
         * The picker opens first, then the switch is tracked with trackClick36.
         */
        private val switchPetCallback: (AgentActivity, View) -> Unit = { activity, view ->
            activity.handleOnSwitchPetClick()
            activity.trackClick36(view)
        }
        /**
         * The file text is passed to the handler.
         */
        private val switchPetFromFileCallback: (AgentActivity, String) -> Unit = { activity, text ->
            activity.handleOnSwitchPetFromFileClick(text)
        }
        /**
         * Adds a pet from the file entry point.
         */
        private val addPetFromFileCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnAddPetFromFileClick()
        }
        /**
         * Opens the history drawer.
         */
        private val startMoreHistoryCallback: (AgentActivity, View) -> Unit = { activity, view ->
            activity.handleStartMoreHistoryClick(view)
        }
        /**
         * The pet-card and bottom entry points run the same upload action. Each records its own
         * id, track553 here and track554 below, before handling.
         */
        private val uploadMedicalRecordTrack553Callback: (AgentActivity) -> Unit = { activity ->
            activity.clickTrackerViewModel.trackClickByView(View(activity).apply { id = R.id.track553 })
            activity.handleOnUploadMedicalRecordClick()
        }
        /**
         * Bottom entry point: records track554, then runs the same upload action.
         */
        private val uploadMedicalRecordTrack554Callback: (AgentActivity) -> Unit = { activity ->
            activity.clickTrackerViewModel.trackClickByView(View(activity).apply { id = R.id.track554 })
            activity.handleOnUploadMedicalRecordClick()
        }
        /**
         * Adds a medical-record image.
         */
        private val addMedicalRecordImageCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnAddMedicalRecordImageClick()
        }
        /**
         * Previews a medical-record image.
         */
        private val previewMedicalRecordImageCallback: (AgentActivity, String) -> Unit = { activity, url ->
            activity.handleOnPreviewMedicalRecordImageClick(url)
        }
        /**
         * Adds a medical-record PDF.
         */
        private val addMedicalRecordPdfCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnAddMedicalRecordPdfClick()
        }
        /**
         * Removes a medical-record image.
         */
        private val deleteMedicalRecordImageCallback: (AgentActivity, String) -> Unit = { activity, url ->
            activity.handleOnDeleteMedicalRecordImageClick(url)
        }
        /**
         * Retries an image upload.
         */
        private val retryMedicalRecordImageCallback: (AgentActivity, String) -> Unit = { activity, url ->
            activity.handleOnRetryMedicalRecordImageClick(url)
        }
        /**
         * Previews a medical-record PDF.
         */
        private val previewMedicalRecordPdfCallback: (AgentActivity, String) -> Unit = { activity, url ->
            activity.handleOnPreviewMedicalRecordPdfClick(url)
        }
        /**
         * Removes a medical-record PDF.
         */
        private val deleteMedicalRecordPdfCallback: (AgentActivity, String) -> Unit = { activity, url ->
            activity.handleOnDeleteMedicalRecordPdfClick(url)
        }
        /**
         * Retries a PDF upload.
         */
        private val retryMedicalRecordPdfCallback: (AgentActivity, String) -> Unit = { activity, url ->
            activity.handleOnRetryMedicalRecordPdfClick(url)
        }
        /**
         * The tapped view is passed on to the handler.
         */
        private val inquiryRealPeopleCallback: (AgentActivity, View) -> Unit = { activity, view ->
            activity.handleOnInquiryRealPeopleClick(view)
        }
        /**
         * Every page gets the start text. Pet body and pet file messages are appended only outside
         * STRESS pages.
         */
        private val startTextCallback: (AgentActivity) -> Unit = { activity ->
            activity.addStartTextMessage()
            if (activity.agentUIViewModel.pageType.value != PageType.STRESS) {
                // Pet body first, then pet file, after the start text.
                activity.addPetBodyMessage()
                activity.addPetFileTextMessage()
            }
        }
        /**
         * STRESS pages send the initial video. Otherwise an empty petId continues the previous
         * chat, and a set petId, for example from a deep link, starts a new chat with that pet.
         */
        private val startChatCallback: (AgentActivity) -> Unit = { activity ->
            if (activity.agentUIViewModel.pageType.value == PageType.STRESS) {
                // Sends at most once.
                activity.sendInitialStressVideo()
            } else if (activity.petId.isEmpty()) {
                // With no pet chosen, the previous chat is continued.
                activity.handleRequestContinueChatData()
            } else {
                // With a pet, a new chat starts for it.
                activity.startNewChatWithPet(activity.petId)
            }
        }
        /**
         * Opens the launch intent's session without a view, so the click is not tracked.
         */
        private val chatHistoryCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnChatHistoryClick(activity.agentUIViewModel.externalSessionId)
        }
        /**
         * Toggles read-aloud.
         */
        private val voiceClickCallback: (AgentActivity, Int) -> Unit = { activity, index ->
            activity.handleOnVoiceClick(index)
        }
        /**
         * getOrNull means a stale index does nothing. The two middle indexes are ignored, and
         * extra is the chosen name.
         */
        private val appointOptionCallback: (AgentActivity, Int, Int, Int, String) -> Unit = { activity, index, _, _, extra ->
            activity.agentUIViewModel.chatList.getOrNull(index)?.let { e ->
                activity.handleOnAppointOptionClick(e, extra)
            }
        }
        /**
         * Same lookup; the mismatch path sends the name as TEXT.
         */
        private val appointOptionMisMatchCallback: (AgentActivity, Int, Int, Int, String) -> Unit = { activity, index, _, _, extra ->
            activity.agentUIViewModel.chatList.getOrNull(index)?.let { e ->
                activity.handleOnAppointOptionMisMatchClick(e, extra)
            }
        }
        /**
         * query is passed as the event key and anchor as the anchor text.
         */
        private val appointAnchorCallback: (AgentActivity, Int, Int, Int, String, String) -> Unit = { activity, index, _, _, query, anchor ->
            activity.agentUIViewModel.chatList.getOrNull(index)?.let { e ->
                activity.handleOnAppointAnchorClick(e, query, anchor)
            }
        }
        /**
         * Only the query, the event key, is used.
         */
        private val appointScanMoreCallback: (AgentActivity, Int, Int, String) -> Unit = { activity, _, _, query ->
            activity.handleOnAppointScanMoreClick(query)
        }
        /**
         * Sends the input text.
         */
        private val sendEditInputCallback: (AgentActivity, String) -> Unit = { activity, text ->
            activity.handleSendEditInput(text)
        }
        /**
         * Stops the streamed reply.
         */
        private val stopAgentInputCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleStopAgentInput()
        }
        /**
         * Switches to voice input.
         */
        private val switchVoiceCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnSwitchVoiceClick()
        }
        /**
         * Switches to text input.
         */
        private val switchEditCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnSwitchEditClick()
        }
        /**
         * Starts recording.
         */
        private val startVoiceCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnStartVoice()
        }
        /**
         * Stops recording.
         */
        private val stopVoiceCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnStopVoice()
        }
        /**
         * Cancels recording.
         */
        private val cancelVoiceCallback: (AgentActivity) -> Unit = { activity ->
            activity.handleOnCancelVoice()
        }
        /**
         * The view is ignored; back goes through the stress-exit guard.
         */
        private val agentBackCallback: (AgentActivity, View) -> Unit = { activity, _ ->
            activity.handleAgentBack()
        }
    }

    /**
     * 设置一下Loading 加载框，以及网络异常的增强能力
     */
    private fun setupLoadingObserver() {
        // Binds the shared loading indicator and adds an error hook. Errors from the listed
        // request names show their message as a toast; errors from other requests get no toast
        // here.
        setupDefaultLoading(binding.progressIndicator) { state ->
            if (state is NetState.Error) {
                // The request name identifies which call failed.
                val req = state.request
                when (req) {
                    "requestGetDoctorUserFromNet",
                    "setChatStarsFromNetwork",
                    "deleteChatHistoryFromNetwork",
                    "sendChatFeedbackFromNetwork",
                    "requestBenefitExchangeFromNetwork",
                    "requestChatFeedbackListFromNetwork" -> {
                        // 仅以下请求出错时提示错误信息
                        val error = state.message.message
                        // A null message shows nothing.
                        error?.toast(this)
                    }
                }
            }
        }
        // Registers the view models whose network states drive this indicator and error hook.
        registerNetViewModels(agentViewModel, userViewModel, memberViewModel)
    }

    /**
     * Starts the voice and pet observers.
     */
    private fun setupObservers() {
        // Starts the voice and playback collectors.
        setupUploadVoiceObserver()
        // Starts the pet collector.
        setupPetNumberObserver()
    }

    /**
     * Holds only on a STRESS page before any REPORT_CARD chat exists. For example, a stress chat
     * still waiting for its report asks for confirmation, and once the report card arrives back
     * works normally.
     */
    private fun shouldShowStressExitConfirmDialog(): Boolean {
        // Scans the whole chat list for a report card.
        val hasReportCard = agentUIViewModel.chatList.any { it.chatType == ChatType.REPORT_CARD }
        return agentUIViewModel.pageType.value == PageType.STRESS && !hasReportCard
    }

    private fun showStressExitConfirmDialog() {
        // Confirming the dialog finishes the activity.
        toShow(StressExitConfirmDialog(this) { finish() })
    }

    /**
     * Returns the mutable TAG.
     */
    override fun getTAG(): String {
        return TAG
    }

    /**
     * Replaces the TAG used in this class's logs.
     */
    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Acts on a tapped option by its type. It runs after refreshChatQuestionUI, so isSelect
     * already reflects the tap.
     */
    fun handleOptionClick(parentPosition: Int, questionId: Int, optionId: Int) {
        // Reads the chat after the selection update.
        val chatUIEntity = agentUIViewModel.getChat(parentPosition)

        // getOrNull means out-of-range question or option indexes return quietly.
        val questionUIEntity =
            chatUIEntity.chatQuestionOption?.questions?.getOrNull(questionId)

        // Looks up the tapped option.
        val optionUIEntity = questionUIEntity?.options?.getOrNull(optionId)
        // Either index missing: nothing happens.
        if (questionUIEntity == null || optionUIEntity == null) {
            return
        }
        // Unknown types match no branch and do nothing.
        when (optionUIEntity.type) {
            "submit" -> {
                // Submit goes through the benefit guard with the option content.
                handleSubmitWithBenefitGuard(
                    parentPosition,
                    questionId,
                    optionId,
                    optionUIEntity.content
                )
            }

            "autosend" -> {
                // autosend sends the content at once as TEXT.
                sendMessage(
                    ChatType.TEXT,
                    optionUIEntity.content
                )
            }

            "text" -> insertSelectedText(chatUIEntity)

            "custom" -> {
                // Custom options insert their text and request focus only while selected, so
                // tapping to clear one does not focus the field.
                insertSelectedText(chatUIEntity)
                if (optionUIEntity.isSelect) {
                    // Lets the user type right after a custom option is chosen.
                    agentUIViewModel.setRequestEditTextFocus()
                }
            }

            "button_group" -> {
                // Unknown click events in a button group do nothing.
                when (optionUIEntity.clickEvent) {
                    "medication_consult" -> sendMessage(
                        ChatType.MEDICATION_CONSULT,
                        optionUIEntity.content
                    )

                    // Reselect from the most recent chat that carries a plan
                    "medication_reelect" -> {
                        // findLast picks the newest chat with a non-empty medication plan list. If
                        // there is none, a warning is logged.
                        agentUIViewModel.chatList.findLast { it.medicationPlanList?.isNotEmpty() == true }
                            ?.let { handleAppointReelectClick(it) }
                            ?: AppLogger.logWarning(TAG, "medication_reelect: No medication plan data available")
                    }

                    "nutrition_reelect" -> {
                        // Same for the newest chat with a non-empty nutrition plan list.
                        agentUIViewModel.chatList.findLast { it.nutritionPlanList?.isNotEmpty() == true }
                            ?.let { handleAppointReelectClick(it) }
                            ?: AppLogger.logWarning(TAG, "nutrition_reelect: No nutrition plan data available")
                    }

                    "nutrition_custom_made" -> {
                        // Records track403 before sending the start of nutrition customisation.
                        clickTrackerViewModel.trackClickByView(View(this).also { it.id = R.id.track403 })
                        // Sent as START_CUSTOM_NUTRITION with the option content.
                        sendMessage(
                            ChatType.START_CUSTOM_NUTRITION,
                            optionUIEntity.content
                        )
                    }
                }
            }
        }
    }

    /**
     * Sets up the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before any fragment or intent work.
        super.onCreate(savedInstanceState)

        // Intent data comes first, so the page type is set before the back callback and the
        // fragment.
        getIntentData()

        // The lambda is checked on each back press. The stress guard shows the dialog and answers
        // false; every other press answers true to the default back handling.
        addDefaultBackPressedCallback {
            // Same check as handleAgentBack.
            if (shouldShowStressExitConfirmDialog()) {
                // Shows the stress exit confirmation.
                showStressExitConfirmDialog()
                // Answers false after the dialog is shown.
                false
            } else true
        }

        // The loading observer is set up before the first fragment can start requests.
        setupLoadingObserver()

        // Replaces the container with the chat fragment and records a back-stack entry.
        supportFragmentManager.commit {
            // obtainInitFragment sets the listener slots before it constructs AgentFragment.
            replace(com.valrera.petpal.R.id.fragment_container, obtainInitFragment())
            // Records the back-stack entry for the chat fragment.
            addToBackStack(null)
        }

        // Observers start after the fragment transaction is queued.
        setupObservers()

    }

    /**
     * Read-aloud and media playback stop when the activity is no longer visible; recording is not
     * stopped here.
     */
    override fun onStop() {
        // Base class stop handling first.
        super.onStop()
        // Stops all read-aloud tasks.
        text2SpeechViewModel.stopAllTasks()
        // Stops all media playback.
        mediaPlayerViewModel.stopAllAudio()
    }

    /**
     * Rebuilds one question's option selection after a tap. single toggles the tapped option and
     * clears the others, so [on, off, off] with a tap on 2 becomes [off, off, on], and tapping 2
     * again clears all. multiple toggles only the tapped option, and other reply types stay
     * unchanged.
     */
    fun refreshChatQuestionUI(parentPosition: Int, questionId: Int, optionId: Int) {
        // Reads the chat at the given position.
        val chatUIEntity = agentUIViewModel.getChat(parentPosition)

        // getOrNull turns a bad index into null.
        val questionUIEntity =
            chatUIEntity.chatQuestionOption?.questions?.getOrNull(questionId)
        // Looks up the tapped option.
        val optionUIEntity = questionUIEntity?.options?.getOrNull(optionId)
        // Either index missing: nothing changes.
        if (questionUIEntity == null || optionUIEntity == null) {
            return
        }
        // The reply type decides how the other options react.
        val newOptions = questionUIEntity.options.mapIndexed { index, option ->
            when (questionUIEntity.replyType) {
                "single" -> {
                    // single: the tapped option flips and the rest are cleared.
                    if (index == optionId) option.copy(isSelect = !option.isSelect)
                    else option.copy(isSelect = false)
                }

                "multiple" -> {
                    // multiple: only the tapped option flips.
                    if (index == optionId) option.copy(isSelect = !option.isSelect)
                    else option
                }

                else -> option
            }
        }
        // Copies the question with the new options.
        val newQuestionUIEntity = questionUIEntity.copy(options = newOptions)
        // Only the question at questionId is swapped. chatQuestionOption was already found
        // non-null by the lookup above.
        val newChatQuestionOption =
            chatUIEntity.chatQuestionOption?.copy(
                questions = chatUIEntity.chatQuestionOption!!.questions.mapIndexed { index, question ->
                    if (index == questionId) {
                        // The rebuilt question replaces the one at questionId.
                        newQuestionUIEntity
                    } else {
                        // Other questions are kept as they are.
                        question
                    }
                }
            )
        // Copies the chat with the rebuilt question set.
        val newChatUIEntity = chatUIEntity.copy(chatQuestionOption = newChatQuestionOption)
        // Replaces the chat at its position with the rebuilt copy.
        agentUIViewModel.updateChat(parentPosition, newChatUIEntity)
    }

    /**
     * Combines the current pet id and the pet data from PetViewModel's shared states and feeds
     * them to PetNumberCollector.
     */
    fun setupPetNumberObserver() {
        // collect suspends while collecting, so this uses a coroutine of its own.
        lifecycleScope.launch {
            // Uses the two shared pet states and this activity.
            PetNumberCombineFlow(
                arrayOf(PetViewModel.currentPetIdDataState, PetViewModel.petDataState),
                this@AgentActivity
            ).collect(PetNumberCollector(this@AgentActivity))
        }
    }

    /**
     * Each collect suspends while it collects, so each flow gets its own coroutine; a second
     * collect in the same coroutine would not be reached.
     */
    fun setupUploadVoiceObserver() {
        // Collects the read-aloud task state.
        lifecycleScope.launch {
            // Read-aloud task changes go to VoiceUploadSuccessCollector.
            text2SpeechViewModel.currentTask.collect(VoiceUploadSuccessCollector(this@AgentActivity))
        }
        // Collects playback state.
        lifecycleScope.launch {
            // Playback state changes go to VoiceTaskPlayingCollector.
            mediaPlayerViewModel.stateChange.collect(VoiceTaskPlayingCollector(this@AgentActivity))
        }

        // Collects recognition results.
        lifecycleScope.launch {
            // The indicator is made visible before the recognition results start being collected.
            binding.progressIndicator.isVisible = true
            // Recognition results go to VoiceTextResultCollector.
            audio2TextViewModel.result.collect(VoiceTextResultCollector(this@AgentActivity))
        }

        // Collects recognition errors.
        lifecycleScope.launch {
            // Recognition errors go to VoiceUploadErrorCollector.
            audio2TextViewModel.errorMessage.collect(VoiceUploadErrorCollector(this@AgentActivity))
        }

    }
}
