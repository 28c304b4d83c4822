/*
 * Wraps the Hyphenate chat SDK (EMClient) in one process-wide object. It initializes the SDK, logs
 * users in and out, and keeps login, connection, contact and group state in StateFlows. Its
 * message, history, push-mode and group calls are turned into suspend functions by passing
 * continuation-backed callback adapters to the SDK's async APIs. initSdk must succeed first,
 * because nearly every method returns false, null, empty or an error ResultEntity while
 * sdkInitialized is false. refreshLoginState and refreshOnlineState feed the flows and schedule
 * contact and group syncs on an IO scope. Those syncs are gated by both flags being true, by one
 * active job per kind and by a 1.5 s elapsed-time throttle, and server contact fetches also pass
 * shouldRunLoginSync's once-per-hour-per-user check.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Log

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.error.MSG_CONVERT_MESSAGE_FAILED
import com.valrera.petpal.core.entity.error.MSG_CREATE_MESSAGE_ID_EMPTY
import com.valrera.petpal.core.entity.error.MSG_CREATE_MESSAGE_SAVE_EXCEPTION
import com.valrera.petpal.core.entity.error.MSG_CREATE_MESSAGE_SDK_NOT_INITIALIZED
import com.valrera.petpal.core.entity.error.MSG_FETCH_HISTORY_CONVERSATION_TYPE_CONVERT_FAILED
import com.valrera.petpal.core.entity.error.MSG_FETCH_HISTORY_EXCEPTION
import com.valrera.petpal.core.entity.error.MSG_FORWARD_CREATE_MESSAGE_FAILED
import com.valrera.petpal.core.entity.error.MSG_FORWARD_GET_ORIGINAL_MESSAGE_FAILED
import com.valrera.petpal.core.entity.error.MSG_FORWARD_MESSAGE_ID_EMPTY_AND_ORIGINAL_MISSING
import com.valrera.petpal.core.entity.error.MSG_FORWARD_TARGET_CONVERSATION_ID_EMPTY
import com.valrera.petpal.core.entity.error.MSG_SEND_CHAT_TYPE_UNKNOWN
import com.valrera.petpal.core.entity.error.MSG_SEND_EXCEPTION
import com.valrera.petpal.core.entity.error.MSG_SEND_NOT_LOGGED_IN
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxSilentModeCacheEntity
import com.valrera.petpal.core.entity.message.HistoryMessagesServerFetchResponseCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxContactEventNetEntity
import com.valrera.petpal.core.entity.message.HxContactNetEntity
import com.valrera.petpal.core.entity.message.HxGroupChatInfoCacheEntity
import com.valrera.petpal.core.entity.message.HxMessageListResult
import com.valrera.petpal.core.entity.message.HxPushType
import com.valrera.petpal.core.entity.notification.HuanxinPushNetEntity
import com.valrera.petpal.core.entity.notification.HuanxinPushReport
import com.valrera.petpal.os.fast.toDate
import com.valrera.petpal.os.fast.toFormatString
import com.google.gson.Gson
import com.hyphenate.EMContactListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMSilentModeResult
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMFetchMessageOption
import com.hyphenate.chat.EMGroup
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMOptions
import com.hyphenate.chat.EMPushManager
import com.hyphenate.chat.EMSilentModeParam

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.Unit

/**
 * The suppression covers the casts of the generic callback adapters to typed EMValueCallBack
 * interfaces in the contact and silent-mode calls below.
 */
@Suppress("UNCHECKED_CAST")
object HuanxinSdkManager {
    /**
     * Set by initSdk once the SDK accepts its options; it gates almost every method here, and
     * refreshLoginState and refreshOnlineState force their flows to false while it is false.
     */
    var sdkInitialized = false
    /**
     * Written by refreshLoginState from EMClient.isLoggedIn; its read-only view is exposed below,
     * and all three schedule* methods require it to be true.
     */
    val loggedInState = MutableStateFlow(false)
    val loggedInStateRef: StateFlow<Boolean> = loggedInState
    /**
     * Written by refreshOnlineState from EMClient.isConnected; the sync schedulers also require
     * it, so no background sync starts while disconnected.
     */
    val onlineState = MutableStateFlow(false)
    val onlineStateRef: StateFlow<Boolean> = onlineState
    /**
     * Replaced as a whole by refreshContacts and refreshContactsFromServer; deleteContact only
     * filters the removed user out of it.
     */
    val contactsState = MutableStateFlow<List<HxContactNetEntity>>(emptyList())
    val contactsStateRef: StateFlow<List<HxContactNetEntity>> = contactsState
    /**
     * Only narrowed here, when deleteContact drops the deleted user's events.
     */
    val contactEventsState = MutableStateFlow<List<HxContactEventNetEntity>>(emptyList())
    /**
     * Written only by mergeGroups, which decides per source whether SDK data replaces or fills in
     * the cached groups.
     */
    val groupsState = MutableStateFlow<List<HxGroupChatInfoCacheEntity>>(emptyList())
    val groupsStateRef: StateFlow<List<HxGroupChatInfoCacheEntity>> = groupsState
    /**
     * Application context kept by initSdk; logContactFlowAnomaly writes nothing at all while it is
     * null.
     */
    var appContext: Context? = null
    /**
     * Last key handed to initSdk, even a rejected one; loginWithToken2 and logout2 reuse it to
     * initialize lazily.
     */
    var appKey: String = ""
    /**
     * Key the SDK was actually initialized with; once it is set, initSdk refuses any other
     * non-blank key.
     */
    var initAppKey: String = ""
    /**
     * A non-blank token here is sent to the push server by initSdk after initialization.
     */
    var pendingPushToken: String? = null
    var pendingResult: Pair<*, *>? = null
    /**
     * Non-null once registerContactListener has installed its listener, which stops it from
     * registering a second one.
     */
    var contactListener: EMContactListener? = null
    val callbackRegistry = ConcurrentHashMap<String, Any>()
    /**
     * Guards lastUserCheckTime and lastCheckedUserId together in shouldRunLoginSync and
     * resetLoginCheck.
     */
    val lock = Any()
    /**
     * Shared by scheduleLoginSync and scheduleContactSync, so while either kind of contact refresh
     * is active, both decline to start another.
     */
    var loginSyncJob: Job? = null
    /**
     * Job of the group-list refresh started by scheduleOnlineSync.
     */
    var onlineSyncJob: Job? = null
    // Own JVM getter name: getCurrentUserId() below (which asks the SDK when this is blank) has the plain one.
    @get:JvmName("getCurrentUserIdValue")
    var currentUserId: String? = null
    /**
     * Set before the group listener is registered, so registerGroupMemoryCache registers at most
     * once per process.
     */
    var groupCacheRegistered: Boolean = false
    /**
     * Minimum elapsedRealtime gap between two launched syncs of one kind: a scheduleLoginSync at
     * 10000 ms followed by one at 11000 ms is dropped (1000 < 1500), and one at 11600 ms launches.
     */
    const val syncIntervalMs: Long = 1500L
    /**
     * One hour (60 × 60 × 1000 = 3,600,000 ms), the window in which shouldRunLoginSync allows a
     * single server contact fetch for the same user.
     */
    const val loginCheckIntervalMs: Long = 60 * 60 * 1000L
    /**
     * Time of the last allowed server contact check; written only under lock.
     */
    @Volatile
    var lastUserCheckTime: Long = 0
    /**
     * User id of that last allowed check; null after resetLoginCheck, so any user then passes.
     */
    @Volatile
    var lastCheckedUserId: String? = null
    /**
     * Throttle timestamp for scheduleOnlineSync; it is recorded before the launch, so a call
     * dropped inside the window is not retried later.
     */
    @Volatile
    var lastGroupSyncTime: Long = 0
    /**
     * Throttle timestamp for scheduleLoginSync, recorded the same way as the group one.
     */
    @Volatile
    var lastLoginSyncTime: Long = 0
    /**
     * SupervisorJob keeps one failed sync or listener coroutine from cancelling the scope and
     * every other job launched in it; work runs on the IO dispatcher.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Touching the SDK singleton here creates it when this object is first used, before initSdk
     * runs.
     */
    init {
        EMClient.getInstance()
    }

