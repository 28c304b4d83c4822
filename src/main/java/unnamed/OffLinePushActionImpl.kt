/*
 * Implements the app's offline-push contract as a singleton that collects vendor push tokens,
 * turns the highest-priority one into a prefixed device id, and hands that id to the Getui binder
 * and the device-token binder, and for Huawei also to the chat layer. init restores a cached id,
 * installs the Xiaomi and OPPO token callbacks, waits three seconds and then asks every supported
 * vendor SDK for its token. Each token that arrives goes through a setter or saveVendorToken,
 * which rebuilds the id, persists it through the caller's callback and rebinds it. The five token
 * fields are shared state read by buildDeviceId, so the highest-priority token that is set decides
 * the id. Incoming payloads are parsed in onReceiveMessageData and either dropped, turned into an
 * in-app count update or broadcast, or shown as a system notification whose tap intent
 * PendingIntentFactory builds.
 */
package unnamed

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.valrera.petpal.core.domain.message.IChatAction
import com.valrera.petpal.core.domain.push.IOffLinePushAction
import com.valrera.petpal.core.domain.push.OfflinePushEntryPoint
import com.valrera.petpal.core.entity.map.applyToIntent
import com.valrera.petpal.core.entity.map.toActivityParameter
import com.valrera.petpal.core.entity.map.toPushMessageCacheEntity
import com.valrera.petpal.core.entity.notification.PushMessageNetEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.push.xiaomi.HxXiaomiPushReceiver
import com.valrera.petpal.ui_feature.dev.DevUIViewModel
import com.google.gson.Gson
import dagger.hilt.android.EntryPointAccessors
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.igexin.sdk.PushManager
import com.vivo.push.IPushQueryActionListener
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.Unit
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import unnamed.TeenModeRestriction as TeenModeHelper

// 统一离线推送实现类
object OffLinePushActionImpl : IOffLinePushAction {

    /**
     * Public as a plain Java field. An empty string means no Huawei token, and buildDeviceId ranks
     * Huawei second, after Honor.
     */
    @JvmField
    var huaweiPushToken: String = ""
    /**
     * Each token field holds the raw token without its prefix. Empty means the platform has
     * delivered nothing, and buildDeviceId skips it.
     */
    private var honorPushToken: String = ""
    private var xiaomiPushToken: String = ""
    /**
     * Also exposed as a Java field. OPPO ranks last in buildDeviceId.
     */
    @JvmField
    var oppoPushToken: String = ""
    private var vivoPushToken: String = ""
    /**
     * Replaced on every init call and invoked only by persistDeviceId, so ids built before init
     * runs are not persisted.
     */
    private var deviceIdCallback: ((String) -> Unit)? = null

    /** The object itself under the name its Java callers use (PushTokenHandler, DelayedTask). */
    @JvmField
    val instance: OffLinePushActionImpl = this

    // 首次访问时注册自身，并配置全链路日志上报
    init {
        // Runs once, when the object is first touched from Kotlin or Java, so registration happens
        // as a side effect of that first access.
        IOffLinePushAction.register(this)
        // The push-flow log's upload callback: the same assignment LogModulesInitializer makes (the push_full_flow
        // uploader over FunctionDispatcher kind 5, its hard gate).
        PushFullFlowLogger.flushCallback = NamedLogUploader(8, FunctionDispatcher(5), "push_full_flow")
        // Called only after flushCallback is assigned, so whatever it flushes already has the
        // uploader in place.
        PushFullFlowLogger.flushPendingCallbacks()
    }

    /**
     * Order matters here. The callback is stored before any token work so persistDeviceId can
     * reach it. The cached id is restored and bound before any token is requested. Token requests
     * start only after the vendor callbacks are installed and a 3000 ms suspension, which suspends
     * the caller's coroutine for the whole wait.
     */
    override suspend fun init(
        context: Context,
        cachedDeviceId: String,
        deviceIdCallback: ((String) -> Unit)?
    ) {
        // 使用 Application Context
        val appContext = context.applicationContext
        // 回调赋值
        this.deviceIdCallback = deviceIdCallback
        // 个推SDK初始化
        GetuiSdkApi.initGetuiSdk(appContext)
        // 先同步恢复缓存的 deviceId 并立即绑定
        restoreCachedDeviceId(appContext, cachedDeviceId)
        // 初始化推送回调
        initPushCallbacks(appContext)
        // 延迟后再获取token
        delay(3000)
        // 配置完回调后，开始获取各厂商平台token
        requestDeviceToken(appContext)
    }

