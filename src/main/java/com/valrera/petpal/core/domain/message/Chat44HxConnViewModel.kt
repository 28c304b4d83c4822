/*
 * Connects the chat service for the signed-in business user and keeps shared connection state. The
 * chat SDK app key is resolved first: a freshly fetched remote key is preferred and kept, and the
 * in-memory or persisted key is used only when the config request throws. Login runs in order: SDK
 * initialization, then an hx token read from the repository or fetched from the user network, then
 * a login attempt with at most one token refresh. Error code, error message and SDK-ready state
 * live in companion flows, so every instance shares them, and each failing step writes its own
 * code there. During SDK initialization, user and group lookups are answered from local caches and
 * filled from the network when entries are missing.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.domain.user.UserBasicInfoCacheFreshnessPolicy
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.config.RequestQueryConfigNetEntity
import com.valrera.petpal.core.entity.map2.toGroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.map2.toInitUserBasicInfoCacheEntity
import com.valrera.petpal.core.entity.map2.toQueryGroupNetEntity
import com.valrera.petpal.core.entity.map2.toUserBasicInfoCacheEntity
import com.valrera.petpal.core.entity.message.HxErrorCodePolicy
import com.valrera.petpal.core.entity.message.RequestQueryGroupListNetEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import com.valrera.petpal.os.fast.retryUntilSuccess
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.AppLogger

/**
 * Extends the group chat view model. All dependencies pass straight to the parent; this class uses
 * its `chatAction`, `userRepository`, `userNet`, `configNet` and caches.
 */
