/*
 * Starts an agent chat. It picks a pet, either through a dialog that blocks until the user
 * confirms or from the stored or continuing pet, then restores an unfinished session from the
 * network or clears the chat list and seeds it with intro messages. popupSelectPet prepares
 * selectPetUIViewModel, keeps its list in step with PetViewModel's flows, refreshes pets from the
 * network and suspends until the dialog confirms. Both handleStartPopupSelectPet variants run
 * inside lifecycleScope and pass the chosen id through updateCurrentAgentPet before continue2Chat
 * compares petId. Tracking calls run in their own coroutines beside this flow.
 */
package com.valrera.petpal.activity.agent

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.pet.PetViewModel
import com.valrera.petpal.core.entity.agent.ChatType
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.map.toChatHistoryDetailCacheEntity
import com.valrera.petpal.core.entity.map.toChatHistoryDetailUIEntity
import com.valrera.petpal.core.entity.map.toPetDisplayInfoUiEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.getScreenWidth
import com.valrera.petpal.os.fast.toast
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.PetSelectDialog

/**
 * Open so subclasses can override onAgentPetChanged, which this class leaves as an empty hook
 * called when the agent's pet switches.
 */
@AndroidEntryPoint
open class Agent12StartChatActivity : Hilt_Agent12StartChatActivity() {

    //region define
    private var TAG = "AgentStartChat12Activity"

    /**
     * Every Log call in this class reads TAG, so a value passed to setTAG changes the tag of all
     * later log lines.
     */
    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    //endregion

    //region 方法

    /**
     * 生成宠物问诊对话消息
     * @param petId 宠物ID
     * @param isDiseaseScan 是否为疾病扫描场景
     * @return 格式化的对话消息，宠物信息无效时返回null
     */
    private fun generatePetConsultationMessage(petId: String, isDiseaseScan: Boolean? = null): String? {
        // 获取宠物信息，无效则返回null
        val pet = petViewModel.obtainPet(petId) ?: return null

        // 获取问诊类型标签（类型安全的when表达式）
        val consultLabel = when (agentUIViewModel.pageType.value) {
            // The label is chosen only from the page type and placed between the quoted pet name
            // and the question text; COMMON gives an empty label.
            PageType.INQUIRY -> "健康"
            PageType.MEDICATION_ADVICE -> "用药"
            PageType.NUTRITIONAL -> "营养"
            PageType.STRESS -> "应激"
            PageType.PET_LIFE -> "日常生活"
            PageType.BEHAVIOR_TRAINING -> "行为训练"
            PageType.HEALTH_MANAGEMENT -> "疫苗和驱虫"
            PageType.COMMON -> ""
        }

        // 获取宠物基础信息
        val petName = pet.name
        val ageShow = pet.ageDesc
        val petBreed = pet.categoryDesc
        // A null isFemale counts as male, so only an explicit true picks the first word.
        val isFemale = pet.isFemale == true
        val petGender = if (isFemale) "妹妹" else "弟弟"

        // 构建消息
        return if (isDiseaseScan == true) {
            // 疾病扫描场景
            buildString {
                // The result has the form name-in-quotes, label, newline, then age, breed and
                // gender joined by the same separator; for example a female pet on a NUTRITIONAL
                // page gets the nutrition label and the first gender word.
                append("我要为\"").append(petName).append("\"咨询").append(consultLabel)
                append(" 问题\n基础信息：")
                append(ageShow).append("、").append(petBreed).append("、").append(petGender)
            }
        } else {
            // 普通场景
            buildString {
                append("我要为\"").append(petName).append("\"咨询").append(consultLabel)
                append(" 问题\n基础信息：")
                append(ageShow).append("、").append(petBreed).append("、").append(petGender)
            }
        }
    }