    /**
     * Both the persisted id and the bound id come from buildDeviceId. If a Honor token is already
     * held, the Huawei token is stored but the id stays HO_-prefixed. Unlike the other setters,
     * this one also passes the raw token to the chat action when an instance exists.
     */
    override fun setHuaweiToken(context: Context, token: String) {
        PplogHelper.debug("OffLinePushActionImpl", "函数（setHuaweiToken），设置华为推送token，参数#token: " + maskSensitive(token))
        if (token.length > 0) {
            huaweiPushToken = token

            // 回调给业务层缓存
            val currentDeviceId = buildDeviceId()
            persistDeviceId(context, currentDeviceId)
            GetuiSdkApi.bindDeviceToken(context.applicationContext, buildDeviceId())
            IChatAction.getInstance()?.bindHuaweiPushToken(huaweiPushToken)
            bindHxDeviceToken(context)
        } else {
            // An empty token changes no state; it only produces a warning event.
            reportEvent(context, "厂商Token", "华为token为空", "来源#setHuaweiToken")
        }
    }

    override fun setHonorToken(context: Context, token: String) {
        PplogHelper.debug("OffLinePushActionImpl", "函数（setHonorToken），设置荣耀推送token，参数#token: " + maskSensitive(token))
        if (token.length > 0) {
            honorPushToken = token
            // 回调给业务层缓存
            persistDeviceId(context, buildDeviceId())
            // 厂商token设置后，绑定设备
            bindCurrentDeviceToken(context)
        } else {
            reportEvent(context, "厂商Token", "荣耀token为空", "来源#setHonorToken")
        }
    }

    /**
     * The cid is only checked for blankness and is never stored. A non-blank cid rebinds, through
     * Getui, whatever id the current tokens produce, and the rebind is skipped while no token is
     * held.
     */
    override fun setCid(context: Context, cid: String) {
        if (cid.isBlank()) {
            reportEvent(context, "个推CID", "个推CID为空", "来源#setCid")
        } else {
            val deviceId = buildDeviceId()
            if (!deviceId.isBlank()) {
                GetuiSdkApi.bindDeviceToken(context.applicationContext, deviceId)
            }
        }
    }

    /**
     * Same flow as setHonorToken. vivo ranks fourth, so its token becomes the id only when no
     * Honor, Huawei or Xiaomi token is held.
     */
    override fun setVivoToken(context: Context, token: String) {
        PplogHelper.debug("OffLinePushActionImpl", "函数（setVivoToken），设置VIVO推送token，参数#token: " + maskSensitive(token))
        if (token.length > 0) {
            vivoPushToken = token
            // 回调给业务层缓存
            persistDeviceId(context, buildDeviceId())
            // 厂商token设置后，绑定设备
            bindCurrentDeviceToken(context)
        } else {
            reportEvent(context, "厂商Token", "VIVO token为空", "来源#setVivoToken")
        }
    }

    // 初始化推送回调
    @JvmStatic
    fun initPushCallbacks(context: Context) {
        // 配置小米推送token回调
        // The receiver hands the Xiaomi reg id over as the xiaomi vendor token.
        HxXiaomiPushReceiver.tokenCallback = { tokenContext: Any?, regId: Any? ->
            saveVendorToken(tokenContext as Context, "xiaomi", regId as String)
        }
        PplogHelper.debug("HxXiaomiPushReceiver", "函数（setTokenHandler），小米推送token回调已注册")

        // 配置OPPO推送回调
        val handler = PushTokenHandler(context, 4)
        // The OPPO API keeps the application context before the SDK callback is swapped. The
        // callback held until now is only logged, then overwritten.
        OppoPushApi.appContext = context.applicationContext
        PplogHelper.info("个推 OppoPushApi", "初始化OPPO推送SDK")
        PplogHelper.info("个推 OppoPushApi", "HeytapPushManager.getPushCallback(): " + HeytapPushManager.getPushCallback())
        // Replaces the SDK's push callback. Calling initPushCallbacks again therefore leaves only
        // the latest handler installed, and the Xiaomi receiver callback above is overwritten in
        // the same way.
        HeytapPushManager.setPushCallback(DelegateHolder(handler, 9))
    }

