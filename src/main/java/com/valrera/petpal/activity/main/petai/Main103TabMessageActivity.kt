/*
 * Hosts the pet AI message tab. It supplies the message fragment, wires the callbacks of
 * PetAiEnterMessageUiViewModel to navigation and PetAiChatViewModel actions, and feeds chat data
 * back into the UI view model. A flag makes sure observers are registered only once per activity
 * instance, either on first fragment creation or on state restore. Refresh requests from tab
 * clicks, activity results and login changes pass through the _refreshNet shared flow and end in
 * onRefreshList. IM connection changes go to handleHxConnectionStateChange, which clears the error
 * as soon as the connection is back, but shows it only after a delayed recheck when a signed-in
 * user stays offline.
 */
package com.valrera.petpal.activity.main.petai

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.core.domain.message.Chat52ConvListStateViewModel
import com.valrera.petpal.core.domain.message.PetAiChatViewModel
import com.valrera.petpal.core.domain.push.IOffLinePushAction
import com.valrera.petpal.core.domain.user.MyAccountViewModel
import com.valrera.petpal.core.entity.activity.ActivityParameter
import com.valrera.petpal.core.entity.error.MSG_HX_LOGGED_IN_BUT_NOT_CONNECTED
import com.valrera.petpal.core.entity.error.MSG_HX_NOT_LOGGED_IN_CONNECTING
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.ConversationListItemUiEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.ui_feature.message_common.shell.petai.PetAiEnterMessageUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import unnamed.PetAiEnterMessageFragment

/**
 * Marked as a Hilt entry point so this activity's dependencies can be injected.
 */
@AndroidEntryPoint
open class Main103TabMessageActivity : Hilt_Main103TabMessageActivity() {

    private var TAG = "Main16TabMessageActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Set once by ensureMessageHostBindings. A second round of setup would add duplicate
     * collectors, so every list update would be applied twice and every refresh request would run
     * onRefreshList twice.
     */
    private var messageHostBindingsInitialized = false

    /**
     * Holds the single pending delayed error check. A new start replaces it and a reconnect
     * cancels it, so at most one check waits at a time.
     */
    private var networkErrorDisplayJob: Job? = null

    val messageUiViewModel: PetAiEnterMessageUiViewModel by viewModels()

    val petAiChatViewModel: PetAiChatViewModel by viewModels()

    /**
     * There is no replay and one extra buffer slot, so tryEmit never suspends. While the collector
     * is busy in onRefreshList, one more request waits in the buffer and tryEmit drops any beyond
     * that. Emissions made before a collector exists are lost. The collector ignores the Boolean
     * value.
     */
    internal val _refreshNet = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    val refreshNet: SharedFlow<Boolean> = _refreshNet