    /**
     * The detail text of a contact-flow line by ContactFlowLogger.joinDetails' rules (pairs with a blank key dropped,
     * the first 10 joined with "，"), each pair written key#value like the line's other fields.
     */
    private fun formatContactFlowDetail(vararg pairs: Pair<String, String>): String =
        pairs.filter { it.first.isNotBlank() }.take(10).joinToString("，") { "${it.first}#${it.second}" }

    /**
     * Writes a contact-sync anomaly to PplogHelper, then, if ContactFlowLogger.shouldThrottle
     * returns true, to logcat and ContactFlowLogger's file with a queued timestamp. A blank detail
     * becomes "count=N/A", so the detail text is "detail#count=N/A". A blank trigger becomes
     * "unknown", and a blank issue gets a fixed default.
     */
    fun logContactFlowAnomaly(
        trigger: String,
        issue: String,
        detail: String = "",
        throwable: Throwable? = null,
    ) {
        // The return happens before any logging, so nothing is recorded, PplogHelper included,
        // until initSdk has stored a context.
        val context = appContext ?: return
        val safeDetail = if (detail.isBlank()) "count=N/A" else detail
        val safeTrigger = trigger.ifBlank { "unknown" }
        val safeIssue = issue.ifBlank { "未知异常" }
        // Without a throwable the line goes out as a warning; with one, the error branch below is
        // taken instead.
        if (throwable == null) {
            PplogHelper.warn("HuanxinSDKManager", "函数（logContactFlowAnomaly），联系人链路监控触发，参数#trigger: $trigger，参数#issue: $issue，参数#detail: $safeDetail")
            val detailText = formatContactFlowDetail("detail" to safeDetail)
            // The PplogHelper line above is written regardless; only the ContactFlowLogger output
            // depends on this check and stops when it returns false.
            if (!ContactFlowLogger.shouldThrottle("联系人链路", safeTrigger, safeIssue, detailText, System.currentTimeMillis())) return
            val line = ContactFlowLogger.formatIssue("联系人链路", safeTrigger, safeIssue, detailText)
            Log.w("ContactFlowLog", "contactFlow》 $line")
            ContactFlowLogger.INSTANCE.writeLog(context.applicationContext, Log.WARN, line, null)
            ContactFlowLogger.enqueueTimestamp(context.applicationContext, System.currentTimeMillis())
            return
        }
        PplogHelper.errorWithThrowable("HuanxinSDKManager", "函数（logContactFlowAnomaly），联系人链路监控异常，参数#trigger: $trigger，参数#issue: $issue，参数#detail: $safeDetail", throwable)
        val detailText = formatContactFlowDetail("detail" to safeDetail)
        // The throwable's class and message enter only the throttle key, so a different exception
        // counts as a new entry, while the written line keeps the plain detail and passes the
        // throwable separately.
        val reportDetail = "$detailText，throwable=${throwable.javaClass.name}:${throwable.message ?: ""}"
        if (!ContactFlowLogger.shouldThrottle("联系人链路", safeTrigger, safeIssue, reportDetail, System.currentTimeMillis())) return
        val line = ContactFlowLogger.formatIssue("联系人链路", safeTrigger, safeIssue, detailText)
        Log.e("ContactFlowLog", "contactFlow》 $line", throwable)
        ContactFlowLogger.INSTANCE.writeLog(context.applicationContext, Log.ERROR, line, throwable)
        ContactFlowLogger.enqueueTimestamp(context.applicationContext, System.currentTimeMillis())
    }