    override fun unbindGeTuiAlias(context: Context, userId: String) {
        val appContext = context.applicationContext
        // Starts false and becomes true only when the SDK call returns true. A blank alias, a
        // missing PushManager, a refused call and an exception all fall through to the single
        // warning at the end, on top of the report each of those paths already made.
        var unbindSuccess = false
        try {
            // 别名为空
            if (userId.isBlank()) {
                PplogHelper.warn("GetuiSdkApi", "函数（unbindAlias），解绑别名失败：别名为空")
                GetuiSdkApi.reportGetuiEvent(appContext, "个推别名解绑", "别名为空", "来源#unbindAlias")
            } else {
                // PushManager 实例为空
                val pushManager = PushManager.getInstance()
                if (pushManager == null) {
                    PplogHelper.warn("GetuiSdkApi", "函数（unbindAlias），PushManager 实例为空，SDK 可能未初始化完成")
                    GetuiSdkApi.reportGetuiEvent(appContext, "个推别名解绑", "PushManager实例为空", "alias=" + GetuiSdkApi.maskValue(userId))
                } else {
                    // SDK 调用
                    val sn = System.currentTimeMillis().toString()
                    unbindSuccess = pushManager.unBindAlias(appContext, userId, true, sn)
                    if (unbindSuccess) {
                        // The recorded alias is cleared under bindLock, and only when it equals
                        // the alias just unbound. Unbinding some other alias leaves
                        // GetuiSdkApi.boundAlias unchanged.
                        synchronized(GetuiSdkApi.bindLock) {
                            if (userId == GetuiSdkApi.boundAlias) {
                                GetuiSdkApi.boundAlias = ""
                            }
                        }
                        PplogHelper.debug("GetuiSdkApi", "函数（unbindAlias），解绑别名调用成功：alias=" + userId + ", isSelf=true, sn=" + sn)
                    } else {
                        PplogHelper.warn("GetuiSdkApi", "函数（unbindAlias），解绑别名调用失败：alias=" + userId + ", isSelf=true, sn=" + sn)
                        GetuiSdkApi.reportGetuiEvent(appContext, "个推别名解绑", "个推别名解绑调用失败", "alias=" + GetuiSdkApi.maskValue(userId) + ",sn=" + sn)
                    }
                }
            }
        } catch (e: Exception) {
            // 异常捕获
            PplogHelper.errorWithThrowable("GetuiSdkApi", "函数（unbindAlias），解绑别名异常：" + e.message, e)
            PushFullFlowLogger.logError(appContext.applicationContext, "GetuiSdkApi", "个推别名解绑", "个推别名解绑异常", "alias=" + GetuiSdkApi.maskValue(userId), e)
        }

        // 调用失败时在此统一上报
        if (!unbindSuccess) {
            reportEvent(context, "个推别名解绑", "个推别名解绑调用失败", "userId=" + maskSensitive(userId))
        }
    }

    override fun bindGeTuiAlias(context: Context, alias: String) {
        val appContext = context.applicationContext
        // Nothing is returned to the caller. A false result only adds a warning event, with the
        // alias masked by maskSensitive.
        val bindResult = GetuiSdkApi.bindAlias(appContext, alias)
        if (!bindResult) {
            // 本地校验不通过或 SDK 调用失败时统一上报
            reportEvent(context, "个推别名绑定", "个推别名绑定调用失败", "userId=" + maskSensitive(alias))
        }
    }

