/*
 * Brings up the chat SDK session for the signed-in account and gives the SDK user and group
 * profile data. startChatSdk drives the flow. initChatSdk gets an app key, preferring the remote
 * one and falling back to the cached one, then initializes the SDK with two provider lambdas.
 * loginHxAccount then logs in with a cached or fetched token, saves the token that worked and
 * binds push. Failures travel as ResultEntity values, some kept in lastFailure, and reach
 * showLoginFailure, whose network dialog can rerun the whole flow. Most steps check
 * isNetworkAvailable first and fall back to null or cached data when offline.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.AppTopActivityHolder
import com.valrera.petpal.activity.HxLoginFailurePromptResolver
import com.valrera.petpal.core.entity.config.RequestQueryConfigNetEntity
import kotlinx.coroutines.launch
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.IChatAction
import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.domain.push.IOffLinePushAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.domain.user.UserBasicInfoCacheFreshnessPolicy
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.group.GroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.map2.toGroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.map2.toInitUserBasicInfoCacheEntity
import com.valrera.petpal.core.entity.map2.toQueryGroupNetEntity
import com.valrera.petpal.core.entity.map2.toUserBasicInfoCacheEntity
import com.valrera.petpal.core.entity.message.GroupListQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.HxErrorCodePolicy
import com.valrera.petpal.core.entity.message.RequestQueryGroupListNetEntity
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import com.valrera.petpal.core.entity.user.UserQueryInfoResponseNetEntity
import com.valrera.petpal.os.fast.retryUntilSuccess
import kotlin.Unit

/**
 * Holds no state of its own besides lastFailure; all other data lives in the injected repositories
 * and chat action, so the flow can be started again, as the retry dialog does.
 */