open class Chat44HxConnViewModel(
    configNet: IConfigNet,
    messageNet: IMessageNet,
    userNet: IUserNet,
    ossAction: IOssAction,
    chatAction: IChatAction,
    myAccountRepository: IMyAccountRepository,
    userInfoRepository: IUserInfoRepository,
    groupBasicInfoRepository: IGroupBasicInfoRepository,
    msgDisplayResolver: MsgDisplayResolver,
    chatDataMemoryRepository: IChatDataMemoryRepository,
    chatMessageDisplayCoordinator: ChatMessageDisplayCoordinator,
    @ApplicationContext context: Context
) : Chat42GroupViewModel(
    configNet,
    messageNet,
    userNet,
    myAccountRepository,
    ossAction,
    chatAction,
    userInfoRepository,
    groupBasicInfoRepository,
    msgDisplayResolver,
    chatDataMemoryRepository,
    chatMessageDisplayCoordinator,
    context
) {

    companion object {
        /**
         * Fixed key for the global connection listener, so `logout` can remove the same entry that
         * `registerGlobalConnectionListener` added.
         */
        private const val KEY = "GlobalConnectionListener"
        /**
         * Process-wide memory copy of the app key. Blank means unknown; it is set by
         * `saveFreshHxAppKey` or by `useLocalHxAppKey`.
         */
        var hxAppKey: String = ""
        private val _errorMessage = MutableStateFlow<String?>(null)
        val errorMessage: StateFlow<String?> = _errorMessage
        private val _errorCode = MutableStateFlow<Int?>(null)
        val errorCode: StateFlow<Int?> = _errorCode
        /**
         * Set only by `initSDK`. `hxLogin` reads it to skip re-initializing once it is true.
         */
        private val _isInitSDK = MutableStateFlow<Boolean>(false)
        val isInitSDK: StateFlow<Boolean> = _isInitSDK
    }

    override var TAG = "Chat44HxConnViewModel"

    /**
     * Fallback key choice: the memory key wins over the persisted key, and either is used only if
     * not blank. When both are absent, error -1889 is recorded and null is returned.
     */
    private fun useLocalHxAppKey(memoryKey: String?, persistedKey: String?): String? {
        val localKey = memoryKey ?: persistedKey
        if (localKey?.isNotBlank() == true) {
            hxAppKey = localKey
            return localKey
        }
        updateError(-1889, "网络错误，请检查网络后重试")
        return null
    }

    // ========================= 初始化 =========================

    /**
     * 初始化环信 SDK
     */
    suspend fun initSDK() = run {
        // Fetching the key may already record an error such as -1889. The check below keeps that
        // code and writes -1887 only when no code was set.
        val appKey = getHxAppKey()
        if (appKey.isNullOrBlank()) {
            if (_errorCode.value == null) {
                updateError(-1887, "缺少环信appKey")
            }
            false
        } else {
            // The SDK resolves profile data through these providers. Both are backed by the
            // cache-then-network lookups below.
            val success = chatAction.initialize(
                context = context,
                appKey = appKey,
                usersProvider = { userIds ->
                    fetchUsersForInit(userIds)
                },
                groupProvider = { hxGroupId ->
                    fetchGroupForInit(hxGroupId)
                }
            )
            // Stored even when false, so a later `hxLogin` retries initialization instead of
            // reusing a failed state.
            _isInitSDK.value = success

            if (!success) {
                updateError(-1886, "聊天服务初始化失败，请稍后重试")
            }
            success
        }
    }

    /**
     * Returns user entries in the order of `userIds`, with duplicates and deleted users removed.
     * Example: ids [a, b] with a fresh and b stale in the cache gives missing [b]. Only b is
     * requested; the network copy of b replaces the cached one, while a comes from the cache.
     */
    private suspend fun fetchUsersForInit(userIds: List<String>): List<UserBasicInfoCacheEntity> {
        val cachedUserList = userBasicInfoCache
            .obtainUserBasicInfoList(userIds)
        val cachedUsers = cachedUserList
            .associateBy { it.userId }
        val now = System.currentTimeMillis()
        val missingUserIds = userIds.filter { userId ->
            val cachedUser = cachedUsers[userId]
            // An id is fetched again when it is not cached or when
            // `UserBasicInfoCacheFreshnessPolicy` judges the cached copy stale at the same `now`.
            cachedUser == null ||
                    !UserBasicInfoCacheFreshnessPolicy.isFresh(
                        entity = cachedUser,
                        now = now
                    )
        }
        if (missingUserIds.isEmpty()) {
            // Shortcut path: returns the cache list as obtained, minus deleted entries. It is not
            // reordered or deduplicated against `userIds`.
            return cachedUserList.filterNot { it.isDelete == true }
        }

        val usersInfo = requestQueryUserInfoWithFilter(emptyList(), userIds = missingUserIds)
        // Network entries without an id are dropped before saving, so they can never shadow a
        // cached user.
        val usersToSave = usersInfo?.mapNotNull { info ->
            val userId = info.id
            if (userId.isNullOrBlank()) null else info.toUserBasicInfoCacheEntity()
        }.orEmpty()
        if (usersToSave.isNotEmpty()) {
            // A failed save is handled by `tryCatchError` and does not stop the lookup; fetched
            // entries are still returned.
            tryCatchError("saveUserBasicInfoList") {
                userBasicInfoCache.saveUserBasicInfoList(usersToSave)
            }
        }

        val resolvedUsersByUserId = usersToSave.associateBy { it.userId }
        return userIds.mapNotNull { userId ->
            val resolvedUser = resolvedUsersByUserId[userId]
            // 网络结果已标记删除时不再回退到缓存
            if (resolvedUser?.isDelete == true) null
            else resolvedUser ?: cachedUsers[userId]?.takeUnless { it.isDelete == true }
        }.distinctBy { user ->
            user.userId
        }
    }

    /**
     * Any cached group is returned without a freshness check. Otherwise a single-id network query
     * is made, its first result is saved, and the result is converted to the user-shaped entry the
     * SDK provider expects.
     */
    private suspend fun fetchGroupForInit(hxGroupId: String): UserBasicInfoCacheEntity? {
        val cachedGroup = groupBasicInfoCache.obtainGroupBasicInfoByHxGroupId(hxGroupId)
        if (cachedGroup != null) {
            return cachedGroup.toInitUserBasicInfoCacheEntity()
        }

        val groupInfo = obtainQueryGroupListFromNet(
            RequestQueryGroupListNetEntity(
                listOf(hxGroupId),
                null
            )
        )?.firstOrNull()?.toQueryGroupNetEntity()?.toGroupBasicInfoCacheEntity() ?: return null
        tryCatchError("saveGroupBasicInfo") {
            groupBasicInfoCache.saveGroupBasicInfo(entity = groupInfo)
        }
        return groupInfo.toInitUserBasicInfoCacheEntity()
    }



    /**
     * Always asks the network first. The outcome depends on the second value of the request pair:
     * local keys are used only when the last attempt threw. A request that succeeds but carries no
     * key yields null.
     */
    private suspend fun getHxAppKey(): String? {
        val memoryKey = hxAppKey.takeIf { it.isNotBlank() }
        val persistedKey = userRepository.obtainHxAppKey().takeIf { !it.isNullOrBlank() }
        val requestResult = requestHxAppKeyFromNet()
        val remoteKey = requestResult.first?.takeIf { it.isNotBlank() }
        return when {
            remoteKey != null -> {
                // A non-blank remote key overwrites both the memory copy and the persisted copy.
                saveFreshHxAppKey(remoteKey)
                remoteKey
            }
            requestResult.second -> useLocalHxAppKey(
                memoryKey = memoryKey,
                persistedKey = persistedKey
            )
            else -> null
        }
    }

    // ========================= 登录登出 =========================

    /**
     * 首次环信登录（含重试）：
     * - Token 错误时刷新 token 并重试一次
     */
    suspend fun firstLogin(businessUserId: String? = null, businessIdProvider: (() -> String?)? = null) = run {
        // Clears the shared error first, so codes left over from an earlier attempt are not shown
        // for this one.
        resetError()
        // Without a business user token the chat login is not attempted.
        if (userRepository.obtainUserToken() == null) {
            false
        } else {
            // An explicit id wins over the provider. A null or blank id ends with false before any
            // SDK call.
            val userId = businessUserId ?: businessIdProvider?.invoke()
            when {
                userId == null -> false
                userId.isBlank() -> false
                else -> {
                    // A stored hx token is reused only if the SDK is already logged in as this
                    // same user. Otherwise any session of a different user is logged out and a
                    // full `hxLogin` runs; a blank stored token also falls through to `hxLogin`.
                    val hxToken = (if (isCurrentHxSession(userId))
                        userRepository.obtainHxToken()?.takeIf { it.isNotBlank() }
                    else {
                        logoutOtherHxSessionIfNeed(userId)
                        null
                    }) ?: hxLogin(userId)
                    if (!hxToken.isNullOrBlank()) {
                        userRepository.saveHxToken(hxToken)
                        // Contact and joined-group caches are refreshed only after a token was
                        // obtained and saved.
                        refreshHxMemoryCachesFromNet()
                    }
                    hxToken.isNullOrBlank().not()
                }
            }
        }
    }

    private fun isCurrentHxSession(userId: String): Boolean {
        val isHxLoggedIn = chatAction.updateLoginStatus() == true
        val logginUserId = chatAction.obtainCurrentUserId()
        // A null current user id is compared as an empty string, so it never matches the non-blank
        // `userId` passed by `firstLogin`.
        return isHxLoggedIn && (logginUserId ?: "") == userId
    }

    private suspend fun logoutOtherHxSessionIfNeed(userId: String) {
        val isHxLoggedIn = chatAction.updateLoginStatus() == true
        val logginUserId = chatAction.obtainCurrentUserId() ?: ""
        // Logs out only a different, non-blank logged-in user; the same user's session is left
        // intact.
        if (isHxLoggedIn && logginUserId.isNotBlank() && logginUserId != userId) {
            chatAction.logout(context)
        }
    }

    /**
     * 退出环信账号。
     */
    suspend fun logout() = run {
        // 注销前移除全局监听器
        chatAction.removeConnectionListener(KEY)
        chatAction.clearAllChatHistoryContinuity()
        chatAction.logout(context)?.first
    }

    /**
     * 执行环信登录
     */
    private suspend fun hxLogin(userId: String = "") = run {
        // `initSDK` runs only when the shared ready flag is false. Each step logs and returns null
        // on failure; on success the returned token is passed back to `firstLogin` for saving.
        val sdkReady = isInitSDK.value || initSDK()
        if (sdkReady.not()) {
            AppLogger.error(TAG, "函数（hxLogin），#失败【初始化环信SDK】，参数#userId: $userId")
            null
        } else {
            val hxToken = getHxToken()
            if (hxToken.isNullOrBlank()) {
                AppLogger.error(TAG, "函数（hxLogin），#失败【获取环信token】，参数#userId: $userId")
                null
            } else {
                var onceResult = login(hxToken, userId)
                // The push nickname is set only after a successful login. Its Boolean result is
                // not checked here.
                onceResult.takeUnless { it.isNullOrBlank() }?.also {
                    setPushNickname()
                } ?: run {
                    AppLogger.error(TAG, "函数（hxLogin），#失败【首次环信登录】，参数#userId: $userId")
                    null
                }
            }
        }
    }

    /**
     * 获取（用于登录）环信 token
     */
    private suspend fun getHxToken(forceRefresh: Boolean = false): String? {
        // 不强制刷新token时
        if (forceRefresh.not()) {
            // The cached token is reused unless a refresh is forced; `login` forces one after a
            // token error.
            userRepository.obtainHxToken()?.takeUnless { it.isBlank() }?.let { hxToken ->
                AppLogger.debug(TAG, "函数（getHxToken），#使用【缓存环信token】，参数#token长度: ${hxToken.length}")
                return hxToken
            }
        }
        val result = retryUntilSuccess(retryIntervalMs = 1000L) {
            // Inside the retry block, the token from user info is tried first. If that is missing
            // or blank, a new chat user is generated, and only a non-blank generated token is
            // saved.
            userNet.requestUserInfo()?.hxToken?.takeIf { it.isNotBlank() }?.let { hxToken ->
                AppLogger.debug(TAG, "函数（getHxToken），#使用【用户信息环信token】，参数#token长度: ${hxToken.length}")
                userRepository.saveHxToken(hxToken)
                hxToken
            } ?: userNet.requestGenerateHxUser().hxToken?.also { hxToken ->
                if (hxToken.isNotBlank()) {
                    AppLogger.debug(TAG, "函数（getHxToken），#使用【新生成环信token】，参数#token长度: ${hxToken.length}")
                    userRepository.saveHxToken(hxToken)
                }
            }
        }
        if (result.isNullOrBlank()) {
            // When no token was obtained, error -1888 is recorded and the null or blank result is
            // still returned to the caller.
            updateError(-1888, "聊天账号获取失败，请稍后重试")
        }
        return result
    }

    private suspend fun login(hxToken: String, userId: String): String? {
        resetError()
        var attempt = 0
        // Two attempts in total. Example: attempt 0 fails with a token error, so a forced refresh
        // gives a new token and attempt 1 uses it. If the refresh yields nothing, the stop-policy
        // check decides, and otherwise attempt 1 retries with the same token.
        val maxAttempts = 1 + 1 // 首次 + 1次重试
        var currentToken: String = hxToken

        while (attempt < maxAttempts) {
            val result = requestHxLogin(
                hxToken = currentToken,
                userId = userId
            )
            if (result.isSuccess == true) {
                return currentToken
            }

            // True only on attempt 0, so at most one refresh happens per login.
            val canRetryWithFreshToken = shouldRefreshTokenAndRetry(result.code, attempt)
            if (canRetryWithFreshToken) {
                val freshToken = getHxToken(true)
                if (!freshToken.isNullOrBlank()) {
                    currentToken = freshToken
                    attempt++
                    continue
                }
            }

            // Codes that `HxErrorCodePolicy` marks as final end the loop early with null.
            if (HxErrorCodePolicy.shouldStopFirstLoginRetry(result.code)) {
                return null
            }

            attempt++
        }
        return null
    }

    private suspend fun requestHxLogin(hxToken: String, userId: String): ResultEntity {
        // A null SDK result becomes a default `ResultEntity`, so the checks below treat it as a
        // failure.
        val result = chatAction.login(
            context = context,
            pwd = hxToken,
            userName = userId
        ) ?: ResultEntity()
        // Each attempt, successful or not, overwrites the shared error flows with the SDK's code
        // and message. The user-facing message is preferred over the developer message.
        _errorCode.value = result.code
        _errorMessage.value = result.errorUserMessage ?: result.errorDevMessage

        if (result.isSuccess != true) {
            AppLogger.warn(TAG, "函数（login），#失败【环信登录】，参数#userId: $userId，参数#errorCode: ${result.code}，参数#errorMessage: ${result.errorDevMessage}")
        }
        return result
    }

    private suspend fun setPushNickname(): Boolean {
        val nickName = userRepository.obtainUserInfo().nickName
        return retryUntilSuccess(retryIntervalMs = 1000L) {
            // Failure maps to null so the retry helper sees the attempt as unsuccessful. A null
            // from the helper becomes false.
            if (chatAction.setPushNickname(nickName)) true else null
        } ?: false
    }

    private fun refreshHxMemoryCachesFromNet() {
        chatAction.refreshAllContactsToMemoryFromNet()
        chatAction.refreshAllJoinedGroupsToMemoryFromNet()
    }

    // ========================= 连接状态 =========================

    fun isHxLoggedIn() = chatAction.isLoggedIn()

    /**
     * Delegates to the chat action with no local state.
     */
    fun isHxOnLine() = chatAction.isOnLine()

    fun updateOnlineStatus() = chatAction.updateOnlineStatus()

    // ========================= 监听器管理 =========================

    /**
     * 注册全局连接监听器。
     */
    fun registerGlobalConnectionListener(onConnected: (() -> Unit)? = null, onDisconnected: (() -> Unit)? = null) {
        // Uses the fixed global key. Any argument given to the disconnect callback is not passed
        // on to `onDisconnected`.
        chatAction.addConnectionListener(
            key = KEY,
            onConnectedListener = { onConnected?.invoke() },
            onDisconnectedListener = { onDisconnected?.invoke() },
        )
    }

    // ========================= 重连逻辑 =========================

    /**
     * 执行恢复流程：
     * 1. 恢复本地账号数据
     * 2. 存在环信 token 时刷新环信登录状态
     */
    suspend fun resume() {
        // Local account data is restored first, so the token read next reflects the restored
        // state. The login status is refreshed only when a token exists.
        userRepository.restoreLocalAccountData()
        val hxToken = userRepository.obtainHxToken()
        if (hxToken.isNullOrBlank().not()) {
            chatAction.updateLoginStatus()
        }
    }

    // ========================= 错误处理 =========================

    private fun updateError(code: Int, message: String) {
        // Writes both flows together, so code and message always describe the same failure.
        _errorCode.value = code
        _errorMessage.value = message
    }

    private fun saveFreshHxAppKey(hxAppKey: String) {
        // Qualified with `Companion` because the parameter shadows the shared property.
        Companion.hxAppKey = hxAppKey
        userRepository.saveHxAppKey(hxAppKey)
    }

    private fun shouldRefreshTokenAndRetry(code: Int?, attempt: Int): Boolean {
        // Retry with a fresh token is allowed only on the first attempt and only for codes the
        // policy classifies as token errors.
        return attempt == 0 && HxErrorCodePolicy.isTokenError(code)
    }

    private fun resetError() {
        _errorMessage.value = null
        _errorCode.value = null
    }

    private suspend fun requestHxAppKeyFromNet(): Pair<String?, Boolean> {
        var hadRequestError = false
        // The error flag is reset at the start of each attempt, so the returned flag describes
        // only the last attempt. Exceptions become null plus a true flag instead of propagating.
        val hxAppKey = retryUntilSuccess(retryIntervalMs = 1000L) {
            hadRequestError = false
            runCatching {
                configNet.requestQueryConfig(
                    RequestQueryConfigNetEntity(configTypes = listOf("HUAN_XIN_CONFIG"))
                ).huanXinConfigResponse?.appKey
            }.getOrElse {
                hadRequestError = true
                null
            }
        }
        return hxAppKey to hadRequestError
    }

    // ========================= 回调别名 =========================

    /**
     * 注册聊天专用连接回调别名。
     *
     * 这是对底层 `addConnectionListener` 方法的直接代理，
     * 提供语义更明确的聊天模块回调注册入口。
     *
     * @param key 监听器唯一标识符，用于移除监听时指定
     * @param onConnected 连接成功回调
     * @param onDisconnected 连接断开回调
     */
    fun addHxConnectionListener(key: String, onConnected: () -> Unit, onDisconnected: (Int) -> Unit) {
        // Unlike the global listener, the caller supplies the key and the disconnect callback
        // receives the Int argument directly.
        chatAction.addConnectionListener(
            key = key,
            onConnectedListener = onConnected,
            onDisconnectedListener = onDisconnected,
        )
    }

    /**
     * 移除聊天连接回调别名。
     *
     * 这是对底层 `removeConnectionListener` 方法的直接代理，
     * 提供语义更明确的聊天模块回调移除入口。
     *
     * @param key 要移除的监听器唯一标识符
     */
    fun removeHxConnectionListener(key: String) {
        // Removes only the entry under this key; the global listener keeps its own fixed key.
        chatAction.removeConnectionListener(key = key)
    }
}
