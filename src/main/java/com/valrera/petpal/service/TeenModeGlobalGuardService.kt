/*
 * Enforces teen-mode restrictions for the whole app from a service. Callers send activity
 * lifecycle actions as Intents, which onStartCommand turns into TeenModeEvent values and queues on
 * an unbounded channel. One collector coroutine, started in onCreate, drains that channel in order
 * while keeping a count of started activities and a usage session timed on the elapsed-realtime
 * clock. On each resume or boundary check it reloads the cached teen-mode state, works out a
 * restriction reason, and then opens the matching restriction page, closes one no longer needed,
 * or keeps timing. A delayed job sends a BOUNDARY_CHECK event back into the same channel when the
 * next limit is due.
 */
package com.valrera.petpal.service

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import com.valrera.petpal.activity.AppTopActivityHolder
import com.valrera.petpal.core.domain.route.IImRouteProvider
import com.valrera.petpal.core.domain.teenmode.ITeenModeRepository
import com.valrera.petpal.core.domain.teenmode.TeenModeStatusHelper
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.entity.teenmode.TeenModeCacheEntity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LifecycleEvent2
import unnamed.TeenModeEvent

/**
 * 青少年模式全局守护服务
 *
 * 严格遵循：
 * 1. 外部只可发送事件
 * 2. 服务内部完成边界判断、页面唤起、会话计时
 */
@AndroidEntryPoint
class TeenModeGlobalGuardService : Hilt_TeenModeGlobalGuardService() {