class ChatAccountManager(
    val context: Context,
    val configNet: IConfigNet,
    val messageNet: IMessageNet,
    val userNet: IUserNet,
    val myAccountRepository: IMyAccountRepository,
    val userInfoRepository: IUserInfoRepository,
    val groupBasicInfoRepository: IGroupBasicInfoRepository,
    val chatAction: IChatAction
) {

    private companion object

    /**
     * Written only on failure paths, by resolveHxAppKey and initChatSdk, and never cleared on
     * success; startChatSdk reads it only after a failed init to choose the dialog.
     */
    var lastFailure: ResultEntity? = null

    /**
     * 初始化环信SDK并登录，失败时弹窗提示。
     * */
    suspend fun startChatSdk() {
        // When init fails, the cause was stored in lastFailure either here or in resolveHxAppKey;
        // if lastFailure is null, nothing is shown.
        if (!initChatSdk()) {
            lastFailure?.let {
                showLoginFailure(it)
            }
            return
        }
        // A null result means there is no user id or no network, and that case ends silently
        // without a dialog.
        val loginResult = loginHxAccount() ?: return
        if (loginResult.isSuccess != true) {
            showLoginFailure(loginResult)
            return
        }
        // 登录成功且有网络时，从网络刷新联系人和群组
        if (isNetworkAvailable()) {
            chatAction.refreshAllContactsToMemoryFromNet()
            chatAction.refreshAllJoinedGroupsToMemoryFromNet()
        }
    }

    /**
     * 获取 appKey 并初始化环信 SDK，失败时记录失败原因。
     * */
    suspend fun initChatSdk(): Boolean {
        // A null key means resolveHxAppKey has already stored the matching failure, so nothing is
        // recorded here.
        val appKey = resolveHxAppKey()
        if (appKey == null) return false
        // This version's IChatAction.initialize reports only the init result and takes the SDK's user/group info
        // providers (as Chat44HxConnViewModel.initSDK passes them): this class's own obtainUserBasicInfoList /
        // obtainGroupAsUserBasicInfo. (The other version passed two connection-event callbacks here — show the
        // failure, re-run loginHxAccount — which this version's initialize has no parameter for.)
        val ok = chatAction.initialize(
            context = context,
            appKey = appKey,
            usersProvider = { userIds -> obtainUserBasicInfoList(userIds) },
            groupProvider = { hxGroupId -> obtainGroupAsUserBasicInfo(hxGroupId) }
        )
        // Only SDK init failures get code -1886; appKey failures carry their own codes from
        // resolveHxAppKey.
        if (!ok) {
            lastFailure = ResultEntity(
                isSuccess = false,
                errorDevMessage = "启动阶段环信SDK初始化失败",
                errorUserMessage = "聊天服务初始化失败，请稍后重试",
                code = -1886
            )
        }
        return ok
    }

    // 登录规则
    // 没有用户ID时不登录。
    // 环信已登录其他用户时，先登出。
    // 本地缓存的 token 失效，实时拉新 token 重试一次。
    suspend fun loginHxAccount(): ResultEntity? {
        // A missing or blank user id returns null, which startChatSdk treats as nothing to log in.
        val userId = myAccountRepository.obtainUserId().takeIf { it.isNotBlank() } ?: return null
        // loggedIn 是否登录，cachedHxUserId 是环信的uid、是否匹配当前已认证用户
        val loggedIn = chatAction.updateLoginStatus() == true
        val cachedHxUserId = chatAction.obtainCurrentUserId().orEmpty()
        // 环信已登录，且环信uid 同当前账号的uid 一致
        if (loggedIn && cachedHxUserId == userId) {
            // Fast path: the SDK session already belongs to this account, so there is no token
            // fetch and no push rebinding.
            return ResultEntity(isSuccess = true, code = 0, data = userId)
        }
        // 旧环信uid不为空且不同于当前认证id时，执行登出
        val stillLoggedIn = chatAction.updateLoginStatus() == true
        val currentHxUserId = chatAction.obtainCurrentUserId().orEmpty()
        // Logs out only when another non-blank account holds the session; a logged-out SDK or an
        // empty id skips logout.
        if (stillLoggedIn && currentHxUserId.isNotBlank() && currentHxUserId != userId) {
            chatAction.logout(context)
        }
        // 无网络不登录
        if (!isNetworkAvailable()) {
            return null
        }
        // 获取现存环信token，没有则发起网络获取
        val hxToken = fetchHxToken(forceRefresh = false) ?: return ResultEntity(
            isSuccess = false,
            errorDevMessage = "启动阶段获取环信token失败",
            errorUserMessage = "聊天账号获取失败，请稍后重试",
            code = -1888
        )
        // The second value is the token that actually succeeded; after a token error on the first
        // try it is the refreshed token, so that one is saved rather than hxToken.
        val loginLoopResult = loginWithRetry(userId, hxToken)
        val loginResult = loginLoopResult.first
        val loginToken = loginLoopResult.second
        // loginWithRetry returns a null token on every non-success path, so a token is saved only
        // after a real login.
        if (loginResult?.isSuccess == true && !loginToken.isNullOrBlank()) {
            // 登录成功
            myAccountRepository.saveHxToken(loginToken)
            // 绑定环信推送
            bindPushDevice()
        }
        // A null SDK result becomes a generic failure with no explicit code, so callers always get
        // a non-null result from this point on.
        return loginResult ?: ResultEntity(
            isSuccess = false,
            errorDevMessage = "启动阶段环信登录无返回结果",
            errorUserMessage = "聊天账号登录失败，请稍后重试"
        )
    }

    /**
     * 绑定环信离线推送
     */
    suspend fun bindPushDevice() {
        // 环信推送昵称
        val userInfo = myAccountRepository.obtainUserInfo()
        // Sets the push nickname from the stored profile before the device token is bound for
        // offline push.
        chatAction.setPushNickname(userInfo.nickName)
        // 环信离线推送绑定
        IOffLinePushAction.getInstance().bindHxDeviceToken(context)
    }

    /**
     * 按环信群组ID获取群组信息，先查缓存，没有则在有网络时从网络获取并缓存
     * */
    suspend fun obtainGroupAsUserBasicInfo(hxGroupId: String): UserBasicInfoCacheEntity? {
        val cachedGroup: GroupBasicInfoCacheEntity? =
            groupBasicInfoRepository.obtainGroupBasicInfoByHxGroupId(hxGroupId)
        // A cached group answers without any network call, even when offline.
        if (cachedGroup != null) {
            return cachedGroup.toInitUserBasicInfoCacheEntity()
        }
        if (!isNetworkAvailable()) {
            return null
        }
        // Asks for this one group id; a null or empty response list yields null, and nothing is
        // cached.
        val response: GroupListQueryResponseNetEntity = messageNet.requestQueryGroupList(
            RequestQueryGroupListNetEntity(listOf(hxGroupId), null)
        )?.firstOrNull() ?: return null
        val groupInfo = response.toQueryGroupNetEntity().toGroupBasicInfoCacheEntity()
        groupBasicInfoRepository.saveGroupBasicInfo(groupInfo)
        return groupInfo?.toInitUserBasicInfoCacheEntity()
    }

    /**
     * 获取用户基础信息列表：缓存新鲜的直接使用，其余在有网络时从网络获取并缓存，
     * 结果按传入顺序返回，去掉已删除和重复的用户
     * */
    suspend fun obtainUserBasicInfoList(userIds: List<String>): List<UserBasicInfoCacheEntity> {
        val cachedList = userInfoRepository.obtainUserBasicInfoList(userIds)
        val cachedMap = cachedList.associateBy { it.userId }
        val now = System.currentTimeMillis()
        // An id is stale when it has no cache entry or its entry fails the freshness policy for
        // the current time.
        val staleIds = userIds.filter { userId ->
            val cached = cachedMap[userId]
            cached == null || !UserBasicInfoCacheFreshnessPolicy.isFresh(cached, now)
        }
        if (staleIds.isEmpty() || !isNetworkAvailable()) {
            return cachedList.filter { it.isDelete != true }
        }
        // 只请求数字形式的用户ID
        val requestIds = staleIds.filter { it.toLongOrNull() != null }
        // Ids that do not parse as Long are never requested, so if only such ids are stale, cached
        // data is returned as is.
        if (requestIds.isEmpty()) {
            return cachedList.filter { it.isDelete != true }
        }
        // Any exception from the request gives an empty list, so every id falls back to its cached
        // entry, even a stale one.
        val remoteList = runCatching { userNet.requestQueryUserInfo(requestIds) }.getOrNull().orEmpty()
        // Remote entries with a null or blank id are dropped before caching and matching.
        val fetchedList = remoteList.mapNotNull { response: UserQueryInfoResponseNetEntity ->
            response.id?.takeIf { it.isNotBlank() }?.let { response.toUserBasicInfoCacheEntity() }
        }
        if (fetchedList.isNotEmpty()) {
            userInfoRepository.saveUserBasicInfoList(fetchedList)
        }
        val fetchedMap = fetchedList.associateBy { it.userId }
        // Example: ids ["12","x","34"], with 12 cached and fresh, 34 stale and x uncached. Only
        // "34" is requested. The result is 12 from cache, then 34 as fetched; x is dropped.
        // Deleted users are removed, and duplicate ids keep their first occurrence.
        return userIds.mapNotNull { userId ->
            val fetched = fetchedMap[userId]
            if (fetched != null) {
                fetched.takeIf { it.isDelete != true }
            } else {
                cachedMap[userId]?.takeIf { it.isDelete != true }
            }
        }.distinctBy { it.userId }
    }

    /**
     * 获取appKey，失败时记录失败原因
     * */
    suspend fun resolveHxAppKey(): String? {
        // Read before the remote request, but used only when that request ran into missing
        // network.
        val cachedAppKey = myAccountRepository.obtainHxAppKey()?.takeIf { it.isNotBlank() }
        // 远端appKey优先；网络失败时回退缓存，否则记录失败原因
        val (remoteAppKey, networkUnavailableAtStartup) = requestAppKeyWithRetry()
        // A remote key always wins and replaces the cached one.
        if (!remoteAppKey.isNullOrBlank()) {
            myAccountRepository.saveHxAppKey(remoteAppKey)
            return remoteAppKey
        }
        // No network during the request: use the cached key, or else record -1889.
        if (networkUnavailableAtStartup) {
            if (!cachedAppKey.isNullOrBlank()) {
                return cachedAppKey
            }
            lastFailure = ResultEntity(
                isSuccess = false,
                errorDevMessage = "启动阶段环信appKey网络获取失败且无缓存，原因：网络请求失败",
                errorUserMessage = "网络错误，请检查网络后重试",
                code = -1889
            )
            return null
        }
        // The network was up but the server returned no key, so the cache is not consulted.
        lastFailure = ResultEntity(
            isSuccess = false,
            errorDevMessage = "启动阶段服务端环信appKey配置为空",
            errorUserMessage = "聊天服务配置获取失败，请稍后重试",
            code = -1887
        )
        return null
    }

    /**
     * 获取环信 token：
     * - forceRefresh=false 时有缓存先用缓存。
     * - 无网络返回 null。
     * - 否则从网络获取，失败重试。
     * */
    suspend fun fetchHxToken(forceRefresh: Boolean): String? {
        if (!forceRefresh) {
            // Without forceRefresh a cached non-blank token is used even when offline.
            val cachedToken = myAccountRepository.obtainHxToken()?.takeIf { it.isNotBlank() }
            if (cachedToken != null) return cachedToken
        }
        if (!isNetworkAvailable()) {
            return null
        }
        // The token comes from the user info response; the attempt result and interval are handed
        // to retryUntilSuccess.
        return retryUntilSuccess(retryIntervalMs = 1000L) {
            // A blank token becomes null so it is not returned as a usable token.
            // This version's hx token comes with the user info (Chat44HxConnViewModel.getHxToken).
            userNet.requestUserInfo()?.hxToken.orEmpty().takeIf { it.isNotBlank() }
        }
    }

    /**
     * 登录环信，最多尝试两次：
     * - 首次失败且为 token 错误时，刷新 token 后重试。
     * - 登录成功返回结果和所用 token。
     * - 命中停止重试的错误码时直接返回。
     * */
    suspend fun loginWithRetry(userId: String, token: String): Pair<ResultEntity?, String?> {
        // Starts as the token from the caller; only a first-attempt token error can replace it.
        var currentToken = token
        // This version's IChatAction.login returns ResultEntity? (null: no result from the SDK).
        var latest: ResultEntity? = ResultEntity(false)

        // 只有第一次才能更新token
        repeat(2) { attempt ->
            val result = chatAction.login(context, userId, currentToken)
            latest = result
            if (result?.isSuccess == true) {
                return Pair(result, currentToken)
            }
            // A token error refreshes the token only on attempt 0, so the second attempt never
            // refreshes again.
            val shouldRefreshToken = attempt == 0 && HxErrorCodePolicy.isTokenError(result?.code)
            if (shouldRefreshToken) {
                val freshToken = fetchHxToken(forceRefresh = true)
                // If the refresh yields nothing, the second attempt reuses the old token.
                if (!freshToken.isNullOrBlank()) {
                    currentToken = freshToken
                }
                // Goes straight to the second attempt and skips the stop-code check for this
                // result.
                return@repeat
            }
            // A stop code ends at once; any other failure on attempt 0 retries with the same
            // token.
            if (HxErrorCodePolicy.shouldStopFirstLoginRetry(result?.code)) {
                return Pair(result, null)
            }
        }
        // Both attempts failed; latest is the second result, which is null if the SDK gave no
        // result.
        return Pair(latest, null)
    }

    /**
     * @return Pair：远端 appKey，以及获取时是否无网络
     * */
    suspend fun requestAppKeyWithRetry(): Pair<String?, Boolean> {
        // Set by any attempt that found no network and never reset, so it stays true even if a
        // later attempt answers.
        var firstGuidePushState = false
        val appKey = retryUntilSuccess(retryIntervalMs = 1000L) {
            // This version's app key is the HUAN_XIN_CONFIG entry of the config query (Chat44HxConnViewModel
            // .requestHxAppKeyFromNet, fetchHuanXinAppKey).
            val remoteKey = configNet.requestQueryConfig(
                RequestQueryConfigNetEntity(configTypes = listOf("HUAN_XIN_CONFIG"))
            ).huanXinConfigResponse?.appKey?.trim()?.takeIf { it.isNotBlank() }
            if (remoteKey != null) return@retryUntilSuccess remoteKey
            // 有网络但appKey为空，视为服务端配置问题
            if (isNetworkAvailable()) {
                // An empty string separates "network up, key missing" from null "no network";
                // resolveHxAppKey treats both as blank.
                return@retryUntilSuccess ""
            }
            // 无网络时记录状态
            firstGuidePushState = true
            return@retryUntilSuccess null
        }
        // Example: an attempt offline and then "" gives ("", true), which resolveHxAppKey turns
        // into the cached key or -1889.
        return Pair(appKey, firstGuidePushState)
    }

    /**
     * 网络状态，当前网络连接是否可用
     *
     * NetworkCapabilities 网络能力
     * */
    fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        // Requires both internet capability and validation, so a connected but unvalidated network
        // counts as unavailable.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /**
     * 显示登录失败
     * */
    fun showLoginFailure(result: ResultEntity) {
        // The policy decides from the code and user message whether any dialog is shown at all.
        if (!HxErrorCodePolicy.shouldShowLoginFailureDialog(result.code, result.errorUserMessage)) return
        if (HxErrorCodePolicy.isAppKeyNetworkCacheMissing(result.code)) {
            // This version's network hint on the top activity is its network dialog
            // (Base60NetEventActivity.showHxNetworkRetryDialogOnTopActivity); retrying = this start flow again.
            AppTopActivityHolder.INSTANCE.showOnTopDialogActivity { activity ->
                activity.showHxNetworkRetryDialog {
                    // The retry restarts the whole flow in the activity's lifecycleScope, so it is
                    // cancelled if that activity is destroyed.
                    activity.lifecycleScope.launch { startChatSdk() }
                }
            }
            return
        }
        // This version's hx login failure dialog (title/message from HxLoginFailurePromptResolver), as
        // Base60NetEventActivity.showHxLoginFailureDialogOnTopActivity shows it.
        AppTopActivityHolder.INSTANCE.showOnTopDialogActivity { activity ->
            activity.showHxLoginFailureDialog(
                HxLoginFailurePromptResolver.INSTANCE.resolveTitle(result.code),
                HxLoginFailurePromptResolver.INSTANCE.resolveMessage(result.code, result.errorUserMessage)
            )
        }
    }
}