    /**
     * The steps are: reject blank data, parse with Gson, reject a null entity, map it to a cache
     * entity tagged with from, then branch on the mapped type. Every rejection is reported and
     * returns without throwing. A type of none drops the message with no log at all.
     */
    override fun onReceiveMessageData(context: Context, data: String, from: String) {
        // 本地校验：data 为空直接上报并返回
        if (data.isBlank()) {
            reportEvent(context, "业务解析", "推送消息数据为空", "from=" + from)
            return
        }

        // 解析 JSON
        val netEntity = try {
            // A new Gson is used per message. Malformed JSON throws here and is reported with the
            // data length only, not the payload.
            Gson().fromJson(data, PushMessageNetEntity::class.java)
        } catch (e: Exception) {
            PplogHelper.errorWithThrowable("OffLinePushActionImpl", "推送消息解析失败: " + e.message, e)
            // 数据解析失败
            reportError(context, "业务解析", "推送消息解析失败", "from=" + from + ",dataLength=" + data.length, e)
            return
        }

        PplogHelper.debug("OffLinePushActionImpl", "onReceiveMessageData 推送消息解析: data: " + data + ", from:  " + from + ", netEntity: " + netEntity)

        // 本地校验：JSON 反序列化后为 null
        if (netEntity == null) {
            // Gson returns null instead of throwing for input such as the JSON literal null, and
            // that case ends here.
            reportEvent(context, "业务解析", "推送消息实体为空", "from=" + from + ",dataLength=" + data.length)
            return
        }

        // The branch uses the mapped entity's type, while the addContacts check below reads
        // bizType from the raw network entity.
        val entity = netEntity.toPushMessageCacheEntity(from)
        when (entity.type) {
            // 关闭通知
            "none" -> {}

            // 应用内通知：加好友请求时更新未读数量；其他消息转换后通过本地广播发送
            "inAppNotice" -> {
                if (netEntity.bizType == "addContacts") {
                    // A missing unreadCount is saved as 0.
                    val unreadCount = netEntity.unreadCount ?: 0
                    // 应用上下文类型检测
                    val application = context.applicationContext as? Application
                    if (application == null) {
                        reportEvent(context, "业务分发", "应用上下文类型异常", "unreadCount=" + unreadCount)
                        return
                    }
                    // The save runs in a new coroutine on the default dispatcher that no scope
                    // owns. This method returns before the count is stored, and nothing cancels
                    // the work.
                    CoroutineScope(Dispatchers.Default).launch {
                        // The other version's ApplyContactsUseCase.applyContactsUnreadCount(application, n): this
                        // tree stores the count in the message repository (null key = the signed-in account's key),
                        // reached through the push entry point the SingletonC component implements.
                        EntryPointAccessors.fromApplication(application, OfflinePushEntryPoint::class.java)
                            .messageRepository()
                            .saveContactsApplyListUnreadNumCache(null, unreadCount)
                    }
                } else {
                    val activityParameter = entity.toActivityParameter(from)
                    // The action is the package name plus .action.snackbar. Only receivers
                    // registered with LocalBroadcastManager in this process for that exact action
                    // receive it.
                    val intent = Intent(context.packageName + ".action.snackbar")
                    activityParameter.applyToIntent(intent)
                    LocalBroadcaster.getInstance(context).sendBroadcast(intent)
                }
            }

            // 通知消息
            "notice" -> {
                // When teen mode is restricted, the notice is dropped with no log or report.
                if (!TeenModeHelper.isTeenModeRestricted(context)) {
                    // 通知栏展示
                    val result = runCatching {
                        // A null PendingIntent skips the notification without any report.
                        val pendingIntent = PendingIntentFactory.createForSystemTray(context, entity.url)
                        // 返回 null 时不展示通知
                        if (pendingIntent != null) {
                            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            // The channel is created again for every notice. Android treats
                            // creating an existing channel id as an update of its name and
                            // description only, so vibration and importance keep the values from
                            // the first creation.
                            val channel = NotificationChannel(
                                "push_message",
                                "推送消息",
                                NotificationManager.IMPORTANCE_DEFAULT
                            ).apply {
                                description = "推送消息"
                                enableVibration(true)
                            }
                            notificationManager.createNotificationChannel(channel)

                            val builder = NotificationCompat.Builder(context, "push_message")
                                .setSmallIcon(R.mipmap.style13_push_small_icon)
                                .setContentTitle(entity.title)
                                .setContentText(entity.message)
                                .setAutoCancel(true)
                                .setContentIntent(pendingIntent)
                                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            val notification = builder.build()

                            // The millisecond time modulo Int.MAX_VALUE always fits in a
                            // non-negative Int; for example, 2147483650 ms gives id 3. Two notices
                            // built in the same millisecond get the same id, and the later one
                            // replaces the earlier one in the tray.
                            val notificationId = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
                            notificationManager.notify(notificationId, notification)
                        }
                    }
                    // Any exception in the block, including from the entry point or notify, is
                    // logged and not rethrown. A url longer than 12 characters is logged as its
                    // first 6 characters, ***, and its last 4; shorter urls are logged whole.
                    result.onFailure { throwable ->
                        val url = entity.url
                        PushFullFlowLogger.logError(
                            context,
                            "OfflinePushNotificationDispatcher",
                            "通知展示",
                            "通知栏展示异常",
                            "titleBlank=" + entity.title.isBlank() +
                                    ",messageBlank=" + entity.message.isBlank() +
                                    ",url=" + (if (url.length > 12) url.take(6) + "***" + url.takeLast(4) else url),
                            throwable
                        )
                    }
                }
            }

            else -> {
                // 推送消息类型未知
                val entityType = entity.type
                // Unknown types are reported with both the mapped type and the raw bizType, so
                // mapping problems can be told apart.
                val netBizType = netEntity.bizType
                reportEvent(context, "业务分发", "推送消息类型未知", "from=" + from + ",type=" + entityType + ",bizType=" + netBizType)
            }
        }
    }