    /**
     * Stores the context and key before anything else, so even a rejected call overwrites appKey.
     * Initialization runs only for a non-blank key, and then only when the SDK is not yet
     * initialized, no key is recorded, or the same key is given again. Example: after init with
     * key A, a call with key B finds the SDK initialized and initAppKey equal to A, and returns
     * false. A repeat call with A runs the whole setup again and returns true. Any exception is
     * swallowed and gives false.
     */
    fun initSdk(context: Context, appKey: String): Boolean {
        appContext = context.applicationContext
        this.appKey = appKey
        try {
            if (!appKey.isBlank() && (!EMClient.getInstance().isSdkInited || initAppKey.isBlank() || initAppKey == appKey)) {
                // Invitations are not auto-accepted, login is restored automatically, messages are
                // deleted when leaving a group or chat room, sent messages also reach the message
                // listener, and all conversations, empty ones included, are loaded.
                val options = EMOptions()
                options.appKey = appKey
                options.setAcceptInvitationAlways(false)
                options.setAutoAcceptGroupInvitation(false)
                options.setAutoLogin(true)
                options.setDeleteMessagesAsExitGroup(true)
                options.setDeleteMessagesAsExitChatRoom(true)
                options.allowChatroomOwnerLeave(true)
                options.setIncludeSendMessageInMessageListener(true)
                options.setAutoLoadAllConversations(true)
                options.setLoadEmptyConversations(true)
                // The SDK is initialized only once per process; if something else already
                // initialized it, the current key is just adopted as initAppKey.
                if (!EMClient.getInstance().isSdkInited) {
                    EMClient.getInstance().init(context, options)
                    initAppKey = appKey
                } else if (initAppKey.isBlank()) {
                    initAppKey = appKey
                }
                // Set before the refresh calls, which return null and force their flows to false
                // unless it is true.
                sdkInitialized = true
                // Login is refreshed before online state. Its sync scheduling still sees the old
                // online flag and usually does nothing, and refreshOnlineState then sets the flag
                // and schedules the syncs with both flags current.
                refreshLoginState()
                refreshOnlineState()
                // Connection changes refresh the online flag, contact events schedule a server
                // contact sync, and login changes refresh the login flag.
                ConnectionRegistry.registerConnectionListener(sdkInitialized) { refreshOnlineState() }
                ConnectionRegistry.registerContactEventListener(sdkInitialized) { scheduleContactSync() }
                ConnectionRegistry.registerLoginStateListener(sdkInitialized) { refreshLoginState() }
                // Listeners ChatActionImpl kept while the SDK was not ready are registered now.
                ConnectionRegistry.activatePending()
                registerContactListener()
                registerGroupMemoryCache()
                // A non-blank stored token is sent through the SDK's HMS push token call now that
                // the SDK can accept it.
                val token = pendingPushToken
                if (token != null && !token.isBlank()) {
                    pendingPushToken = token
                    if (sdkInitialized) {
                        EMClient.getInstance().sendHMSPushTokenToServer(token)
                    }
                }
                if (pendingResult != null) {
                    pendingResult = null
                }
                return true
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Logs in with a token, initializing with the stored appKey first if needed (-199 if that
     * fails). If the SDK already reports this user as logged in, it returns success with the user
     * id without calling the SDK login, and only syncs state. Otherwise it suspends until
     * LoginCallback2 resumes the continuation, being told whether the user changed. Example: SDK
     * user "u1" logged in and userId "u2" gives needSwitch true, so "u1" is logged out and "u2"
     * logged in. Other exceptions become -177.
     */
    suspend fun loginWithToken2(context: Context, userId: String, passWord: String): ResultEntity {
        PplogHelper.info("HuanxinSDKManager", "#准备#登录【环信账号】userId=$userId, token长度=${passWord.length}")
        if (!sdkInitialized && !initSdk(context, appKey)) {
            return ResultEntity(false, "环信SDK未初始化", "环信SDK未初始化", -199)
        }
        // A Throwable from currentUser is kept as the value instead of thrown, and the String
        // check below turns it into an empty previous user id.
        val rawCurrentUser = try {
            EMClient.getInstance().currentUser
        } catch (error: Throwable) {
            error
        }
        return try {
            val prevUserId = (rawCurrentUser as? String).orEmpty()
            // refreshLoginState returns null when the SDK is not ready; comparing with true counts
            // that as not logged in.
            val prevLoggedIn = refreshLoginState() == true
            val needSwitch = prevUserId != userId
            if (prevLoggedIn && prevUserId == userId) {
                currentUserId = userId
                refreshOnlineState()
                scheduleOnlineSync("login.alreadyLoggedIn")
                return ResultEntity(true, code = 0, data = userId)
            }
            suspendCancellableCoroutine<ResultEntity> { continuation ->
                LoginSession.pendingCallback = null
                // A different, non-blank previous user is logged out, with its push token unbound,
                // before the new login starts.
                if (prevLoggedIn && !prevUserId.isBlank() && prevUserId != userId) {
                    EMClient.getInstance().logout(true)
                }
                EMClient.getInstance().loginWithToken(userId, passWord, LoginCallback2(needSwitch, userId, passWord, continuation))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine is really cancelled instead of
            // getting a -177 result.
            throw e
        } catch (e: Exception) {
            ResultEntity(false, e.message ?: "登录异常", "登录异常，请稍后重试", -177)
        }
    }

    /**
     * Logs out with push-token unbinding and suspends until LoginCallback resumes with a success
     * flag and message; cancellation is rethrown, and other exceptions become false with their
     * message.
     */
    suspend fun logout2(context: Context): Pair<Boolean, String?> {
        if (!sdkInitialized && !initSdk(context, appKey)) {
            return Pair(false, "环信SDK未初始化")
        }
        return try {
            suspendCancellableCoroutine { continuation ->
                EMClient.getInstance().logout(true, LoginCallback(continuation))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Pair(false, e.message.orEmpty())
        }
    }

    /**
     * Returns null when the SDK is not initialized (after forcing the flow to false), otherwise
     * the SDK's isLoggedIn. A true result asks for both contact and group syncs, which still run
     * only if the online flag is also true.
     */
    fun refreshLoginState(): Boolean? {
        if (!sdkInitialized) {
            loggedInState.value = false
            return null
        }
        val logged = EMClient.getInstance().isLoggedIn
        loggedInState.value = logged
        if (logged) {
            scheduleLoginSync("updateLoginStatus")
            scheduleOnlineSync("updateLoginStatus")
        }
        return logged
    }

    /**
     * Same pattern as refreshLoginState, but reads isConnected into onlineState; being online also
     * schedules both syncs, subject to the same gates.
     */
    fun refreshOnlineState(): Boolean? {
        if (!sdkInitialized) {
            onlineState.value = false
            return null
        }
        val online = EMClient.getInstance().isConnected
        onlineState.value = online
        if (online) {
            scheduleLoginSync("updateOnlineStatus")
            scheduleOnlineSync("updateOnlineStatus")
        }
        return online
    }

    /**
     * Fills the cached id from the SDK only while it is blank and the SDK is ready. A blank or
     * failing SDK read leaves null, so the next call asks again.
     */
    fun getCurrentUserId(): String? {
        if (currentUserId.isNullOrBlank() && sdkInitialized) {
            currentUserId = runCatching { EMClient.getInstance().currentUser }.getOrNull().orEmpty().takeIf { !it.isBlank() }
        }
        return currentUserId
    }

    /**
     * Publishes the SDK's local contacts at once if there are any, then fetches from the server
     * when shouldRunLoginSync allows it; a skipped fetch counts as unsuccessful and empty. After a
     * successful fetch the local list is read again. The first non-empty of fresh local, server
     * and initial local is published. Example: local 0, server 3 with success and fresh local 0
     * gives the server's 3. All empty is logged as an anomaly and publishes an empty list.
     */
    suspend fun refreshContacts(trigger: String) {
        val localList = fetchLocalContacts()
        if (localList.isNotEmpty()) {
            contactsState.value = localList
        }
        val serverResult = if (!shouldRunLoginSync()) {
            Pair(emptyList<HxContactNetEntity>(), false)
        } else {
            fetchServerContacts(trigger)
        }
        val serverList = serverResult.first
        val serverSuccess = serverResult.second
        val latestList = if (serverSuccess) fetchLocalContacts() else localList
        val effectiveList = if (latestList.isNotEmpty()) latestList else if (serverList.isNotEmpty()) serverList else localList
        if (effectiveList.isEmpty()) {
            logContactFlowAnomaly(
                trigger = trigger,
                issue = "联系人内存刷新后仍为空",
                detail = "local=${localList.size},server=${serverList.size},latestLocal=${latestList.size},serverSuccess=$serverSuccess",
            )
        }
        contactsState.value = effectiveList
    }

    /**
     * Reads the SDK's groups and merges them under the given tag; the tag's prefix decides in
     * mergeGroups whether they replace or fill in the cached list.
     */
    suspend fun refreshGroupList(tag: String) {
        val groups = fetchAllGroups()
        mergeGroups(tag, groups)
    }

    /**
     * Same fetch and merge as refreshGroupList, under the caller's tag.
     */
    suspend fun reloadGroupList(tag: String) {
        val groups = fetchAllGroups()
        mergeGroups(tag, groups)
    }

    /**
     * Launches refreshContacts only when the SDK is ready, logged in and online, no contact job is
     * active, and 1.5 s have passed since the last launch. Inside that refresh, shouldRunLoginSync
     * still decides whether the server is asked.
     */
    fun scheduleLoginSync(tag: String) {
        if (!sdkInitialized || !loggedInState.value || !onlineState.value) return
        if (loginSyncJob?.isActive == true) return
        val now = SystemClock.elapsedRealtime()
        if (now - lastLoginSyncTime < syncIntervalMs) return
        lastLoginSyncTime = now
        loginSyncJob = scope.launch { refreshContacts(tag) }
    }

    /**
     * Unlike scheduleLoginSync it has no 1.5 s throttle, but it needs shouldRunLoginSync to pass.
     * That call also records the check, so a refreshContacts within the next hour for the same
     * user skips the server fetch.
     */
    fun scheduleContactSync() {
        if (!sdkInitialized || !loggedInState.value || !onlineState.value) return
        if (loginSyncJob?.isActive == true) return
        if (!shouldRunLoginSync()) return
        loginSyncJob = scope.launch { refreshContactsFromServer("scheduleContactSync") }
    }

    /**
     * Launches a group refresh under the same readiness gates and its own 1.5 s throttle; the tag
     * is passed on as mergeGroups' source.
     */
    fun scheduleOnlineSync(tag: String) {
        if (!sdkInitialized || !loggedInState.value || !onlineState.value) return
        if (onlineSyncJob?.isActive == true) return
        val now = SystemClock.elapsedRealtime()
        if (now - lastGroupSyncTime < syncIntervalMs) return
        lastGroupSyncTime = now
        onlineSyncJob = scope.launch { refreshGroupList(tag) }
    }

    // Allows a server contact sync at most once per interval for the same user.
    fun shouldRunLoginSync(): Boolean {
        // The user id comes from the SDK, falls back to currentUserId, and is otherwise "". A
        // different user than last time always passes and restarts the window. Example: "u1" at 0
        // min passes, "u1" at 10 min fails, "u2" at 11 min passes, and "u1" at 12 min passes
        // again.
        synchronized(lock) {
            val userId = runCatching { EMClient.getInstance().currentUser }.getOrNull().orEmpty().ifBlank { currentUserId ?: "" }
            val now = SystemClock.elapsedRealtime()
            // The same user passes only once the hour since its last allowed check is over, and
            // then the window starts again.
            if (lastCheckedUserId == userId) {
                if (now - lastUserCheckTime < loginCheckIntervalMs) return false
                lastUserCheckTime = now
                lastCheckedUserId = userId
                return true
            }
            lastUserCheckTime = now
            lastCheckedUserId = userId
            return true
        }
    }

    /**
     * Sources "leaveGroup" and "group:on…" take the SDK list as is. Other sources take it only
     * while the cache is empty, and otherwise merge by groupKey. An empty SDK list is dropped
     * whenever the cache has entries, unless the source is "leaveGroup", so only leaving a group
     * can empty a non-empty cache.
     */
    fun mergeGroups(source: String, remoteGroups: List<HxGroupChatInfoCacheEntity>) {
        val current = groupsState.value
        val isLeaveGroup = source == "leaveGroup"
        val isGroupSource = isLeaveGroup || source.startsWith("group:on")
        if (!isLeaveGroup && remoteGroups.isEmpty() && current.isNotEmpty()) return
        val merged = if (isGroupSource || current.isEmpty()) {
            remoteGroups
        } else if (remoteGroups.isEmpty()) {
            current
        } else {
            // The merge keeps the cached order, appends new SDK groups and never removes cached
            // groups absent from the SDK list. A cached entry with only a business groupId has a
            // "biz:" key and never matches an SDK entry, which always carries an SDK id.
            val map = LinkedHashMap<String, HxGroupChatInfoCacheEntity>()
            current.forEach { item -> map[groupKey(item)] = item }
            remoteGroups.forEach { remote ->
                val key = groupKey(remote)
                val local = map[key]
                if (local == null) {
                    map[key] = remote
                } else {
                    // For a matched group the cached non-blank values win and SDK values only fill
                    // gaps, except that mute is OR-ed. Example: cached name "A" and avatar "x",
                    // SDK name "B" and avatar "" give name "A" and avatar "x".
                    map[key] = local.copy(
                        id = local.id.ifBlank { remote.id },
                        groupId = local.groupId.ifBlank { remote.groupId },
                        name = local.name.ifBlank { remote.name },
                        avatarUrl = local.avatarUrl.ifBlank { remote.avatarUrl },
                        announcement = local.announcement.ifBlank { remote.announcement },
                        description = local.description.ifBlank { remote.description },
                        ownerId = local.ownerId.ifBlank { remote.ownerId },
                        adminIds = if (local.adminIds.isNotEmpty()) local.adminIds else remote.adminIds,
                        memberCount = if (local.memberCount > 0) local.memberCount else remote.memberCount,
                        memberIds = if (local.memberIds.isNotEmpty()) local.memberIds else remote.memberIds,
                        isAllMemberMuted = local.isAllMemberMuted || remote.isAllMemberMuted,
                        ext = if (local.ext.isNotEmpty()) local.ext else remote.ext,
                    )
                }
            }
            map.values.toList()
        }
        groupsState.value = merged
    }

    /**
     * Always asks the server; callers decide when through scheduleContactSync's checks. The local
     * list read after the fetch is preferred and the server list is the fallback, so a failed
     * fetch with an empty local store publishes an empty list and logs an anomaly.
     */
    suspend fun refreshContactsFromServer(trigger: String) {
        val (serverList, serverSuccess) = fetchServerContacts(trigger)
        val latestList = fetchLocalContacts()
        val effectiveList = if (latestList.isNotEmpty()) latestList else serverList
        if (effectiveList.isEmpty()) {
            logContactFlowAnomaly(
                trigger = trigger,
                issue = "联系人从服务端刷新后仍为空",
                detail = "server=${serverList.size},latestLocal=${latestList.size},serverSuccess=$serverSuccess",
            )
        }
        contactsState.value = effectiveList
    }

    /**
     * Returns the server contacts paired with a success flag. A not-ready SDK, an exception thrown
     * by the call itself or a failure reported to the adapter gives (empty, false) and is logged.
     * An empty success is logged too but still counts as success.
     */
    suspend fun fetchServerContacts(trigger: String): Pair<List<HxContactNetEntity>, Boolean> {
        if (!sdkInitialized) {
            logContactFlowAnomaly(trigger, "SDK未初始化，无法拉取服务端联系人")
            return Pair(emptyList(), false)
        }
        val result = runCatching {
            suspendCancellableCoroutine<List<HxContactNetEntity>> { continuation ->
                try {
                    EMClient.getInstance().contactManager().asyncFetchAllContactsFromServer(EmCallbackContinuation(continuation, 0) as EMValueCallBack<List<String>>)
                } catch (e: Exception) {
                    continuation.resumeWith(Result.failure(e))
                }
            }
        }
        (result.exceptionOrNull() as? CancellationException)?.let { throw it }
        result.onSuccess { contacts ->
            if (contacts.isEmpty()) {
                logContactFlowAnomaly(trigger, "服务端返回联系人为空", "count=0")
            }
        }
        result.exceptionOrNull()?.let { ex ->
            logContactFlowAnomaly(trigger, "服务端联系人拉取失败", throwable = ex)
        }
        return if (result.exceptionOrNull() == null) Pair(result.getOrDefault(emptyList()), true) else Pair(emptyList(), false)
    }

    /**
     * Installs one SDK contact listener; each of its five events goes to onContactEvent under the
     * event's name, and the user names are not used.
     */
    fun registerContactListener() {
        if (!sdkInitialized || contactListener != null) return
        val listener = object : EMContactListener {
            override fun onContactAdded(username: String?) = onContactEvent("onContactAdded")
            override fun onContactDeleted(username: String?) = onContactEvent("onContactDeleted")
            override fun onContactInvited(username: String?, reason: String?) = onContactEvent("onContactInvited")
            override fun onFriendRequestAccepted(username: String?) = onContactEvent("onFriendRequestAccepted")
            override fun onFriendRequestDeclined(username: String?) = onContactEvent("onFriendRequestDeclined")
        }
        EMClient.getInstance().contactManager().setContactListener(listener)
        contactListener = listener
    }

    /** A contact event syncs contacts (tagged with the event name) and runs the registered contact callbacks. */
    private fun onContactEvent(event: String) {
        // The event name becomes the sync tag; the readiness gates and 1.5 s throttle still apply,
        // and the registered callbacks are notified in any case.
        scheduleLoginSync(event)
        ConnectionRegistry.notifyContactEvent()
    }

    /**
     * Keeps groupsState current by refreshing on membership-changing group events. Their
     * "group:on…" tags make mergeGroups replace the list with the SDK's groups, but an empty SDK
     * list still does not clear a non-empty cache.
     */
    fun registerGroupMemoryCache() {
        if (groupCacheRegistered) return
        groupCacheRegistered = true
        registerGroupListener(
            listenerId = "__group_memory_cache__",
            onRequestToJoinAccepted = { _, _ -> refreshGroupList("group:onRequestToJoinAccepted") },
            onInvitationAccepted = { _, _ -> refreshGroupList("group:onInvitationAccepted") },
            onUserRemoved = { _, _ -> refreshGroupList("group:onUserRemoved") },
            onGroupDestroyed = { _, _ -> refreshGroupList("group:onGroupDestroyed") },
            onAutoAcceptInvitationFromGroup = { _, _ -> refreshGroupList("group:onAutoAcceptInvitationFromGroup") },
            onMemberExited = { _, _ -> refreshGroupList("group:onMemberExited") },
            onGroupListChanged = { _, _ -> refreshGroupList("group:onGroupListChanged") },
        )
    }

    // Replaces any listener registered under the same id; until the SDK is initialized the listener is only kept as pending.
    fun registerGroupListener(
        listenerId: String,
        onInvitationReceived: (suspend (String?, String?) -> Unit)? = null,
        onRequestToJoinReceived: (suspend (String?, String?) -> Unit)? = null,
        onRequestToJoinAccepted: (suspend (String?, String?) -> Unit)? = null,
        onRequestToJoinDeclined: (suspend (String?, String?) -> Unit)? = null,
        onInvitationAccepted: (suspend (String?, String?) -> Unit)? = null,
        onInvitationDeclined: (suspend (String?, String?) -> Unit)? = null,
        onUserRemoved: (suspend (String?, String?) -> Unit)? = null,
        onGroupDestroyed: (suspend (String?, String?) -> Unit)? = null,
        onAutoAcceptInvitationFromGroup: (suspend (String?, String?) -> Unit)? = null,
        onMuteListAdded: (suspend (String?, String?, String?) -> Unit)? = null,
        onMuteListRemoved: (suspend (String?, String?) -> Unit)? = null,
        onWhiteListAdded: (suspend (String?, String?) -> Unit)? = null,
        onWhiteListRemoved: (suspend (String?, String?) -> Unit)? = null,
        onAllMemberMuteStateChanged: (suspend (String?, String?) -> Unit)? = null,
        onAdminAdded: (suspend (String?, String?) -> Unit)? = null,
        onAdminRemoved: (suspend (String?, String?) -> Unit)? = null,
        onOwnerChanged: (suspend (String?, String?, String?) -> Unit)? = null,
        onMemberJoined: (suspend (String?, String?) -> Unit)? = null,
        onMemberExited: (suspend (String?, String?) -> Unit)? = null,
        onAnnouncementChanged: (suspend (String?, String?) -> Unit)? = null,
        onSharedFileAdded: (suspend (String?, String?) -> Unit)? = null,
        onSharedFileDeleted: (suspend (String?, String?) -> Unit)? = null,
        onSpecificationChanged: (suspend (EMGroup?) -> Unit)? = null,
        onStateChanged: (suspend (String?, String?) -> Unit)? = null,
        onGroupDataChanged: (suspend (String?, String?) -> Unit)? = null,
        onGroupListChanged: (suspend (String?, String?) -> Unit)? = null,
        onGroupMemberAttributeChanged: (suspend (String?, String?, String?, String?) -> Unit)? = null,
    ) {
        // The SDK readiness is read once, so removal and addition below follow the same state. A
        // previous active listener with this id is removed from the SDK (when ready) and from the
        // active map, and any pending one is dropped before the new one is stored. Only one
        // listener per id is therefore registered with the SDK.
        val initialized = sdkInitialized
        System.currentTimeMillis()
        // The adapter receives the scope, in which it can launch the suspend callbacks; callbacks
        // passed as null are handed to it as null.
        val listener = GroupChangeListenerAdapter(
            scope,
            onInvitationReceived,
            onRequestToJoinReceived,
            onRequestToJoinAccepted,
            onRequestToJoinDeclined,
            onInvitationAccepted,
            onInvitationDeclined,
            onUserRemoved,
            onGroupDestroyed,
            onAutoAcceptInvitationFromGroup,
            onMuteListAdded,
            onMuteListRemoved,
            onWhiteListAdded,
            onWhiteListRemoved,
            onAllMemberMuteStateChanged,
            onAdminAdded,
            onAdminRemoved,
            onOwnerChanged,
            onMemberJoined,
            onMemberExited,
            onAnnouncementChanged,
            onSharedFileAdded,
            onSharedFileDeleted,
            onSpecificationChanged,
            onStateChanged,
            onGroupDataChanged,
            onGroupListChanged,
            onGroupMemberAttributeChanged
        )
        val activeListeners = ConnectionRegistry.groupChangeListeners
        val hasActive = activeListeners.containsKey(listenerId)
        val pendingListeners = ConnectionRegistry.groupChangeListenerMap
        val hasPending = pendingListeners.containsKey(listenerId)
        if (hasActive) {
            val previous = activeListeners[listenerId]
            if (previous != null) {
                if (initialized) {
                    EMClient.getInstance().groupManager().removeGroupChangeListener(previous)
                }
                activeListeners.remove(listenerId)
            }
        }
        if (hasPending) {
            pendingListeners.remove(listenerId)
        }
        if (initialized) {
            activeListeners[listenerId] = listener
            EMClient.getInstance().groupManager().addGroupChangeListener(listener)
            return
        }
        pendingListeners[listenerId] = listener
    }

    /**
     * The prefixes keep SDK ids and business ids from colliding as keys. An entry with neither id
     * is keyed by its hashCode, so such entries stay separate unless their hash codes are equal.
     */
    fun groupKey(item: HxGroupChatInfoCacheEntity): String {
        return when {
            !item.id.isBlank() -> "hx:${item.id}"
            !item.groupId.isBlank() -> "biz:${item.groupId}"
            else -> "unknown:${item.hashCode()}"
        }
    }

    /**
     * The SDK's group as the app's group cache entity: SDK id, name, description, owner and members. The business
     * group id, avatar and announcement are not known to the SDK and stay empty.
     */
    fun toGroupChatInfo(group: EMGroup): HxGroupChatInfoCacheEntity {
        // A failure while reading the member list gives an empty list rather than failing the
        // conversion.
        val members = runCatching { group.members.orEmpty() }.getOrDefault(emptyList())
        return HxGroupChatInfoCacheEntity(
            id = group.groupId.orEmpty(),
            name = group.groupName.orEmpty(),
            description = group.description.orEmpty(),
            ownerId = group.owner.orEmpty(),
            memberCount = group.memberCount,
            memberIds = members,
        )
    }

    /**
     * Reads the SDK's group list in memory (allGroups), with no server request. Groups without an
     * SDK id are dropped and duplicates keep the first entry; a failing read gives an empty list,
     * which mergeGroups ignores while the cache is filled, except for "leaveGroup".
     */
    fun fetchAllGroups(): List<HxGroupChatInfoCacheEntity> {
        val groups = runCatching { EMClient.getInstance().groupManager().allGroups }.getOrDefault(emptyList())
        return groups
            .map { group -> toGroupChatInfo(group) }
            .filter { item -> !item.id.isBlank() }
            .distinctBy { item -> item.id }
    }

    /**
     * Suspends until the contact adapter resumes with the contacts stored locally by the SDK; a
     * not-ready SDK or an exception thrown by the call itself gives an empty list.
     */
    suspend fun fetchLocalContacts(): List<HxContactNetEntity> {
        if (!sdkInitialized) return emptyList()
        val contactManager = EMClient.getInstance().contactManager()
        return suspendCancellableCoroutine { continuation ->
            try {
                contactManager.asyncFetchAllContactsFromLocal(EmCallbackContinuation(continuation, 0) as EMValueCallBack<List<String>>)
            } catch (e: Exception) {
                continuation.resume(emptyList())
            }
        }
    }

    /**
     * Clears the check under the same lock, so the next shouldRunLoginSync returns true for any
     * user.
     */
    fun resetLoginCheck() {
        synchronized(lock) {
            lastUserCheckTime = 0
            lastCheckedUserId = null
        }
    }

    /**
     * Suspends until the adapter reports the remark result; a not-ready SDK or an exception thrown
     * by the call gives false.
     */
    suspend fun setContactRemark(userId: String, remark: String): Boolean {
        if (!sdkInitialized) return false
        val contactManager = EMClient.getInstance().contactManager()
        return suspendCancellableCoroutine { continuation ->
            try {
                contactManager.asyncSetContactRemark(userId, remark, ChatCallbackAdapter(continuation, 0))
            } catch (e: Exception) {
                continuation.resume(false)
            }
        }
    }

    /**
     * Reads a push bundle: "EPush" holds JSON that Gson maps to the report, and the other keys are
     * copied as nullable strings. A missing or unparsable payload gives no report, and then null
     * is returned whatever the other keys hold.
     */
    fun parsePushBundle(bundle: Bundle): HuanxinPushNetEntity? {
        val payload = bundle.getString("EPush") ?: ""
        val report = runCatching { Gson().fromJson(payload, HuanxinPushReport::class.java) }.getOrNull()
        val from = bundle.getString("f")
        val messageId = bundle.getString("m")
        val to = bundle.getString("t")
        val groupId = bundle.getString("g")
        val ext = bundle.getString("e")
        if (report != null) {
            return HuanxinPushNetEntity(report, from, messageId, to, groupId, ext)
        }
        return null
    }

    /**
     * Builds, saves and sends a combined forward message. It is checked in order: SDK ready, ids
     * non-empty, target non-blank, chat type known. Building adds sender attributes, the OSS URL
     * when given, a new trace id and the first medicalId found among the locally stored originals,
     * which may be null. Any exception while building returns MSG_FORWARD_CREATE_MESSAGE_FAILED.
     */
    suspend fun sendCombinedMessage(
        msgIds: List<String>,
        title: String,
        summary: String,
        ossUrl: String,
        senderName: String,
        senderAvatar: String,
        senderTitle: String,
        senderRole: Int,
        senderExtra: String,
        senderLevel: Int,
        targetId: String,
        chatType: HxChatType?,
    ): ResultEntity {
        if (!sdkInitialized) {
            return ResultEntity(false, "SDK未初始化", "SDK未初始化")
        }
        if (msgIds.isEmpty()) return MSG_FORWARD_GET_ORIGINAL_MESSAGE_FAILED
        if (targetId.isBlank()) return MSG_FORWARD_TARGET_CONVERSATION_ID_EMPTY
        // The given type is used if it maps to an SDK chat type; otherwise the type is resolved
        // from the target id, and null from both ends the call with MSG_SEND_CHAT_TYPE_UNKNOWN.
        val resolvedType = (if (ChatTypeMapper.toEmChatType(chatType) != null) chatType else ConversationResolver.resolveChatType(targetId))
            ?: return MSG_SEND_CHAT_TYPE_UNKNOWN
        val message = runCatching {
            val created = EMMessage.createCombinedSendMessage(
                title,
                summary,
                "您当前的版本不支持该消息，请升级到最新版本",
                msgIds,
                targetId
            )
            created.setChatType(ChatTypeMapper.toEmChatType(resolvedType))
            created.setStatus(EMMessage.Status.CREATE)
            MessageSendHelper.applySenderAttributes(created, senderName, senderAvatar, senderTitle, senderRole, senderExtra, senderLevel)
            if (!ossUrl.isBlank()) {
                created.setAttribute("combineOssUrl", ossUrl)
            }
            created.setAttribute("zchatClientTraceId", UUID.randomUUID().toString())
            // The sequence stops at the first original that is found locally and carries a
            // medicalId, so later ids are not looked up.
            val medicalId = msgIds.asSequence()
                .mapNotNull { msgId -> EMClient.getInstance().chatManager().getMessage(msgId)?.getStringAttribute("medicalId", null) }
                .firstOrNull()
            created.setAttribute("medicalId", medicalId)
            created
        }.getOrNull() ?: return MSG_FORWARD_CREATE_MESSAGE_FAILED
        // The message is saved locally before it is sent, and sendSavedMessage gets its id as it
        // stands after saving.
        EMClient.getInstance().chatManager().saveMessage(message)
        val msgId = message.msgId
        return MessageSendHelper.sendSavedMessage(message, msgId)
    }

    /**
     * Returns null when the SDK is not ready or the call throws; otherwise the adapter resumes
     * with its Boolean? result.
     */
    suspend fun pinConversation(conversationId: String, pinned: Boolean): Boolean? {
        if (!sdkInitialized) return null
        System.currentTimeMillis()
        return suspendCancellableCoroutine<Boolean?> { continuation ->
            try {
                EMClient.getInstance().chatManager().asyncPinConversation(conversationId, pinned, ChatCallbackAdapter(continuation, 3))
            } catch (e: Exception) {
                continuation.resume(null)
            }
        }
    }

    /**
     * Loads up to pageSize messages from the SDK's local database for the resolved conversation,
     * starting from startMsgId, and converts each to a cache entity. A missing conversation or any
     * exception gives an empty list.
     */
    suspend fun loadMoreMessagesFromDb(conversationId: String, chatType: HxChatType, startMsgId: String, pageSize: Int): List<HxMessageCacheEntity> {
        if (!sdkInitialized) return emptyList()
        return try {
            val conversation = ConversationResolver.findConversation(conversationId, chatType)
            val messages: List<EMMessage> = conversation?.loadMoreMsgFromDB(startMsgId, pageSize) ?: emptyList()
            val entities = messages.map { message -> HxMessageConverter.toCacheEntity(message, true) }
            if (entities.isNotEmpty()) {
                val earliest = entities.minOf { it.timestamp }
                val latest = entities.maxOf { it.timestamp }
                earliest.toDate().toFormatString()
                latest.toDate().toFormatString()
            }
            entities
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Fetches a server history page limited to a time range and direction. The messages are also
     * saved locally, and the page size is clamped to 1..50, so 0 becomes 1 and 200 becomes 50.
     * RangeHistoryCallback gets the type, id, cursor and continuation before the call and builds
     * the result. An exception thrown while starting resumes with MSG_FETCH_HISTORY_EXCEPTION.
     */
    suspend fun fetchHistoryMessagesInRange(
        conversationId: String,
        chatType: HxChatType,
        pageSize: Int,
        cursor: String,
        startTime: Long,
        endTime: Long,
        searchUp: Boolean,
    ): HistoryMessagesServerFetchResponseCacheEntity {
        if (!sdkInitialized) {
            return HistoryMessagesServerFetchResponseCacheEntity(ResultEntity(false), null, null)
        }
        val conversationType = ChatTypeMapper.toEmConversationType(chatType)
            ?: return HistoryMessagesServerFetchResponseCacheEntity(MSG_FETCH_HISTORY_CONVERSATION_TYPE_CONVERT_FAILED, null, null)
        val limitedPageSize = pageSize.coerceIn(1, 50)
        return suspendCancellableCoroutine { continuation ->
            val failure = runCatching {
                val option = EMFetchMessageOption()
                option.setIsSave(true)
                option.setStartTime(startTime)
                option.setEndTime(endTime)
                option.setDirection(if (searchUp) EMConversation.EMSearchDirection.UP else EMConversation.EMSearchDirection.DOWN)
                val manager = ChatManagerHelper.chatManager()
                val callback = RangeHistoryCallback()
                callback.chatType = chatType
                callback.conversationId = conversationId
                callback.continuation = continuation
                callback.cursor = cursor
                manager.asyncFetchHistoryMessages(conversationId, conversationType, limitedPageSize, cursor, option, callback)
            }.exceptionOrNull()
            if (failure != null) {
                continuation.resume(HistoryMessagesServerFetchResponseCacheEntity(MSG_FETCH_HISTORY_EXCEPTION))
            }
        }
    }

    /**
     * Same paged server fetch as fetchHistoryMessagesInRange, with no time bounds;
     * PagedHistoryCallback receives the direction with the conversation and builds the response.
     */
    suspend fun fetchHistoryMessages(
        conversationId: String,
        chatType: HxChatType,
        pageSize: Int,
        cursor: String,
        searchUp: Boolean,
    ): HistoryMessagesServerFetchResponseCacheEntity {
        if (!sdkInitialized) {
            return HistoryMessagesServerFetchResponseCacheEntity(ResultEntity(false), null, null)
        }
        val conversationType = ChatTypeMapper.toEmConversationType(chatType)
            ?: return HistoryMessagesServerFetchResponseCacheEntity(MSG_FETCH_HISTORY_CONVERSATION_TYPE_CONVERT_FAILED, null, null)
        val limitedPageSize = pageSize.coerceIn(1, 50)
        return suspendCancellableCoroutine { continuation ->
            val failure = runCatching {
                val option = EMFetchMessageOption()
                option.setIsSave(true)
                option.setDirection(if (searchUp) EMConversation.EMSearchDirection.UP else EMConversation.EMSearchDirection.DOWN)
                ChatManagerHelper.chatManager().asyncFetchHistoryMessages(
                    conversationId,
                    conversationType,
                    limitedPageSize,
                    cursor,
                    option,
                    PagedHistoryCallback(searchUp, conversationId, chatType, continuation)
                )
            }.exceptionOrNull()
            if (failure != null) {
                continuation.resume(HistoryMessagesServerFetchResponseCacheEntity(MSG_FETCH_HISTORY_EXCEPTION))
            }
        }
    }

    /**
     * Sends a cached message. It needs a ready SDK and isLoggedInBefore, which is the SDK's record
     * of an earlier login rather than a live connection, then a known chat type and a successful
     * conversion. ConversationPrepareTask runs on a separate plain thread and receives the
     * chatType as passed, not the resolved one. The call suspends until SendStatusCallback resumes
     * it with the send outcome.
     */
    suspend fun sendMessage(entity: HxMessageCacheEntity, chatType: HxChatType?): ResultEntity {
        if (!sdkInitialized) {
            return ResultEntity(false, "SDK未初始化", "SDK未初始化")
        }
        if (!EMClient.getInstance().isLoggedInBefore) return MSG_SEND_NOT_LOGGED_IN
        val conversationId = entity.conversationId
        val resolvedType = (if (ChatTypeMapper.toEmChatType(chatType) != null) chatType else ConversationResolver.resolveChatType(conversationId))
            ?: return MSG_SEND_CHAT_TYPE_UNKNOWN
        val message = EmMessageFactory.fromCacheEntity(entity, resolvedType) ?: return MSG_CONVERT_MESSAGE_FAILED
        Thread(ConversationPrepareTask(entity.conversationId, chatType)).start()
        return suspendCancellableCoroutine { continuation ->
            try {
                // The status callback is attached before sendMessage, so a result the SDK reports
                // right away still reaches the continuation.
                message.setMessageStatusCallback(SendStatusCallback(message, continuation))
                MessageTracer.traceBefore(message, "sendMessageWithCallback")
                EMClient.getInstance().chatManager().sendMessage(message)
                MessageTracer.traceAfter(message, "sendMessageWithCallback")
            } catch (e: Exception) {
                MessageTracer.traceError("sendMessageWithCallback", message, e)
                continuation.resume(MSG_SEND_EXCEPTION)
            }
        }
    }

    /**
     * Sets the push remind type for one conversation and suspends until the resumer reports
     * success. The when has no else, so a new HxPushType value must be mapped here before this
     * compiles.
     */
    suspend fun setConversationRemindType(conversationId: String, chatType: HxChatType, pushType: HxPushType): Boolean {
        if (!sdkInitialized) return false
        System.currentTimeMillis()
        val conversationType = ChatTypeMapper.toEmConversationType(chatType) ?: return false
        return suspendCancellableCoroutine { continuation ->
            val failure = runCatching {
                val param = EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.REMIND_TYPE)
                val remindType = when (pushType) {
                    HxPushType.ALL -> EMPushManager.EMPushRemindType.ALL
                    HxPushType.MENTION_ONLY -> EMPushManager.EMPushRemindType.MENTION_ONLY
                    HxPushType.NONE -> EMPushManager.EMPushRemindType.NONE
                }
                val remindParam = param.setRemindType(remindType)
                EMClient.getInstance().pushManager()
                    .setSilentModeForConversation(conversationId, conversationType, remindParam, ChatCallbackResumer(continuation, 2) as EMValueCallBack<EMSilentModeResult>)
            }.exceptionOrNull()
            if (failure != null) {
                continuation.resume(false)
            }
        }
    }

    /**
     * Sets a silent-mode duration for one conversation; the duration goes to the SDK unchanged,
     * and a not-ready SDK, an unmapped type or an exception thrown by the call gives false.
     */
    suspend fun setConversationSilentDuration(conversationId: String, chatType: HxChatType, duration: Int): Boolean {
        if (!sdkInitialized) return false
        System.currentTimeMillis()
        val conversationType = ChatTypeMapper.toEmConversationType(chatType) ?: return false
        return suspendCancellableCoroutine { continuation ->
            val failure = runCatching {
                val param = EMSilentModeParam(EMSilentModeParam.EMSilentModeParamType.SILENT_MODE_DURATION)
                    .setSilentModeDuration(duration)
                EMClient.getInstance().pushManager()
                    .setSilentModeForConversation(conversationId, conversationType, param, ChatCallbackResumer(continuation, 2) as EMValueCallBack<EMSilentModeResult>)
            }.exceptionOrNull()
            if (failure != null) {
                continuation.resume(false)
            }
        }
    }

    /**
     * Clears the conversation's remind type on the server side of the SDK; failures to start the
     * call give false, and otherwise the adapter's result is returned.
     */
    suspend fun clearConversationRemindType(conversationId: String, chatType: HxChatType): Boolean {
        if (!sdkInitialized) return false
        System.currentTimeMillis()
        val conversationType = ChatTypeMapper.toEmConversationType(chatType) ?: return false
        return suspendCancellableCoroutine { continuation ->
            val failure = runCatching {
                EMClient.getInstance().pushManager()
                    .clearRemindTypeForConversation(conversationId, conversationType, ChatCallbackAdapter(continuation, 4))
            }.exceptionOrNull()
            if (failure != null) {
                continuation.resume(false)
            }
        }
    }

    /**
     * Saves a message locally in CREATE status without sending it, after the same login, chat-type
     * and conversion checks as sendMessage. Success carries the new msgId as data. A blank id
     * after saving or an exception while saving becomes its own error, with a developer message
     * naming the exception class and text.
     */
    suspend fun createLocalMessage(entity: HxMessageCacheEntity, chatType: HxChatType?): ResultEntity {
        if (!sdkInitialized) return MSG_CREATE_MESSAGE_SDK_NOT_INITIALIZED
        val result: ResultEntity = if (!EMClient.getInstance().isLoggedInBefore) {
            MSG_SEND_NOT_LOGGED_IN
        } else {
            val conversationId = entity.conversationId
            val resolvedType = if (ChatTypeMapper.toEmChatType(chatType) != null) chatType else ConversationResolver.resolveChatType(conversationId)
            if (resolvedType == null) {
                MSG_SEND_CHAT_TYPE_UNKNOWN
            } else {
                val message = EmMessageFactory.fromCacheEntity(entity, resolvedType)
                if (message == null) {
                    MSG_CONVERT_MESSAGE_FAILED
                } else {
                    runCatching {
                        message.setStatus(EMMessage.Status.CREATE)
                        EMClient.getInstance().chatManager().saveMessage(message)
                        val msgId = message.msgId
                        if (msgId.isBlank()) {
                            MSG_CREATE_MESSAGE_ID_EMPTY.copy(errorDevMessage = "保存本地消息后msgId为空")
                        } else {
                            ResultEntity(true, data = msgId)
                        }
                    }.getOrElse { e ->
                        MSG_CREATE_MESSAGE_SAVE_EXCEPTION.copy(
                            errorDevMessage = "保存本地消息异常: ${e.javaClass.simpleName}:${e.message ?: ""}"
                        )
                    }
                }
            }
        }
        if (result.isSuccess == true && !result.data.isBlank()) {
            EMClient.getInstance().chatManager().getMessage(result.data)
        }
        return result
    }

    /**
     * The SDK's deleteContact call blocks, so it runs on the IO dispatcher; any exception means
     * false. On success the user is removed from the contact and event flows at once, and a server
     * re-sync is asked for, which does nothing if shouldRunLoginSync has already allowed a fetch
     * for this user within the hour.
     */
    suspend fun deleteContact(userId: String): Boolean {
        if (!sdkInitialized) return false
        val deleteAction: (String) -> Unit = { id -> EMClient.getInstance().contactManager().deleteContact(id) }
        val removed = withContext(Dispatchers.IO) {
            try {
                deleteAction(userId)
                true
            } catch (e: Exception) {
                false
            }
        }
        if (removed) {
            contactsState.value = contactsState.value.filter { contact -> contact.userId != userId }
            contactEventsState.value = contactEventsState.value.filter { event -> event.userId != userId }
            scheduleContactSync()
        }
        return removed
    }

    /**
     * Only a locally found message of type COMBINE is parsed; anything else gives an empty list.
     * Otherwise the SDK downloads and parses it, and CombineParseCallback resumes with entities,
     * honouring includeNested.
     */
    suspend fun parseCombineMessage(msgId: String, includeNested: Boolean): List<HxMessageCacheEntity> {
        if (!sdkInitialized) return emptyList()
        val message = runCatching { ChatManagerHelper.chatManager().getMessage(msgId) }.getOrNull()
        if (message == null || message.type != EMMessage.Type.COMBINE) return emptyList()
        return suspendCancellableCoroutine { continuation ->
            ChatManagerHelper.chatManager().downloadAndParseCombineMessage(message, CombineParseCallback(continuation, includeNested))
        }
    }

    /**
     * Forwards one message. The original is the EMMessage attached to the entity, or else the
     * stored message with the entity's hxMessageId; each missing case has its own error. The copy
     * gets the original's type, body and ext, except the quote, recall and trace keys, plus a new
     * trace id and the entity's medicalId. It is saved, reported through onMessageCreated when it
     * has an id, and then sent.
     */
    suspend fun forwardMessage(
        entity: HxMessageCacheEntity,
        targetId: String,
        chatType: HxChatType?,
        onMessageCreated: ((String) -> Unit)?,
    ): ResultEntity {
        if (!sdkInitialized) {
            return ResultEntity(false, "SDK未初始化", "SDK未初始化")
        }
        if (targetId.isBlank()) return MSG_FORWARD_TARGET_CONVERSATION_ID_EMPTY
        val resolvedType = (if (ChatTypeMapper.toEmChatType(chatType) != null) chatType else ConversationResolver.resolveChatType(targetId))
            ?: return MSG_SEND_CHAT_TYPE_UNKNOWN
        val attached = entity.eMMmessage as? EMMessage
        val lookup: Pair<EMMessage?, ResultEntity?> = when {
            attached != null -> Pair(attached, null)
            entity.hxMessageId.isBlank() -> Pair(null, MSG_FORWARD_MESSAGE_ID_EMPTY_AND_ORIGINAL_MISSING)
            else -> {
                val stored = runCatching { EMClient.getInstance().chatManager().getMessage(entity.hxMessageId) }.getOrNull()
                if (stored != null) Pair(stored, null) else Pair(null, MSG_FORWARD_GET_ORIGINAL_MESSAGE_FAILED)
            }
        }
        // When no original was found, lookup carries the matching error, which is returned here.
        val original = lookup.first ?: return lookup.second ?: MSG_FORWARD_GET_ORIGINAL_MESSAGE_FAILED
        val forwarded = runCatching {
            val created = EMMessage.createSendMessage(original.type)
            created.setTo(targetId)
            created.setChatType(ChatTypeMapper.toEmChatType(resolvedType))
            val body = original.body
            if (body != null) {
                created.addBody(body)
            }
            val ext = original.ext()
            if (ext != null && ext.isNotEmpty()) {
                for ((key, value) in ext) {
                    // Quote, recall and trace markers belong to the original message only.
                    if (key != "msgQuote" && key != "isRecall" && key != "isMessageRecalled" && key != "zchatClientTraceId") {
                        MessageSendHelper.putAttribute(created, key, value)
                    }
                }
            }
            created.setAttribute("zchatClientTraceId", UUID.randomUUID().toString())
            created.setAttribute("medicalId", entity.medicalId)
            created
        }.getOrNull() ?: return MSG_FORWARD_CREATE_MESSAGE_FAILED
        // Local state from the entity is copied onto the new message before saving, so it is
        // stored with that state.
        EmMessageFactory.copyLocalState(entity, forwarded)
        EMClient.getInstance().chatManager().saveMessage(forwarded)
        val msgId = forwarded.msgId
        if (!msgId.isBlank() && onMessageCreated != null) {
            onMessageCreated.invoke(msgId)
        }
        return MessageSendHelper.sendSavedMessage(forwarded, msgId)
    }

    /**
     * Refreshes the login flag from the SDK first, so a stale flag neither blocks nor allows the
     * load. When not logged in it returns an empty failed page that still reports the requested
     * page size. Each conversation without a silent-mode entry ends up with a null silentMode.
     */
    suspend fun fetchMessagePage(conversationId: String, pageSize: Int, cursor: String): HxMessageListResult {
        if (!sdkInitialized) {
            return HxMessageListResult(pageSize, null, emptyList(), false, "环信SDK未初始化", false)
        }
        refreshLoginState()
        if (!loggedInState.value) {
            return HxMessageListResult(pageSize, null, emptyList(), false, "环信未登录", false)
        }
        val page = MessageListLoader.loadPage(pageSize, conversationId, cursor)
        // Each row carries its do-not-disturb setting (the list shows a muted row's unread as a dot).
        val silentModes = SilentModeFetcher.getSilentModeMap(page.messages.map { it.conversationId })
        return page.copy(messages = page.messages.map { it.copy(silentMode = silentModes[it.conversationId]) })
    }

    /**
     * Hands the whole conversation load to MessageListLoader once the SDK is ready.
     */
    suspend fun fetchAllMessages(conversationId: String): List<*> {
        if (!sdkInitialized) return emptyList<Any>()
        return MessageListLoader.loadAll(conversationId)
    }

    /**
     * Returns null when the SDK is not ready, the id is null or RemoteListSource throws; otherwise
     * its full list.
     */
    suspend fun fetchRemoteList(id: String?, pageSize: Int): List<*>? {
        if (!sdkInitialized) return null
        return try {
            if (id == null) return null
            RemoteListSource.fetchAll(id)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Any exception from the helper becomes an empty list, the same as a not-ready SDK.
     */
    suspend fun getConversationMessages(conversationId: String, chatType: HxChatType): List<HxMessageCacheEntity> {
        if (!sdkInitialized) return emptyList()
        return try {
            ChatManagerHelper.loadConversationMessages(conversationId, chatType)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Returns null for a not-ready SDK, an unmapped type or an exception thrown by the call;
     * otherwise the resumer converts the SDK's silent-mode result.
     */
    suspend fun getConversationSilentMode(conversationId: String, chatType: HxChatType): HxSilentModeCacheEntity? {
        if (!sdkInitialized) return null
        System.currentTimeMillis()
        val conversationType = ChatTypeMapper.toEmConversationType(chatType) ?: return null
        return suspendCancellableCoroutine<HxSilentModeCacheEntity?> { continuation ->
            val failure = runCatching {
                EMClient.getInstance().pushManager()
                    .getSilentModeForConversation(conversationId, conversationType, ChatCallbackResumer(continuation, 1) as EMValueCallBack<EMSilentModeResult>)
            }.exceptionOrNull()
            if (failure != null) {
                continuation.resume(null)
            }
        }
    }

    /**
     * Requests the first page with an empty cursor and returns the list half of the result; an
     * exception, including a failed cast of that half, gives null.
     */
    suspend fun fetchRemotePage(id: String?, pageSize: Int): List<*>? {
        if (!sdkInitialized) return null
        return try {
            if (id == null) return null
            RemoteListSource.fetchPage(pageSize, id, "").first as List<*>
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Delegates to the helper for the newest count messages, and any exception becomes an empty
     * list.
     */
    suspend fun getLatestMessages(conversationId: String, chatType: HxChatType, count: Int): List<HxMessageCacheEntity> {
        if (!sdkInitialized) return emptyList()
        return try {
            ChatManagerHelper.loadLatestMessages(conversationId, chatType, count)
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Leaves a group and, on success, asks for a group sync tagged "leaveGroup". mergeGroups then
     * replaces the cache with the SDK's list even when it is empty, which drops the left group.
     * The sync still needs the readiness gates and is skipped inside the 1.5 s throttle.
     */
    suspend fun leaveGroup(groupId: String): Boolean {
        if (!sdkInitialized) return false
        System.currentTimeMillis()
        val left = suspendCancellableCoroutine<Boolean> { continuation ->
            try {
                EMClient.getInstance().groupManager().asyncLeaveGroup(groupId, ChatCallbackAdapter(continuation, 2))
            } catch (e: Exception) {
                continuation.resume(false)
            }
        }
        if (left) {
            scheduleOnlineSync("leaveGroup")
        }
        return left
    }
}