    /**
     * Instance tag served by the getTAG/setTAG overrides; it is a separate field from the private
     * companion constant of the same name.
     */
    private var TAG: String = "TeenModeGlobalGuardService"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) { TAG = value }

    companion object {
        // 服务基础 Action
        const val ACTION_ACTIVITY_RESUMED = "com.valrera.petpal.action.TEEN_MODE_ACTIVITY_RESUMED"
        /**
         * parseEvent maps each of these actions to one LifecycleEvent2 type, and any other action
         * is dropped without queuing an event.
         */
        const val ACTION_ACTIVITY_STARTED = "com.valrera.petpal.action.TEEN_MODE_ACTIVITY_STARTED"
        const val ACTION_ACTIVITY_STOPPED = "com.valrera.petpal.action.TEEN_MODE_ACTIVITY_STOPPED"
        /**
         * This action can also come from outside the service, and it is handled exactly like a
         * resume.
         */
        const val ACTION_BOUNDARY_CHECK = "com.valrera.petpal.action.TEEN_MODE_BOUNDARY_CHECK"

        private const val TAG = "TeenModeGlobalGuardService"

        // 服务基础 Extra
        private const val EXTRA_ACTIVITY_NAME = "extra_activity_name"

        // 限制页模式标识
        private const val TEEN_MODE_SCENE_VERIFY = "verify"
        /**
         * Only read back from the top activity's intent; this service never sets it, because
         * launchTeenModeVerifyPage always sends the verify scene.
         */
        private const val TEEN_MODE_SCENE_GUARDIAN_VERIFY = "guardian_verify"
        // 限制页打开参数
        private const val EXTRA_TEEN_MODE_SCENE = "teen_mode_scene"
    }

    // 协程调度上下文
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Unlimited capacity means trySend in onStartCommand never fails for lack of room; it fails
     * only once onDestroy has closed the channel.
     */
    val eventChannel = Channel<TeenModeEvent>(Channel.UNLIMITED)

    @Inject
    lateinit var teenModeRepository: ITeenModeRepository
    @Inject
    lateinit var myAccountRepository: IMyAccountRepository
    /**
     * Several providers may be bound; each lookup below takes the first one whose isAvailable is
     * true, otherwise the first in the set.
     */
    @Inject
    lateinit var imRouteProviders: Set<@JvmSuppressWildcards IImRouteProvider>

    // 服务生命周期状态
    private var eventCollectJob: Job? = null
    /**
     * At most one boundary timer is pending, because every scheduling call cancels the previous
     * job first.
     */
    private var boundaryJob: Job? = null
    // 当前前台 Activity 数量
    private var foregroundActivityCount: Int = 0
    // 当前使用会话的起始时间（elapsedRealtime），0 表示无会话
    private var usageSessionStartElapsedRealtimeMillis: Long = 0L

    override fun onCreate() {
        super.onCreate()
        // Started before any onStartCommand call, so the first queued event has a consumer; the
        // channel buffers anything sent before the coroutine actually runs.
        startEventCollector()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_NOT_STICKY tells the system not to recreate a killed service, so the in-memory
        // count and session start are lost until the next start command arrives.
        val event = parseEvent(intent, startId) ?: return START_NOT_STICKY
        // 外部只发事件，不在此处承载业务判断
        eventChannel.trySend(event)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // The open session is cleared here, not committed, so time since the last commit is not
        // written to the repository.
        cancelBoundaryCheck("服务销毁")
        clearUsageSession()
        eventCollectJob?.cancel()
        eventCollectJob = null
        // After close, later trySend calls fail and the collector's flow ends once the buffered
        // events are drained or the scope is cancelled.
        eventChannel.close()
        serviceScope.cancel()
        super.onDestroy()
    }

    /**
     * 将启动 Intent 解析为内部事件
     */
    private fun parseEvent(intent: Intent?, startId: Int): TeenModeEvent? {
        // A null intent or missing action becomes an empty string, which reaches the else branch,
        // so onStartCommand ignores it.
        val action = intent?.action.orEmpty()
        val activityName = intent?.getStringExtra(EXTRA_ACTIVITY_NAME).orEmpty()
        val type = when (action) {
            ACTION_ACTIVITY_RESUMED -> LifecycleEvent2.ACTIVITY_RESUMED
            ACTION_ACTIVITY_STARTED -> LifecycleEvent2.ACTIVITY_STARTED
            ACTION_ACTIVITY_STOPPED -> LifecycleEvent2.ACTIVITY_STOPPED
            ACTION_BOUNDARY_CHECK -> LifecycleEvent2.BOUNDARY_CHECK
            else -> {
                return null
            }
        }
        return TeenModeEvent(
            type = type,
            activityName = activityName,
            startId = startId
        )
    }

    /**
     * 监听外部生命周期事件
     */
    private fun startEventCollector() {
        eventCollectJob?.cancel()
        // Runs on Dispatchers.Default, and each handler is awaited inside collect, so events are
        // processed one at a time in arrival order; the counter and session fields rely on this
        // instead of locking.
        eventCollectJob = serviceScope.launch {
            eventChannel.consumeAsFlow().collect { event ->
                when (event.type) {
                    LifecycleEvent2.ACTIVITY_STARTED -> {
                        handleActivityStarted(event)
                    }
                    LifecycleEvent2.ACTIVITY_RESUMED -> {
                        handleActivityResumed(event)
                    }
                    LifecycleEvent2.ACTIVITY_STOPPED -> {
                        handleActivityStopped(event)
                    }
                    LifecycleEvent2.BOUNDARY_CHECK -> {
                        // 边界检查事件统一走恢复处理
                        handleBoundaryCheck(event)
                    }
                }
            }
        }
    }

    /**
     * 处理前台恢复事件
     */
    suspend fun handleActivityResumed(event: TeenModeEvent) {
        // 防御：若恢复事件早于启动事件到达，至少保持计数为 1
        if (foregroundActivityCount <= 0) {
            // A RESUMED event arriving at count 0 raises it to 1, so one later STOPPED brings it
            // back to 0 and ends the session.
            foregroundActivityCount = 1
        }
        // Cleared first so a stale timer cannot fire during this evaluation; the disabled, appeal
        // and launch exits below leave no timer pending.
        cancelBoundaryCheck("处理恢复事件前先清理旧边界任务")

        // 解析 IM 路由提供者中的限制 Activity 类
        val nightLockActivityClass = resolveNightLockActivityClass()
        // Both classes come from the same provider choice, so they always belong to one provider.
        val teenModeActivityClass = resolveTeenModeActivityClass()

        // 两类限制页都不可用时直接退出
        if (nightLockActivityClass == null && teenModeActivityClass == null) {
            // With neither page available, nothing changes: the session is not committed or
            // started, and no timer is scheduled.
            return
        }

        // The snapshot is normalized against the current time and saved back only if normalization
        // changed it.
        val snapshot = obtainNormalizedTeenModeInfo()
        val currentUserId = withContext(Dispatchers.IO) { myAccountRepository.obtainUserId().orEmpty() }
        // Wall time is used only to evaluate rules and schedule checks; session length is measured
        // with elapsedRealtime, so clock changes do not alter it.
        val nowMillis = withContext(Dispatchers.IO) { System.currentTimeMillis() }
        // Adds the open session's live duration without saving it, so a limit crossed mid-session
        // is detected; for example, a session started at elapsedRealtime 1,000,000 and evaluated
        // at 1,600,000 contributes 600,000 ms.
        val checkSnapshot = buildRestrictionEvaluatedTeenModeInfo(
            snapshot = snapshot,
            nowMillis = nowMillis
        )

        // 未开启/未登录/状态非法时：结束会话并收起可能已打开的限制页
        if (!TeenModeStatusHelper.isEnabledForCurrentUser(
                entity = snapshot,
                userId = currentUserId
            )
        ) {
            // The enabled check uses the stored snapshot, not the one with live time added; in the
            // disabled case the open session is dropped without being saved.
            clearUsageSession()
            withContext(Dispatchers.Main) {
                finishRestrictionPageIfNeeded(
                    nightLockActivityClass = nightLockActivityClass,
                    teenModeActivityClass = teenModeActivityClass
                )
            }
            return
        }

        // 申诉客服白名单命中：仅暂停计时，不中断当前页面访问
        if (isTopTeenModeAppealPage()) {
            // Saves the time so far and ends the session without starting a new one or a timer, so
            // time spent on the appeal chat is not counted until a later resume outside it.
            commitUsageSession("恢复事件命中申诉客服白名单")
            return
        }

        // A non-blank reason means restricted; the reasons compared in this file are
        // "daily_duration_limit" and "night_lock".
        val context = applicationContext

        // 计算当前限制原因
        val restrictionReason = TeenModeStatusHelper.obtainRestrictionReason(
            context = context,
            entity = checkSnapshot,
            userId = currentUserId,
            nowMillis = nowMillis
        )

        // 在主线程中检查顶部页面，确定是否已在限制页中
        val isTopRestrictionPage = withContext(Dispatchers.Main) {
            // Reads the top activity and its intent extras, so it runs on the main thread.
            isTopRestrictionPage(
                restrictionReason = restrictionReason,
                nightLockActivityClass = nightLockActivityClass,
                teenModeActivityClass = teenModeActivityClass
            )
        }

        // 命中限制
        if (restrictionReason.isNotBlank()) {
            // The route is chosen by reason, so a missing page of the needed kind blocks launching
            // even when the other kind exists.
            if (!hasAvailableRestrictionRoute(
                    restrictionReason = restrictionReason,
                    nightLockActivityClass = nightLockActivityClass,
                    teenModeActivityClass = teenModeActivityClass
                )
            ) {
                // The open session keeps running and a later check is scheduled, so the
                // restriction is re-evaluated when the timer fires or the next resume arrives.
                scheduleNextBoundaryCheck(
                    snapshot = snapshot,
                    currentUserId = currentUserId,
                    nowMillis = nowMillis,
                    reason = "恢复事件命中限制但路由缺失"
                )
                return
            }
            // Committing first stores the time up to the restriction and closes the session, so
            // time spent on the restriction page itself is not counted.
            commitUsageSession("恢复事件命中限制前提交会话")
            if (!isTopRestrictionPage) {
                // 在主线程中启动限制页面
                withContext(Dispatchers.Main) {
                    // Launching returns immediately without a timer; the launched page's own
                    // resume brings the next evaluation.
                    launchRestrictionPage(
                        nightLockActivityClass = nightLockActivityClass,
                        teenModeActivityClass = teenModeActivityClass,
                        restrictionReason = restrictionReason,
                    )
                }
                return
            }
            // 已在限制页：重新获取快照后调度下一次检查
            val updatedSnapshot = obtainNormalizedTeenModeInfo()
            // The commit above may have saved new totals, so the snapshot is read again; the
            // cleared session also makes the helper see the app as inactive.
            scheduleNextBoundaryCheck(
                snapshot = updatedSnapshot,
                currentUserId = currentUserId,
                nowMillis = nowMillis,
                reason = "恢复事件命中限制且当前已在限制页",
            )
            return
        }

        // 未命中限制：更新会话并收起不再需要的限制页
        updateUsageSession(isTopRestrictionPage)
        // The reason is blank at this point, so any restriction page on top is closed according to
        // finishRestrictionPageIfNeeded's scene and reason rules.
        withContext(Dispatchers.Main) {
            finishRestrictionPageIfNeeded(
                nightLockActivityClass = nightLockActivityClass,
                teenModeActivityClass = teenModeActivityClass
            )
        }

        // 正常场景：按边界调度下一次检查
        scheduleNextBoundaryCheck(
            snapshot = snapshot,
            currentUserId = currentUserId,
            nowMillis = nowMillis,
            reason = "恢复事件无命中限制"
        )
    }

    /**
     * 处理前台切入事件
     */
    suspend fun handleActivityStarted(event: TeenModeEvent) {
        // Only increments; it has no upper bound, and a resume that arrived first may already have
        // set the count to 1.
        foregroundActivityCount += 1
    }

    /**
     * 处理应用退后台事件
     */
    suspend fun handleActivityStopped(event: TeenModeEvent) {
        // Floored at zero so surplus STOPPED events never make the count negative.
        if (foregroundActivityCount > 0) {
            foregroundActivityCount -= 1
        }

        // 最后一个前台页面离开时停止会话
        if (foregroundActivityCount == 0) {
            // Commit runs before cancelling the timer; if the count was already 0, this path
            // repeats, but a second commit returns at once because no session is open.
            commitUsageSession("应用退到后台")
            cancelBoundaryCheck("应用退到后台")
            withContext(Dispatchers.Main) {
                finishRestrictionPageIfNeeded(
                    nightLockActivityClass = resolveNightLockActivityClass(),
                    teenModeActivityClass = resolveTeenModeActivityClass()
                )
            }
        }
    }

    /**
     * 处理内部边界时间点事件
     */
    suspend fun handleBoundaryCheck(event: TeenModeEvent) {
        // 边界已到，立刻按恢复主流程重新判定
        handleActivityResumed(event)
    }

    /**
     * Reads and normalizes the cache, and writes back only when the result is not equal to what
     * was read, so an unchanged snapshot costs no save.
     */
    private suspend fun obtainNormalizedTeenModeInfo(): TeenModeCacheEntity {
        // 在 IO 线程中读取缓存快照与当前时间
        val snapshot = withContext(Dispatchers.IO) { teenModeRepository.obtainTeenModeInfo() }
        val nowMillis = withContext(Dispatchers.IO) { System.currentTimeMillis() }
        val normalizedSnapshot = TeenModeStatusHelper.normalizeTeenModeInfo(
            entity = snapshot,
            nowMillis = nowMillis
        )
        // 规范化后有变化时写回缓存
        if (normalizedSnapshot != snapshot) {
            withContext(Dispatchers.IO) {
                teenModeRepository.saveTeenModeInfo(normalizedSnapshot)
            }
        }
        return normalizedSnapshot
    }

    /**
     * 解析 IM 路由提供者中的夜间限制 Activity
     */
    private fun resolveNightLockActivityClass(): Class<out Activity>? {
        // 优先取当前可用的 IM 路由提供者，若无则兜底取第一个
        val availableProvider = imRouteProviders.firstOrNull { it.isAvailable }
            ?: imRouteProviders.firstOrNull()

        // When no provider is available, this still returns the class from the first provider in
        // the set.
        return availableProvider?.teenModeNightLockActivity
    }

    /**
     * 解析 IM 路由提供者中的青少年模式限制 Activity
     */
    private fun resolveTeenModeActivityClass(): Class<out Activity>? {
        // 优先取当前可用的 IM 路由提供者，若无则兜底取第一个
        val availableProvider = imRouteProviders.firstOrNull { it.isAvailable }
            ?: imRouteProviders.firstOrNull()

        // Uses the same provider choice as the night lock lookup, so both classes come from one
        // provider.
        return availableProvider?.teenModeActivity
    }

    /**
     * 依据限制原因判断拦截所需的 Activity 是否可用
     */
    private fun hasAvailableRestrictionRoute(
        restrictionReason: String,
        nightLockActivityClass: Class<out Activity>?,
        teenModeActivityClass: Class<out Activity>?
    ): Boolean {
        // Every non-blank reason other than "daily_duration_limit", including "night_lock", needs
        // the night lock page.
        return if (restrictionReason == "daily_duration_limit") {
            teenModeActivityClass != null
        } else {
            nightLockActivityClass != null
        }
    }

    /**
     * Starts an activity, so callers run it on the main thread; if the class needed for the reason
     * is null, nothing happens.
     */
    fun launchRestrictionPage(
        nightLockActivityClass: Class<out Activity>?,
        teenModeActivityClass: Class<out Activity>?,
        restrictionReason: String
    ) {
        when (restrictionReason) {
            "daily_duration_limit" -> {
                if (teenModeActivityClass != null) {
                    launchTeenModeVerifyPage(teenModeActivityClass, restrictionReason)
                }
            }
            else -> {
                if (nightLockActivityClass != null) {
                    launchNightLockPage(nightLockActivityClass, restrictionReason)
                }
            }
        }
    }

    /**
     * 拉起夜间限制 Activity
     */
    private fun launchNightLockPage(nightLockActivityClass: Class<out Activity>, restrictionReason: String) {
        // With no top activity, nothing is launched. Starting from an activity context needs no
        // new-task flag, and SINGLE_TOP plus CLEAR_TOP reuse an existing instance in the task
        // instead of stacking a copy.
        val topActivity = AppTopActivityHolder.INSTANCE.obtainTopActivity() ?: return
        val intent = Intent(topActivity, nightLockActivityClass)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("teen_mode_restriction_reason", restrictionReason)
        topActivity.startActivity(intent)
    }

    /**
     * 拉起青少年模式限制 Activity
     */
    private fun launchTeenModeVerifyPage(teenModeActivityClass: Class<out Activity>, restrictionReason: String) {
        val topActivity = AppTopActivityHolder.INSTANCE.obtainTopActivity() ?: return
        // The scene and reason extras set here are exactly what isTopRestrictionPage and
        // finishRestrictionPageIfNeeded later read back from the top activity.
        val intent = Intent(topActivity, teenModeActivityClass)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra(EXTRA_TEEN_MODE_SCENE, TEEN_MODE_SCENE_VERIFY)
            .putExtra("teen_mode_restriction_reason", restrictionReason)
        topActivity.startActivity(intent)
    }

    /**
     * 判断当前顶部是否已经是对应限制页
     */
    fun isTopRestrictionPage(
        restrictionReason: String,
        nightLockActivityClass: Class<out Activity>?,
        teenModeActivityClass: Class<out Activity>?
    ): Boolean {
        // Example: with reason "daily_duration_limit", a teen-mode page whose extras are verify
        // and "daily_duration_limit" matches, but the same page carrying "night_lock" does not, so
        // it is launched again with new extras.
        val topActivity = AppTopActivityHolder.INSTANCE.obtainTopActivity() ?: return false
        val isNightLockPage = nightLockActivityClass != null && nightLockActivityClass.isInstance(topActivity)
        // 无限制原因或夜间锁定时，夜间限制页即为同页
        if ((restrictionReason.isBlank() || restrictionReason == "night_lock") && isNightLockPage) {
            return true
        }
        // A night lock page on top never matches "daily_duration_limit", so that case falls
        // through to this check and returns false.
        if (teenModeActivityClass == null || !teenModeActivityClass.isInstance(topActivity)) {
            return false
        }
        val currentScene = topActivity.intent
            ?.getStringExtra(EXTRA_TEEN_MODE_SCENE)
            .orEmpty()
        val currentReason = topActivity.intent
            ?.getStringExtra("teen_mode_restriction_reason")
            .orEmpty()
        // A blank reason can pass this check when the page has no reason extra, but the when below
        // then returns false.
        if (currentReason != restrictionReason) {
            return false
        }
        return when (restrictionReason) {
            // 时长限制：仅需匹配 scene=verify 即为同页
            "daily_duration_limit" -> currentScene == TEEN_MODE_SCENE_VERIFY
            // 夜间锁定：scene=guardian_verify 或 verify 即为同页
            "night_lock" -> currentScene == TEEN_MODE_SCENE_GUARDIAN_VERIFY || currentScene == TEEN_MODE_SCENE_VERIFY
            else -> false
        }
    }

    /**
     * 判断当前限制页是否需要直接收起
     */
    private fun finishRestrictionPageIfNeeded(
        nightLockActivityClass: Class<out Activity>?,
        teenModeActivityClass: Class<out Activity>?
    ) {
        // Only the top activity is inspected; restriction pages lower in the back stack are left
        // open.
        val topActivity = AppTopActivityHolder.INSTANCE.obtainTopActivity() ?: return

        // 先检查夜间锁定页面：该页面位于顶部即需要关闭
        if (nightLockActivityClass != null && nightLockActivityClass.isInstance(topActivity)) {
            // The night lock page is closed whatever extras it carries.
            topActivity.finish()
            return
        }

        // 对于 TeenModeActivity（支持多个限制原因），需要检查场景才能决定是否收起：
        // - 限制原因为时长限制或夜间锁定，且 scene 为 verify 或 guardian_verify 时收起
        // - 其他情况保留
        if (teenModeActivityClass != null && teenModeActivityClass.isInstance(topActivity)) {
            val scene = topActivity.intent?.getStringExtra(EXTRA_TEEN_MODE_SCENE).orEmpty()
            val currentReason = topActivity.intent
                ?.getStringExtra("teen_mode_restriction_reason")
                .orEmpty()

            // The two branches together finish the page when the scene is verify or
            // guardian_verify and the reason is one of the two known reasons; for example, verify
            // with an empty reason stays open.
            val shouldFinish = when {
                scene == TEEN_MODE_SCENE_VERIFY &&
                    (currentReason == "daily_duration_limit" ||
                        currentReason == "night_lock") -> true
                scene == TEEN_MODE_SCENE_GUARDIAN_VERIFY &&
                    (currentReason == "night_lock" ||
                        currentReason == "daily_duration_limit") -> true
                else -> false
            }

            if (shouldFinish) {
                topActivity.finish()
            }
        }
    }

    /**
     * 判断当前顶部 Activity 是否为申诉客服白名单会话
     */
    private fun isTopTeenModeAppealPage(): Boolean {
        // All three conditions are required: the allow flag is true, chatPrivateUserId is
        // non-blank, and the top activity is an instance of one of the provider's three chat
        // classes.
        val topActivity = AppTopActivityHolder.INSTANCE.obtainTopActivity() ?: return false
        if (topActivity.intent?.getBooleanExtra("teen_mode_allow_appeal_access", false) != true) {
            return false
        }

        val chatPrivateUserId = topActivity.intent
            ?.getStringExtra("chatPrivateUserId")
            .orEmpty()
        if (chatPrivateUserId.isBlank()) {
            return false
        }

        // Uses the same provider choice as the restriction page lookups.
        val activeRouteProvider = imRouteProviders.firstOrNull { it.isAvailable }
            ?: imRouteProviders.firstOrNull()

        val chatPrivateChatActivity = activeRouteProvider?.chatPrivateChatActivity
        if (chatPrivateChatActivity != null && chatPrivateChatActivity.isInstance(topActivity)) {
            return true
        }

        val askActivity = activeRouteProvider?.askDoctorActivity
        if (askActivity != null && askActivity.isInstance(topActivity)) {
            return true
        }

        val receivePatientsActivity = activeRouteProvider?.receivePatientsActivity
        if (receivePatientsActivity != null && receivePatientsActivity.isInstance(topActivity)) {
            return true
        }

        return false
    }

    // 基于当前快照构造计算快照，并补入当前会话实时时长

    private fun buildRestrictionEvaluatedTeenModeInfo(
        snapshot: TeenModeCacheEntity,
        nowMillis: Long
    ): TeenModeCacheEntity {
        // Without an open session, the snapshot is returned as is and the helper is not called.
        val pendingUsageDurationMillis = obtainSessionUsageDurationMillis()
        if (pendingUsageDurationMillis <= 0L) {
            return snapshot
        }
        return TeenModeStatusHelper.accumulateUsageDuration(
            entity = snapshot,
            durationMs = pendingUsageDurationMillis,
            nowMillis = nowMillis
        )
    }

    /**
     * 提交当前应用内的累计使用时长
     */
    private suspend fun commitUsageSession(reason: String) {
        // Zero marks "no session" in every check here, so with nothing open this returns before
        // touching any repository.
        val sessionStartMillis = usageSessionStartElapsedRealtimeMillis
        if (sessionStartMillis <= 0L) {
            return
        }
        val currentUserId = withContext(Dispatchers.IO) { myAccountRepository.obtainUserId().orEmpty() }
        // The snapshot is re-read rather than passed in, so time accumulates onto the latest
        // stored totals.
        val snapshot = obtainNormalizedTeenModeInfo()
        // 仅对当前登录用户的青少年模式账号累计使用时长
        if (!TeenModeStatusHelper.isEnabledForCurrentUser(
                entity = snapshot,
                userId = currentUserId
            )
        ) {
            // For a disabled or mismatched user, the open session is discarded without being
            // stored.
            clearUsageSession()
            return
        }
        // Example: a start of 1,000,000 and a current elapsedRealtime of 1,300,000 give 300,000
        // ms; the coercion keeps the value from going negative.
        val usageDurationMillis = (SystemClock.elapsedRealtime() - sessionStartMillis).coerceAtLeast(0L)

        val nowMillis = withContext(Dispatchers.IO) { System.currentTimeMillis() }
        val committedSnapshot = TeenModeStatusHelper.accumulateUsageDuration(
            entity = snapshot,
            durationMs = usageDurationMillis,
            nowMillis = nowMillis
        )
        withContext(Dispatchers.IO) {
            teenModeRepository.saveTeenModeInfo(committedSnapshot)
        }
        // Cleared only after saving, so the same interval is never added twice by a later commit.
        clearUsageSession()
    }

    /**
     * 启动新的应用内使用时长会话
     */
    private suspend fun updateUsageSession(isTopRestrictionPage: Boolean) {
        // A session starts only while an activity is counted in the foreground and the top page is
        // not a restriction page; an existing start is kept, so repeated resumes do not reset the
        // timer.
        if (foregroundActivityCount != 0 && !isTopRestrictionPage) {
            if (usageSessionStartElapsedRealtimeMillis == 0L) {
                usageSessionStartElapsedRealtimeMillis = SystemClock.elapsedRealtime()
            }
            return
        }
        // Otherwise any open session is saved and closed.
        commitUsageSession("更新会话时命中边界条件")
    }

    private fun clearUsageSession() {
        usageSessionStartElapsedRealtimeMillis = 0L
    }

    /**
     * Same arithmetic as commitUsageSession, but nothing is saved or cleared, so it can be called
     * freely for evaluation and scheduling.
     */
    private fun obtainSessionUsageDurationMillis(): Long {
        val sessionStartMillis = usageSessionStartElapsedRealtimeMillis
        if (sessionStartMillis <= 0L) {
            return 0L
        }
        return (SystemClock.elapsedRealtime() - sessionStartMillis).coerceAtLeast(0L)
    }

    /**
     * 调度下一次边界检查
     */
    private suspend fun scheduleNextBoundaryCheck(
        snapshot: TeenModeCacheEntity,
        currentUserId: String,
        nowMillis: Long,
        reason: String
    ) {
        cancelBoundaryCheck("重新调度边界任务")
        val pendingUsageDurationMillis = obtainSessionUsageDurationMillis()
        val hasActiveUsageSession = usageSessionStartElapsedRealtimeMillis > 0L
        // The helper receives the stored totals plus the unsaved live duration, and treats the app
        // as active only while a session is open.
        val nextDelayMillis = TeenModeStatusHelper.obtainNextCheckDelayMillis(
            context = applicationContext,
            entity = snapshot,
            userId = currentUserId,
            isAppActive = hasActiveUsageSession,
            durationMs = pendingUsageDurationMillis,
            nowMillis = nowMillis
        )

        // Long.MAX_VALUE means no further check is needed; no job is pending then, because the old
        // one was cancelled above.
        if (nextDelayMillis == Long.MAX_VALUE) {
            return
        }

        boundaryJob = serviceScope.launch {
            // delay is cancellable, so a cancelBoundaryCheck before it expires stops the event
            // from ever being sent.
            delay(nextDelayMillis)
            // The event joins the same channel, so the check runs in the collector after any
            // events already queued.
            eventChannel.send(
                TeenModeEvent(
                    type = LifecycleEvent2.BOUNDARY_CHECK,
                    activityName = "boundary",
                    startId = nextDelayMillis.toInt()
                )
            )
        }
    }

    /**
     * 取消边界检查任务
     */
    private fun cancelBoundaryCheck(reason: String) {
        // Cancelling a job whose event was already sent has no effect on that event, which is
        // still processed from the channel.
        boundaryJob?.cancel()
        boundaryJob = null
    }

}