    override fun grantPermissionAfter(context: Context, userId: String, clientId: String) {
        PplogHelper.debug("OffLinePushActionImpl", "函数(grantPermissionAfter)，userId：" + userId)
        // Each call starts its own thread with the application context, so repeated calls run
        // separate tasks. This call differs from loginAfter only in its label string.
        Thread(DelayedTask(context.applicationContext, clientId, userId, "授权后初始化", 4)).start()
    }

    override fun loginAfter(context: Context, userId: String, clientId: String) {
        PplogHelper.debug("OffLinePushActionImpl", "函数(loginAfter)，userId：" + userId)
        Thread(DelayedTask(context.applicationContext, clientId, userId, "登录后初始化", 4)).start()
    }

    override fun bindHxDeviceToken(context: Context) {
        // buildDeviceId runs inside the coroutine, so the bound id reflects the tokens held when
        // the coroutine runs, not when it was launched.
        CoroutineScope(Dispatchers.Default).launch {
            DeviceTokenBinder.bindDeviceToken(context, buildDeviceId())
        }
    }

    override fun isXiaomiPushSupported(context: Context): Boolean {
        val appContext = context.applicationContext
        return try {
            // Any exception from the Xiaomi support check counts as unsupported.
            MiPushClient.shouldUseMIUIPush(appContext)
        } catch (e: Exception) {
            PplogHelper.warn("个推 XiaomiPushApi", "函数（isSupport），设备不支持小米推送: " + e.message)
            false
        }
    }

    /**
     * Returns null both when no PushManager exists and when the lookup throws. Callers cannot tell
     * those two cases apart from the return value.
     */
    override fun getGeTuiClientId(context: Context): String? {
        val appContext = context.applicationContext
        return try {
            val pushManager = PushManager.getInstance()
            if (pushManager == null) {
                // PushManager 实例为空（SDK 未初始化或初始化失败）
                PplogHelper.warn("GetuiSdkApi", "函数（getClientId），PushManager 实例为空，SDK 可能未初始化完成")
                PushFullFlowLogger.logWarning(appContext.applicationContext, "GetuiSdkApi", "个推CID", "PushManager实例为空", "来源#getClientId")
                null
            } else {
                pushManager.getClientid(appContext)
            }
        } catch (e: Exception) {
            PplogHelper.errorWithThrowable("GetuiSdkApi", "函数（getClientId），获取 CID 异常：" + e.message, e)
            PushFullFlowLogger.logError(appContext.applicationContext, "GetuiSdkApi", "个推CID", "获取CID异常", "error=" + e.message, e)
            null
        }
    }