    /**
     * Sets the top-action visibility from the current extra-tab setting and registers the host
     * bindings before the fragment instance is returned, so the callbacks are in place before the
     * fragment uses them.
     */
    override fun createMessageFragment(): Fragment {
        messageUiViewModel.setShowMessageTopActions(isExtraMainTabsEnabled)
        ensureMessageHostBindings()
        return PetAiEnterMessageFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 恢复状态时消息Fragment可能不会重新创建，需要在这里绑定
        if (savedInstanceState != null) {
            ensureMessageHostBindings()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun ensureMessageHostBindings() {
        // First caller wins. A restore in onCreate followed later by createMessageFragment
        // registers only once.
        if (messageHostBindingsInitialized) return
        messageHostBindingsInitialized = true
        setupMessageObservers()
        setupMessageFragmentListeners()
    }

    /**
     * The first four calls start coroutines in lifecycleScope that live until the activity is
     * destroyed. The online-state collection is the exception: it pauses below STARTED. The last
     * call only assigns click lambdas.
     */
    private fun setupMessageObservers() {
        setupMessageUnreadObserver()
        setupMessageListObserver()
        setupHxLoginStatusObserver()
        setupUserLoginObserver()
        setupMessageActionObserver()
    }

    /**
     * 注册全局IM连接状态监听器，集合IM在线状态Flow
     */
    private fun setupHxLoginStatusObserver() {
        // 注册全局IM连接状态监听器
        petAiChatViewModel.registerGlobalConnectionListener(
            {
                // Connection listener callback. It reads the current logged-in and online values
                // from the view model, not from any listener payload. It passes a null code and
                // message so the default error texts apply. It is launched in lifecycleScope so
                // the UI update runs on the main dispatcher.
                lifecycleScope.launch {
                    handleHxConnectionStateChange(
                        petAiChatViewModel.isHxLoggedIn().value,
                        petAiChatViewModel.isHxOnLine().value,
                        null,
                        null
                    )
                }
            },
            {
                // Second callback: empties the conversation list shown in the UI.
                lifecycleScope.launch {
                    onNoTokenClearMessages()
                }
            }
        )

        lifecycleScope.launch {
            // Collects only while the activity is at least STARTED. Dropping below that state
            // cancels collection, and returning restarts it, so online changes are not handled
            // while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // 集合IM在线状态变化
                petAiChatViewModel.isHxOnLine().collect { isConnected ->
                    handleHxConnectionStateChange(
                        petAiChatViewModel.isHxLoggedIn().value,
                        isConnected,
                        null,
                        null
                    )
                }
            }
        }
    }

    private fun setupMessageActionObserver() {
        messageUiViewModel.onLoginClick = { onLoginClick() }
        messageUiViewModel.onRightTopClick = { onRightTopClick() }
    }

    private fun setupMessageListObserver() {
        debugLog("函数（setupMessageListObserver），开始设置消息列表监听器")
        // Both child collectors run until the activity is destroyed, not only while it is visible,
        // so list updates and refresh requests are also processed in the background.
        lifecycleScope.launch {
            // 集合消息列表
            launch {
                petAiChatViewModel.messageParentUiList.collect {
                    messageUiViewModel.setMessageList(it)
                }
            }

            // 集合刷新请求
            launch {
                // Requests are handled one at a time: the next one is not taken until the previous
                // onRefreshList returns.
                refreshNet.collect {
                    onRefreshList()
                }
            }
        }
    }

    private fun setupMessageUnreadObserver() {
        lifecycleScope.launch {
            // The tab badge of "消息" shows the network total (MessageUnreadCollector).
            Chat52ConvListStateViewModel.totalUnreadFromNetState
                .collect { totalUnread ->
                    debugLog("处理消息未读数量变化，参数#totalUnread: $totalUnread")
                    // A new MessageUnreadCollector is built for every emitted total.
                    MessageUnreadCollector(this@Main103TabMessageActivity).emit(totalUnread)
                }
        }
    }

    private fun setupUserLoginObserver() {
        lifecycleScope.launch {
            // Sets the screen's signed-in state, then clears the list or refreshes it (UserLoginCollector).
            MyAccountViewModel.userIdState.collect(UserLoginCollector(this@Main103TabMessageActivity))
        }
    }

    private fun setupMessageFragmentListeners() {
        // The item callbacks cast their argument to ConversationListItemUiEntity, so any other
        // item type delivered here throws ClassCastException.
        messageUiViewModel.callbacks.also { callbacks ->
            callbacks.clickCallbacks.onItemClick = { onItemClick(it as ConversationListItemUiEntity) } // 消息Item点击
            callbacks.clickCallbacks.onMessageDeleteClick = { onMessageDeleteClick(it as ConversationListItemUiEntity) } // 消息删除点击
            callbacks.clickCallbacks.onMessagePinClick = { onMessagePinClick(it as ConversationListItemUiEntity) } // 消息置顶点击
            // 以下固定消息按钮回调
            callbacks.actionCallbacks.onLikesClick = { onLikesClick() } // 点赞按钮点击
            callbacks.actionCallbacks.onCommentClick = { onCommentClick() } // 评论按钮点击
            callbacks.actionCallbacks.onFollowClick = { onFollowClick() } // 关注按钮点击
            // 以下设置刷新列表，加载更多列表
            callbacks.loadCallbacks.onRefreshList = { lifecycleScope.launch { onRefreshList() } } // 刷新列表
            callbacks.loadCallbacks.onLoadMoreList = { lifecycleScope.launch { onLoadMoreList() } } // 加载更多列表

            // The view is cast to ImageView. A null URL is passed on as an empty string, and any
            // non-string URL is converted with toString.
            callbacks.imageLoader = { imageView, imageUrl ->
                imageLoader(imageView as ImageView, imageUrl?.toString().orEmpty())
            }
        }
    }

    /***************************** Action **********************************/
    // 加载更多列表
    private suspend fun onLoadMoreList() {
        // Fetches the next page with dataOnly = false, whereas refresh uses true. A null result
        // leaves the hasMore flag unchanged.
        debugLog("函数（onLoadMoreList）")
        val result = petAiChatViewModel.obtainMessageParentUiWithIMAndUnread(
            dataOnly = false, collectList = true
        )
        debugLog("函数（onLoadMoreList），获取结果，参数#result: ${result != null}，参数#hasMore: ${result?.hasMore}")
        result?.let { messageUiViewModel.setHasMore(it.hasMore) }
    }

    // 刷新列表
    private suspend fun onRefreshList() {
        debugLog("函数（onRefreshList）")
        // Calls firstLogin with the current user id before fetching the list, and updates the
        // online status only after the fetch. A null result leaves hasMore untouched.
        val id = userViewModel.obtainUserId()
        petAiChatViewModel.firstLogin(id)
        val result = petAiChatViewModel.obtainMessageParentUiWithIMAndUnread(
            dataOnly = true, collectList = true
        )
        petAiChatViewModel.updateOnlineStatus()
        result?.let { messageUiViewModel.setHasMore(it.hasMore) }
        debugLog("函数（onRefreshList），获取结果，参数#result: $result，参数#hasMore: ${result?.hasMore}")
    }

    /***************************** IM 消息处理 ***********************************/
    override suspend fun onMessageReceivedListener(list: List<HxMessageCacheEntity>) {
        val conversationIds = list.map { it.conversationId }
        // Logs the message count and the distinct conversation ids. For example, three messages
        // from conversations A, A and B log a size of 3 and the ids A,B.
        debugLog("函数（onMessageReceivedListener），参数#messagesSize: ${list.size}\n参数#conversationIds: ${conversationIds.distinct().joinToString(",")}")
        // The base handling runs first, then the conversation list is updated. Each message is
        // then passed on its own to enterPushMessage4HuanxinOnline, tagged with this class's
        // simple name.
        super.onMessageReceivedListener(list)
        petAiChatViewModel.updateImConversationListByMessages(list)
        for (entity in list) {
            enterPushMessage4HuanxinOnline(javaClass.simpleName, entity)
        }
    }

    /**
     * IM会话列表项点击
     */
    private fun onItemClick(entity: ConversationListItemUiEntity) {
        // IM conversations are routed by chat type. Every other item type opens a child message
        // page with its type, title, icon and id.
        debugLog("函数（onItemClick），参数#type: ${entity.type}，参数#id: ${entity.id}，参数#title: ${entity.title}")
        // 检查是否是环信IM会话
        if (entity.type == ConversationListItemType.IM_CONVERSATION) {
            // 处理环信IM会话点击
            handleImConversationClick(entity)
            return
        }

        // 处理消息子页面
        handleMessageItemClick(entity)
    }

    /**
     * 处理环信IM会话点击
     */
    private fun handleImConversationClick(entity: ConversationListItemUiEntity) {
        // 获取ImConversationItemEntity数据
        val imConversationExtraData = entity.imConversationExtraData ?: return
        // An item without extra IM data returns silently above. Only Chat and GroupChat open a
        // screen; any other chat type is just logged.
        when (imConversationExtraData.chatType) {
            HxChatType.Chat -> {
                debugLog("函数（handleImConversationClick），打开私聊，参数#isDoctor: ${imConversationExtraData.isDoctor}，参数#userId: ${imConversationExtraData.chatPrivateUserId}")
                // 如果能明确识别出医生，优先走“咨询医生”承载页
                val routed = routeDoctorConsultationByKnownRole(
                    userId = imConversationExtraData.chatPrivateUserId,
                    isDoctor = imConversationExtraData.isDoctor,
                )
                // routeDoctorConsultationByKnownRole reports whether it navigated. When it returns
                // false, the same user id opens a normal private chat instead.
                if (!routed) {
                    // 无法明确识别出医生，跳转普通聊天页
                    toChatPrivateChatActivity(imConversationExtraData.chatPrivateUserId)
                }
            }

            HxChatType.GroupChat -> {
                debugLog("函数（handleImConversationClick），打开群聊，参数#chatGroupId: ${imConversationExtraData.chatGroupId}")
                // Opening the group chat runs in a lifecycleScope coroutine, which is cancelled if
                // the activity is destroyed first.
                lifecycleScope.launch {
                    toChatGroupChatActivity(imConversationExtraData.chatGroupId)
                }
            }

            else -> {
                // 未知类型
                debugLog("函数（handleImConversationClick），未知聊天类型")
            }
        }
    }

    /**
     * 处理消息Item点击
     */
    private fun handleMessageItemClick(entity: ConversationListItemUiEntity) {
        debugLog("函数（handleMessageItemClick），打开消息子页面，参数#type: ${entity.type}，参数#id: ${entity.id}")
        toMessageChildActivity(
            parentType = entity.type,
            parentTitle = entity.title,
            parentIcon = entity.icon,
            parentId = entity.id,
        )
    }

    private fun onMessageDeleteClick(imConversationItemEntity: ConversationListItemUiEntity) {
        // 删除会话
        debugLog("函数（onMessageDeleteClick），参数#type: ${imConversationItemEntity.type}，参数#id: ${imConversationItemEntity.id}，参数#title: ${imConversationItemEntity.title}")
        // Runs the network delete in lifecycleScope. This method does not change the UI list
        // itself.
        lifecycleScope.launch {
            petAiChatViewModel.deleteMessageFromNet(imConversationItemEntity)
        }
    }

    private fun onMessagePinClick(imConversationItemEntity: ConversationListItemUiEntity) {
        // 置顶会话
        val comingParentType = imConversationItemEntity.type
        val comingParentId = imConversationItemEntity.id
        // Pinning toggles the current state: an item with isTop = true sends isPin = false, and
        // the reverse. The coming* values only feed the log.
        val comingIsTop = !imConversationItemEntity.isTop
        debugLog("函数（onMessagePinClick），参数#type: $comingParentType，参数#id: $comingParentId，参数#isTop: $comingIsTop")
        lifecycleScope.launch {
            petAiChatViewModel.pinMessageFromNet(
                type = imConversationItemEntity.type,
                id = imConversationItemEntity.id,
                isPin = !imConversationItemEntity.isTop,
            )
        }
    }

    private fun onRightTopClick() {
        // 右上角添加
        debugLog("函数（onRightTopClick）")
        debugLog("函数（onRightTopClick），创建群聊")
        addClickTracker(R.id.track501)
        // Records the track501 click before opening group creation with isFromDoctorConsultation
        // set to true.
        toGroupCreateActivity(isFromDoctorConsultation = true)
    }

    /********************* Fixed Message ************************/
    private fun onLikesClick() {
        // 交互消息
        debugLog("函数（onLikesClick）")
        toLikeMessageActivity()
    }

    private fun onCommentClick() {
        // 评论消息
        debugLog("函数（onCommentClick）")
        toCommentMessageActivity()
    }

    private fun onFollowClick() {
        // 关注通知
        debugLog("函数（onFollowClick）")
        toFollowMessageActivity()
    }

    override fun onExtraMainTabsEnabledChanged(enabled: Boolean) {
        super.onExtraMainTabsEnabledChanged(enabled)
        // Keeps the top-action visibility in step after the fragment exists; createMessageFragment
        // sets the initial value.
        messageUiViewModel.setShowMessageTopActions(enabled)
    }

    private fun onLoginClick() {
        debugLog("函数（onLoginClick）")
        // 点击登录按钮
        toLoginActivity()
    }

    /*********************************IM 相关***************************************/
    /**
     * 处理环信连接状态变化
     *
     * @param isHxLoggedIn 环信是否已登录
     * @param isConnected 环信是否已连接
     * @param errorCode 错误码，为null时使用默认错误码
     * @param errorMessage 错误信息，为null时使用默认错误信息
     */
    internal fun handleHxConnectionStateChange(
        isHxLoggedIn: Boolean,
        isConnected: Boolean,
        errorCode: Int?,
        errorMessage: String?
    ) {
        // Three cases. Online clears the error and any pending check. Offline with a signed-in
        // user schedules a delayed check. No signed-in user clears the error without scheduling a
        // check. Example: isConnected = false and hasUserLogin = true start the 30000 ms wait; if
        // the online flow turns true before then, the next call cancels the job.
        val hasUserLogin = userViewModel.hasUserLogin()
        debugLog("函数（handleHxConnectionStateChange），参数#hasUserLogin: $hasUserLogin，参数#isConnected: $isConnected，参数#isHxLoggedIn: $isHxLoggedIn")

        if (isConnected) {
            // 网络已连接，取消延迟显示任务并清除错误信息
            cancelNetworkErrorDisplay()
            messageUiViewModel.setError(null)
            debugLog("函数（handleHxConnectionStateChange），网络已连接，取消延迟显示任务并清除错误信息")
        } else if (hasUserLogin) {
            // 网络未连接且用户已登录，延迟显示错误信息
            startNetworkErrorDisplay(isHxLoggedIn, errorCode, errorMessage)
        } else {
            // 用户未登录，清除错误信息
            debugLog("函数（handleHxConnectionStateChange），用户未登录，清除错误提示")
            messageUiViewModel.setError(null)
        }
    }

    /**
     * 取消网络错误延迟显示任务
     */
    private fun cancelNetworkErrorDisplay() {
        // Cancelling an already completed job has no effect.
        networkErrorDisplayJob?.cancel()
        // 清空任务引用
        networkErrorDisplayJob = null
    }

    /**
     * 开始网络错误显示延迟任务
     */
    private fun startNetworkErrorDisplay(isLoggedIn: Boolean, errorCode: Int?, errorMessage: String?) {
        // 取消之前的延迟显示任务
        cancelNetworkErrorDisplay()

        // After the delay the job re-reads the live IM state instead of trusting its arguments, so
        // a connection that recovers during the wait shows no error.
        networkErrorDisplayJob = lifecycleScope.launch {
            // NETWORK_ERROR_DELAY_MS is 30 * 1000 = 30000 ms. Cancelling the job during this wait
            // ends it without any UI change.
            delay(NETWORK_ERROR_DELAY_MS)

            // 延迟后检查网络状态
            val currentConnected = petAiChatViewModel.isHxOnLine().value
            val currentIsLoggedIn = petAiChatViewModel.isHxLoggedIn().value
            debugLog("函数（startNetworkErrorDisplay），延迟5秒后检查连接状态，参数#currentIsConnected: $currentConnected，参数#currentIsHxLoggedIn: $currentIsLoggedIn")

            if (!currentConnected) {
                // 网络仍未恢复，显示错误信息
                val defaultErrorEntity = when {
                    !currentIsLoggedIn -> MSG_HX_NOT_LOGGED_IN_CONNECTING
                    else -> MSG_HX_LOGGED_IN_BUT_NOT_CONNECTED
                }
                val defaultErrorMessage = errorMessage ?: defaultErrorEntity.errorUserMessage
                val defaultErrorCode = errorCode ?: defaultErrorEntity.code
                messageUiViewModel.setError("${defaultErrorMessage}(${defaultErrorCode})")
                warnLog("函数（startNetworkErrorDisplay），设置错误提示，参数#error: $defaultErrorEntity")
            } else {
                debugLog("函数（startNetworkErrorDisplay），延迟5秒后网络已恢复，不显示错误信息")
            }
        }
    }

    /**
     * 登录异常时清除消息列表
     */
    internal fun onNoTokenClearMessages() {
        // Replaces the list with an empty one and leaves hasMore and the error text as they are.
        messageUiViewModel.setMessageList(emptyList())
    }

    /**
     * 已登录则请求刷新消息列表，否则清除消息列表
     */
    override fun requestMainActivityNet() {
        super.requestMainActivityNet()
        // The login check runs in a coroutine after super returns. A signed-in user gets a refresh
        // through refreshNet; otherwise the list is emptied.
        lifecycleScope.launch {
            if (userViewModel.hasUserLogin()) {
                _refreshNet.tryEmit(false)
            } else {
                onNoTokenClearMessages()
            }
        }
    }

    /**
     * 解析Activity的OK结果，处理消息页面刷新
     */
    override fun parseActivityOkResult(
        data: Intent?, activityParameter: ActivityParameter?
    ) {
        super.parseActivityOkResult(data, activityParameter)
        // 处理消息页面刷新
        if (activityParameter != null && activityParameter.aType == "message" && activityParameter.aAction == "refresh") {
            // A refresh is triggered only when aType is "message" and aAction is "refresh". A null
            // parameter or any other values do nothing here beyond super.
            _refreshNet.tryEmit(false)
        }
    }

    /**
     * 处理tab点击
     */
    override fun handleTabClick(tab: String): Boolean {
        // Returns true to mark this tab as handled here; every other tab goes to the base
        // implementation.
        if (tab == "消息") {
            debugLog("函数（handleTabClick），点击消息Tab")
            // trackClickByView receives a throwaway View whose id is set to track16.
            clickTrackerViewModel.trackClickByView(View(this).apply { id = R.id.track16 })
            // 请求主页网络
            requestMainActivityNet()
            // Asks for notification permission first; then, for a signed-in user only, calls the
            // push grant with the user id and the push device id.
            lifecycleScope.launch {
                requestOnceNotificationPermission()
                // 如果用户已登录，处理已授权权限的设备
                if (userViewModel.hasUserLogin()) {
                    IOffLinePushAction.getInstance().grantPermissionAfter(
                        this@Main103TabMessageActivity,
                        userViewModel.obtainUserId(),
                        userViewModel.obtainPushDeviceId()
                    )
                }
            }
            return true
        }
        return super.handleTabClick(tab)
    }

    private fun debugLog(message: String) {
        d(message)
    }

    private fun warnLog(message: String) {
        w(message)
    }

    companion object {
        // 用户登录延迟时间（毫秒）
        private const val USER_LOGIN_DELAY_MS = 2000L

        // 网络错误显示延迟时间（毫秒）
        private const val NETWORK_ERROR_DELAY_MS = 30 * 1000L
    }
}