    private suspend fun popupSelectPet(petId: String, onBackClick: (PetSelectDialog) -> Unit): String {
        Log.d(
            TAG,
            "popupSelectPet: ${petViewModel.obtainPet(petId)?.run { "$id($name)" }}")
        //弹出改变宠物UI
        lifecycleScope.launch {
            clickTrackerViewModel.trackViewByView("view_alert_choose_pet")
        }
        // If the selector has no chosen pet yet, the given id only becomes its default; otherwise
        // it is held as pending and the current list is re-marked with the selection.
        with(selectPetUIViewModel) {
            //置顶与改变默认
            if (chosenPetIdFlow.value.isNullOrBlank()) defaultPetId = petId
            else {
                pendingPetId = petId
                petListState.value = markSelectedPets(this.allPets)
            }
        }
        // Fills the dialog at once from the local pets, before the flow below emits; with no local
        // pets the list is left as it was.
        val allPets = petViewModel.obtainAllPets()
        if (allPets.isNotEmpty()) {
            selectPetUIViewModel.setPetList(allPets.map { pet ->
                pet.toPetDisplayInfoUiEntity()
            })
        }
        // Each emission of either flow re-reads all pets; an empty result shows a toast and
        // finishes the activity, otherwise the dialog list is replaced.
        lifecycleScope.launch {
            combine(PetViewModel.currentPetIdDataState, PetViewModel.petDataState) { _ ->
                petViewModel.obtainAllPets()
            }.collect { pets ->
                if (pets.isEmpty()) {
                    toast("请先添加宠物", this@Agent12StartChatActivity)
                    finish()
                } else {
                    selectPetUIViewModel.setPetList(pets.map { page ->
                        page.toPetDisplayInfoUiEntity()
                    })
                }
            }
        }

        // The network refresh runs alongside, and its results reach the dialog only through the
        // flows collected above.
        lifecycleScope.launch {
            //请求网络
            petViewModel.obtainPetListFromNetByUserCache()
        }
        // Only onConfirmClick resumes this continuation, with the chosen id or an empty string
        // when none is set; the add-pet and close callbacks leave it suspended, and cancelling
        // lifecycleScope cancels the wait.
        val suspendValue = suspendCancellableCoroutine<String> { con ->
            //显示宠物列表view
            val dialog = PetSelectDialog(
                this@Agent12StartChatActivity,
                petAvatarWidth = getScreenWidth(this@Agent12StartChatActivity) * 3 / 4,
                viewModel = selectPetUIViewModel,
                onConfirmClick = {
                    val map = mutableMapOf<String, Any?>()
                    map["bizType"] = agentUIViewModel.pageType.value
                    val view = View(this@Agent12StartChatActivity)
                    view.id = R.id.track302
                    view.setTag(view.id, map)
                    clickTrackerViewModel.trackClickByView(view)
                    con.resume(selectPetUIViewModel.chosenPetIdFlow.value ?: "")
                },
                onAddPetClick = {
                    lifecycleScope.launch {
                        // Opens pet creation first, then records the add-pet click with the page
                        // type as bizType.
                        toCreatePetActivity()
                        val map = mutableMapOf<String, Any?>()
                        map["bizType"] = agentUIViewModel.pageType.value
                        val view = View(this@Agent12StartChatActivity)
                        view.id = R.id.track301
                        view.setTag(view.id, map)
                        clickTrackerViewModel.trackClickByView(view)
                    }
                },
                onCloseClick = {
                    lifecycleScope.launch {
                        // The caller's onBackClick gets the dialog itself, so the caller decides
                        // how to dismiss it or leave.
                        onBackClick(it)
                        val map = mutableMapOf<String, Any?>()
                        map["bizType"] = agentUIViewModel.pageType.value
                        val view = View(this@Agent12StartChatActivity)
                        view.id = R.id.track303
                        view.setTag(view.id, map)
                        clickTrackerViewModel.trackClickByView(view)
                    }
                }
            ).apply {
                // With both turned off, the back key and outside touches cannot close the dialog,
                // so it ends only through its own buttons.
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
            toShow(dialog)

        }
        // This is the raw id from the dialog, which may be an empty string.
        return suspendValue
    }

    open fun onAgentPetChanged(oldPetId: String, newPetId: String) {

    }

    /**
     * 更新当前Agent的宠物ID
     */
    private fun updateCurrentAgentPet(currentPetId: String) {
        // 1. 记录原始petId（用于onAgentPetChanged回调判断）
        val originalPetId = petId

        // 2. 校验当前petId有效性
        if (!originalPetId.isBlank() && originalPetId != currentPetId) {
            // Fires only when a previous pet existed and differs: "" to "a" fires nothing, while
            // "a" to "b" calls onAgentPetChanged("a", "b").
            onAgentPetChanged(originalPetId, currentPetId)
        }

        // 3. 更新petId到最新值（无论是否变化）
        this.petId = currentPetId

        // Runs after the callback, so an override still sees the old petId on the activity.
        agentUIViewModel.currentPetId = currentPetId
    }

    /**
     * 处理开始页弹窗选择宠物
     */
    fun handleStartPopupSelectPet(onBackClick: (PetSelectDialog) -> Unit) {
        lifecycleScope.launch {
            // Precedence is the activity's petId, then the stored current pet, then an empty
            // string.
            var defaultPetId = petViewModel.obtainCurrentPetId() ?: ""
            if (petId.isNotEmpty()) defaultPetId = petId
            if (agentUIViewModel.continuePetId.isNotEmpty()) {
                lifecycleScope.launch {
                    val map = mutableMapOf<String, Any?>()
                    map["bizType"] = agentUIViewModel.pageType.value
                    clickTrackerViewModel.trackView(
                        "view_agent_popup_continue_last_session",
                        extra = map
                    )
                }
            }
            // Suspends here until the user confirms in the dialog; the code below runs only after
            // that.
            defaultPetId = popupSelectPet(defaultPetId, onBackClick)
            updateCurrentAgentPet(defaultPetId)
            // The session is restored only if the user kept the same pet as the unfinished
            // session; choosing another pet starts a new chat.
            val continue2Chat = agentUIViewModel.continuePetId.isNotEmpty() && petId == agentUIViewModel.continuePetId
            if (continue2Chat) {
                //恢复聊天记录
                lifecycleScope.launch {
                    agentUIViewModel.pageNo = 1
                    // Always asks for page 1; if the request returns null, the coroutine ends and
                    // the chat list is left unchanged.
                    val chatHistory = agentViewModel.requestChatHistoryDetailFromNetwork(
                        agentUIViewModel.pageNo,
                        agentUIViewModel.pageSize,
                        agentUIViewModel.continueSessionId
                    ) ?: return@launch
                    val chatDetailUI = chatHistory.toChatHistoryDetailCacheEntity()
                        .toChatHistoryDetailUIEntity()
                    Log.i(TAG, "未完成的聊天数据:$chatDetailUI")
                    agentUIViewModel.setChatList(chatDetailUI.data)
                    agentUIViewModel.setRefresh(true)
                    val view = View(this@Agent12StartChatActivity)
                    view.id = 36
                    clickTrackerViewModel.trackClickByView(view)
                }
            } else { //开始新的聊天
                // A one-argument call resolves to the overload without a default parameter, so
                // this seeds the chat without a consultation message.
                startNewChatWithPet(petId)
            }
        }
    }


    /**
     * Clears the list and adds the three intro messages in a fixed order; only MEDICATION_ADVICE
     * and NUTRITIONAL pages then auto-send an APPOINT_PET message with empty text.
     */
    fun startNewChatWithPet(choosePetId: String) {
        petId = choosePetId
        Log.v(
            TAG,
            "【NEW_CHAT_TRACE】startNewChatWithPet(petId=$choosePetId) BEGIN, thread=${Thread.currentThread().name}, beforeClearSize=${agentUIViewModel.chatList.size}"
        )
        agentUIViewModel.clearChatList()
        Log.v(
            TAG,
            "【NEW_CHAT_TRACE】after clearChatList, thread=${Thread.currentThread().name}, size=${agentUIViewModel.chatList.size}"
        )
        addStartTextMessage()
        Log.v(TAG, "【NEW_CHAT_TRACE】after addStartTextMessage, size=${agentUIViewModel.chatList.size}")
        addPetBodyMessage()
        Log.v(TAG, "【NEW_CHAT_TRACE】after addPetBodyMessage, size=${agentUIViewModel.chatList.size}")
        addPetFileTextMessage()
        Log.v(TAG, "【NEW_CHAT_TRACE】after addPetFileTextMessage, size=${agentUIViewModel.chatList.size}")
        //前端发送聊天
        val chatType = when (agentUIViewModel.pageType.value) {
            PageType.MEDICATION_ADVICE -> {
                //直接发送聊天
                ChatType.APPOINT_PET
            }
            PageType.NUTRITIONAL -> {
                //直接发送聊天
                ChatType.APPOINT_PET
            }
            else -> {
                ChatType.TEXT
            }
        }
        // Compares the type values rather than the enum instances; for the TEXT case nothing is
        // sent, and the chat waits for user input.
        if(chatType.type == ChatType.APPOINT_PET.type){
            sendMessage(chatType = chatType, text = "")
        }
        Log.v(
            TAG,
            "【NEW_CHAT_TRACE】startNewChatWithPet END, chatType=$chatType, finalSize=${agentUIViewModel.chatList.size}"
        )
    }

    /**
     * 处理开始页弹窗选择宠物
     */
    fun handleStartPopupSelectPet() {
        // Shows no dialog and uses the stored current pet, or the continuing pet when one is set.
        lifecycleScope.launch {
            // 处理宠物选择
            var defaultPetId = petViewModel.obtainCurrentPetId() ?: ""
            // When continuePetId is set it becomes the pet, so after updateCurrentAgentPet petId
            // equals it and continue2Chat is always true in that case.
            if (agentUIViewModel.continuePetId.isNotEmpty()) {
                defaultPetId = agentUIViewModel.continuePetId
            }
            // 处理继续聊天逻辑
            if (agentUIViewModel.continuePetId.isNotEmpty()) {
                lifecycleScope.launch {
                    val map = mutableMapOf<String, Any?>()
                    map["bizType"] = agentUIViewModel.pageType.value
                    clickTrackerViewModel.trackView(
                        "view_agent_popup_continue_last_session",
                        extra = map
                    )
                }
            }
            updateCurrentAgentPet(defaultPetId)
            val continue2Chat = agentUIViewModel.continuePetId.isNotEmpty() && petId == agentUIViewModel.continuePetId
            if (continue2Chat) {
                //恢复聊天记录
                lifecycleScope.launch {
                    agentUIViewModel.pageNo = 1
                    val chatHistory = agentViewModel.requestChatHistoryDetailFromNetwork(
                        agentUIViewModel.pageNo,
                        agentUIViewModel.pageSize,
                        agentUIViewModel.continueSessionId
                    ) ?: return@launch
                    val chatDetailUI = chatHistory.toChatHistoryDetailCacheEntity()
                        .toChatHistoryDetailUIEntity()
                    Log.i(TAG, "未完成的聊天数据:$chatDetailUI")
                    agentUIViewModel.setChatList(chatDetailUI.data)
                    // After the restored history is set, the three intro messages are added with
                    // true in the reverse of the new-chat order.
                    addPetFileTextMessage(true)
                    addPetBodyMessage(true)
                    addStartTextMessage(true)
                    agentUIViewModel.setRefresh(true)
                    val view = View(this@Agent12StartChatActivity)
                    view.id = 36
                    clickTrackerViewModel.trackClickByView(view)
                }
            } else {
                //开始新的聊天
                startNewChatWithPet(petId)
            }
            // Runs right after the restore coroutine is launched, without waiting for it; that
            // coroutine reads continueSessionId, not continuePetId, so clearing here does not
            // affect it.
            agentUIViewModel.continuePetId = ""
        }
    }

    /**
     * Returns before touching the chat list if the pet cannot be found; otherwise it appends any
     * extra content on a new line, so "X" plus "hi" becomes "X\nhi".
     */
    fun startNewChatWithPet(choosePetId: String, sendContent: String? = null) {
        petId = choosePetId
        // 生成宠物问诊消息
        val consultationText = generatePetConsultationMessage(
            petId = choosePetId
        ) ?: return

        // 最终要显示的内容
        val sendContent = if (sendContent == null) consultationText else "$consultationText\n$sendContent"

        agentUIViewModel.clearChatList()
        addStartTextMessage()
        addPetBodyMessage()
        addPetFileTextMessage()

        // Always sent as a TEXT message after the intro messages, whatever the page type.
        sendMessage(chatType = ChatType.TEXT, text = sendContent)
    }
    //endregion
}