    // ==================== Token 获取调度 ====================
    @JvmStatic
    fun requestDeviceToken(context: Context) {
        PplogHelper.debug("OffLinePushActionImpl", "函数（getDeviceToken），开始获取设备token")

        PplogHelper.debug(
            "OffLinePushActionImpl",
            "函数（getDeviceToken），当前token状态 - honorPushToken: \"" + maskSensitive(honorPushToken) +
                    "\", huaweiPushToken: \"" + maskSensitive(huaweiPushToken) +
                    "\", xiaomiPushToken: \"" + maskSensitive(xiaomiPushToken) +
                    "\", oppoPushToken: \"" + maskSensitive(oppoPushToken) +
                    "\", vivoPushToken: \"" + maskSensitive(vivoPushToken) + "\""
        )

        val applicationContext = context.applicationContext
        // Handlers are built for all four platforms before support is known. Only the handlers of
        // supported platforms are ever invoked.
        val honorCallback = PushTokenHandler(context, 0)
        val huaweiCallback = PushTokenHandler(context, 1)
        val xiaomiCallback = PushTokenHandler(context, 2)
        val vivoCallback = PushTokenHandler(context, 3)

        // 检测当前设备支持的推送平台
        val isMiuiSupported = isXiaomiPushSupported(applicationContext)
        val isVivoSupported = VivoPushChecker.isVivoPushSupported(applicationContext)
        OppoPushApi.appContext = applicationContext.applicationContext
        val isOppoSupported = HeytapPushManager.isSupportPush(applicationContext)
        // If the Honor check throws, it is logged as an error and treated as unsupported, which in
        // turn allows the Huawei fallback below.
        val isHonorSupported = runCatching {
            HonorPushClient.getInstance().checkSupportHonorPush(applicationContext)
        }.getOrElse { e ->
            PplogHelper.errorWithThrowable("个推 HonorPushApi", "函数（isSupport），荣耀推送支持检测异常: " + e.message, e)
            PushFullFlowLogger.logError(applicationContext.applicationContext, "个推 HonorPushApi", "厂商Token", "荣耀推送支持检测异常", "error=" + e.message, e)
            false
        }
        // 其他平台均不支持时使用华为推送
        val isHuaweiSupported = !isHonorSupported && !isMiuiSupported && !isVivoSupported && !isOppoSupported

        PplogHelper.debug(
            "OfflinePushDeviceTokenRequester",
            "函数（request），荣耀=" + isHonorSupported + "，华为=" + isHuaweiSupported + "，小米=" + isMiuiSupported +
                    "，vivo=" + isVivoSupported + "，oppo=" + isOppoSupported
        )

        // 按平台依次调用对应 SDK 获取 token
        if (isHonorSupported) {
            // A blank PUSH_HONOR_APP_ID value skips the Honor request, leaving only an error log.
            val appId = applicationContext.readMetaData("PUSH_HONOR_APP_ID")
            if (appId.isBlank()) {
                PushFullFlowLogger.logError(applicationContext.applicationContext, "OfflinePushDeviceTokenRequester", "厂商Token", "荣耀AppID为空", "平台#honor", null)
            } else {
                val honorContext = applicationContext.applicationContext
                val onHonorToken = DispatchLambda(honorCallback, applicationContext, appId, 9)
                PplogHelper.debug("个推 HonorPushApi", "函数（getToken），开始获取荣耀推送token")
                runCatching {
                    val client = HonorPushClient.getInstance()
                    // The client is initialised immediately before the token request. Both calls
                    // sit inside runCatching, so any SDK exception is logged instead of escaping
                    // this method.
                    client.init(honorContext.applicationContext, false)
                    @Suppress("UNCHECKED_CAST")
                    client.getPushToken(TaggedHolder(16, honorContext, onHonorToken, false) as HonorPushCallback<String>)
                }.onFailure { e ->
                    PplogHelper.errorWithThrowable("个推 HonorPushApi", "函数（getToken），荣耀推送token获取异常: " + e.message, e)
                    PushFullFlowLogger.logError(honorContext.applicationContext, "个推 HonorPushApi", "厂商Token", "荣耀token获取异常", "error=" + e.message, e)
                }
            }
        }
        if (isHuaweiSupported) {
            val appId = applicationContext.readMetaData("PUSH_HUAWEI_APP_ID")
            if (appId.isBlank()) {
                PushFullFlowLogger.logError(applicationContext.applicationContext, "OfflinePushDeviceTokenRequester", "厂商Token", "华为AppID为空", "平台#huawei", null)
            } else {
                val huaweiContext = applicationContext.applicationContext
                val onHuaweiToken = DispatchLambda(huaweiCallback, applicationContext, appId, 10)
                PplogHelper.debug("个推 HuaweiPushApi", "函数（getToken），开始获取华为推送token，参数#appId: " + appId)
                // The Huawei request runs in its own coroutine on the default dispatcher, so
                // requestDeviceToken returns before the request completes.
                CoroutineScope(Dispatchers.Default).launch {
                    HuaweiPushApi.requestToken(huaweiContext, appId, onHuaweiToken)
                }
            }
        }
        if (isMiuiSupported) {
            // The Xiaomi reg id is read in a coroutine on the main dispatcher, so the handler may
            // run after this method has returned.
            CoroutineScope(Dispatchers.Main).launch {
                PplogHelper.debug("个推 XiaomiPushApi", "函数（getRegisterID），开始获取小米推送token")
                val regId = MiPushClient.getRegId(applicationContext.applicationContext)
                PplogHelper.debug("个推 XiaomiPushApi", "函数（getRegisterID），小米推送token: $regId")
                // A null or empty registration id skips the handler entirely.
                if (!regId.isNullOrEmpty()) {
                    xiaomiCallback.invoke(regId)
                }
            }
        }
        if (isVivoSupported) {
            val vivoContext = applicationContext.applicationContext
            val onVivoToken = vivoCallback
            PplogHelper.info("个推 VivoPushApi", "监听VIVO推送SDK")
            // As the Honor token callback: a blank reg id is only logged, a failure is logged as an error.
            PushClient.getInstance(vivoContext).getRegId(object : IPushQueryActionListener {
                override fun onSuccess(regId: String?) {
                    if (regId.isNullOrBlank()) {
                        PplogHelper.warn("个推 VivoPushApi", "函数（getToken），VIVO推送token为空")
                        PushFullFlowLogger.logWarning(vivoContext.applicationContext, "个推 VivoPushApi", "厂商Token", "VIVO token获取为空", "来源#getRegId")
                    } else {
                        PplogHelper.debug("个推 VivoPushApi", "函数（getToken），VIVO推送token获取成功: $regId")
                        onVivoToken.invoke(regId)
                    }
                }

                override fun onFail(errorCode: Int?) {
                    PplogHelper.error("个推 VivoPushApi", "函数（getToken），VIVO推送token获取失败，errorCode: $errorCode")
                    PushFullFlowLogger.logError(vivoContext.applicationContext, "个推 VivoPushApi", "厂商Token", "VIVO token获取失败", "code=$errorCode", null)
                }
            })
        }
        if (isOppoSupported) {
            // The OPPO id is read synchronously and saved directly through saveVendorToken, not
            // through a handler. A null or empty id leaves the OPPO token unchanged.
            val registerId = HeytapPushManager.getRegisterID()
            if (!registerId.isNullOrEmpty()) {
                saveVendorToken(context, "oppo", registerId)
            }
        }
    }

    // ==================== Token 设置处理 ====================
    fun saveVendorToken(context: Context, platform: String, token: String) {
        // A platform not listed here, huawei included, changes no field, yet the id is still
        // rebuilt, persisted and rebound.
        when (platform) {
            "xiaomi" -> xiaomiPushToken = token
            "oppo" -> oppoPushToken = token
            "vivo" -> vivoPushToken = token
            "honor" -> honorPushToken = token
            else -> {}
        }
        // Persisting comes before binding, and both use the rebuilt id. A new lower-priority token
        // therefore does not change the id while a higher-priority token is held.
        persistDeviceId(context, buildDeviceId())
        bindCurrentDeviceToken(context)
    }

    // ==================== Device ID 构建 ====================
    // 按固定优先级选取第一个非空token，并加上平台前缀
    @JvmStatic
    fun buildDeviceId(): String {
        // The order is fixed: Honor, Huawei, Xiaomi, vivo, OPPO. With honor empty and huawei abc,
        // the result is HW_abc even if a Xiaomi token is also set. With every token empty, the
        // result is the empty string.
        val deviceId = when {
            honorPushToken.isNotEmpty() -> "HO_$honorPushToken"
            huaweiPushToken.isNotEmpty() -> "HW_$huaweiPushToken"
            xiaomiPushToken.isNotEmpty() -> "XM_$xiaomiPushToken"
            vivoPushToken.isNotEmpty() -> "VV_$vivoPushToken"
            oppoPushToken.isNotEmpty() -> "OP_$oppoPushToken"
            else -> ""
        }
        // The shared dev token and the channel device-token mark are updated only for a non-blank id, so an
        // empty result never overwrites a previously published value.
        if (!deviceId.isBlank()) {
            // Each call with a non-blank result also writes these two shared values. For HW_abc,
            // for example, channelDeviceToken becomes -HW_abc-.
            DevUIViewModel._deviceToken.value = deviceId
            ChannelConfig.channelDeviceToken = "-$deviceId-"
        }
        return deviceId
    }

    @JvmStatic
    fun maskSensitive(value: String): String {
        // Values of 8 characters or fewer are returned unmasked. A 10-character abcdefghij becomes
        // abcd***ghij.
        return if (value.length <= 8) value else value.take(4) + "***" + value.takeLast(4)
    }

    @JvmStatic
    fun reportError(
        context: Context?,
        scene: String,
        reason: String,
        params: String,
        throwable: Throwable
    ) {
        // A null context turns the report into a silent no-op. Errors are logged together with
        // their throwable.
        val appContext = context?.applicationContext ?: return
        PushFullFlowLogger.logError(appContext, "OffLinePushActionImpl", scene, reason, params, throwable)
    }

    @JvmStatic
    fun reportEvent(
        context: Context?,
        scene: String,
        reason: String,
        params: String
    ) {
        val appContext = context?.applicationContext ?: return
        // Same null-context rule as reportError, but logged as a warning without a throwable.
        PushFullFlowLogger.logWarning(appContext, "OffLinePushActionImpl", scene, reason, params)
    }

    @JvmStatic
    fun persistDeviceId(
        context: Context,
        deviceId: String
    ) {
        // Blank ids never reach the callback. If init has not supplied a callback, nothing is
        // stored. An exception from the callback is caught and reported, so the token flow
        // continues.
        if (deviceId.isBlank()) return
        runCatching { deviceIdCallback?.invoke(deviceId) }
            .onFailure {
                PplogHelper.errorWithThrowable("OffLinePushActionImpl", "persistDeviceId 失败: ${it.message}", it)
                reportError(
                    context,
                    "设备缓存",
                    "推送设备ID持久化回调异常",
                    "deviceId=" + maskSensitive(deviceId),
                    it
                )
            }
    }

    /**
     * Java callers see this method as bindCachedDeviceId.
     */
    @JvmName("bindCachedDeviceId")
    fun restoreCachedDeviceId(
        context: Context,
        cachedDeviceId: String
    ) {
        // A cached id has the shape buildDeviceId produces; for example, XM_r1 restores the Xiaomi
        // token r1. An unrecognised prefix changes no field, and HO_ alone restores an empty Honor
        // token.
        if (cachedDeviceId.isBlank()) return

        when {
            cachedDeviceId.startsWith("HO_") -> honorPushToken = cachedDeviceId.removePrefix("HO_")
            cachedDeviceId.startsWith("HW_") -> huaweiPushToken = cachedDeviceId.removePrefix("HW_")
            cachedDeviceId.startsWith("XM_") -> xiaomiPushToken = cachedDeviceId.removePrefix("XM_")
            cachedDeviceId.startsWith("VV_") -> vivoPushToken = cachedDeviceId.removePrefix("VV_")
            cachedDeviceId.startsWith("OP_") -> oppoPushToken = cachedDeviceId.removePrefix("OP_")
            else -> {}
        }

        // When no token results, for example from a cache of abc or HO_, a warning is logged and
        // nothing is bound. A token already held from an earlier call also passes this check.
        if (buildDeviceId().isBlank()) {
            reportEvent(
                context,
                "设备缓存",
                "缓存deviceId格式未知",
                "deviceId=" + maskSensitive(cachedDeviceId)
            )
            return
        }

        PplogHelper.debug(
            "OffLinePushActionImpl",
            "命中缓存deviceId立即绑定，参数#deviceId=${maskSensitive(cachedDeviceId)}"
        )
        // The cached string is bound to Getui as it is, not the rebuilt id. The device-token
        // binder afterwards uses buildDeviceId inside its coroutine.
        GetuiSdkApi.bindDeviceToken(
            context.applicationContext,
            cachedDeviceId
        )
        bindHxDeviceToken(context)
    }

    /**
     * Java callers see this method as bindCurrentDeviceId. It is the shared final step of
     * setHonorToken, setVivoToken and saveVendorToken.
     */
    @JvmName("bindCurrentDeviceId")
    fun bindCurrentDeviceToken(context: Context) {
        // The id is read once here for the Getui bind. bindHxDeviceToken builds it again later,
        // inside its coroutine.
        val deviceId = buildDeviceId()
        GetuiSdkApi.bindDeviceToken(
            context.applicationContext,
            deviceId
        )
        bindHxDeviceToken(context)
    }
}


/**
 * The system-tray tap of a push "notice": opens the main page (new task, clear top) with the notice's url as the
 * "jumpUrl" extra, which Main15IntentActivity.handleIntentParameters routes (enterPushMessage4Intent). The main-page
 * intent comes from IMainPageAction, as MyApplication.openHomePage and Base69NotificationPendingIntentActivity build it;
 * a unique request code per notice, as there.
 */
internal object PendingIntentFactory {
    fun createForSystemTray(context: Context, url: String?): PendingIntent? {
        // The intent comes from the main-page action with new-task and clear-top flags.
        // FLAG_ACTIVITY_NEW_TASK is what allows starting an activity from a context that is not an
        // activity.
        val intent = EntryPointAccessors.fromApplication(
            context.applicationContext,
            com.valrera.petpal.MyApplication.MainPageActionEntryPoint::class.java
        ).mainPageAction().createMainPageIntent(context, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // A null or blank url adds no extra, so tapping the notification only opens the main page.
        if (!url.isNullOrBlank()) {
            intent.putExtra("jumpUrl", url)
        }
        // The request code is bounded like the notification id, e.g. 2147483650 ms gives 3. Under
        // FLAG_UPDATE_CURRENT, two notices with equal codes would share one PendingIntent, and the
        // later jumpUrl would replace the earlier one.
        val requestCode = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        // FLAG_IMMUTABLE keeps the receiving side from changing the intent. Recent Android
        // releases require every PendingIntent to state explicitly whether it is mutable or
        // immutable.
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
