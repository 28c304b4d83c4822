/*
 * Runs the app's start-up work once per service instance, in three ordered phases, on a background
 * coroutine scope. Phase 1 runs its steps one after another. Phase 2 runs one step in parallel
 * with two serial ones, and phase 3 runs three steps in parallel. Each step goes through
 * executeStep, which checks the enabled-step set, records start, success or failure in
 * stepStatusMap, and reports every status change and phase change to appInitRepository. A step
 * that throws aborts the remaining phases and marks the whole run FAILED. A console summary is
 * logged at the end either way.
 */
package com.valrera.petpal.service

import android.content.Intent
import android.content.pm.PackageManager
import com.valrera.petpal.MyApplication
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.douyin.IDouyinAction
import com.valrera.petpal.core.domain.emoji.IEmojiAction
import com.valrera.petpal.core.domain.global.IGlobalRepository
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.init.IAliPlayerAppInit
import com.valrera.petpal.core.domain.init.IAppInitRepository
import com.valrera.petpal.core.domain.init.ICrashReportAction
import com.valrera.petpal.core.domain.init.IGaoDeAppInit
import com.valrera.petpal.core.domain.message.IChatAction
import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.domain.network.IBaseUrlProvider
import com.valrera.petpal.core.domain.oss.Oss10StaticViewModel
import com.valrera.petpal.core.domain.pet.IPetRepository
import com.valrera.petpal.core.domain.push.IOffLinePushAction
import com.valrera.petpal.core.domain.square.ISearchHistoryRepository
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.domain.weixin.IWeixinAction
import com.valrera.petpal.core.entity.config.RequestQueryConfigNetEntity
import com.valrera.petpal.core.entity.init.AppInitPhase
import com.valrera.petpal.core.entity.init.AppInitStep
import com.valrera.petpal.core.entity.init.AppInitStepStatus
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import com.valrera.petpal.core.resource.EnableConfig
import com.valrera.petpal.os.fast.getAppVersionName
import com.valrera.petpal.os.fast.getScreenHeight
import com.valrera.petpal.os.fast.getScreenWidth
import com.valrera.petpal.os.fast.pxToDpF
import com.valrera.petpal.os.fast.DeviceInfoFastFunc
import com.valrera.petpal.os.performance.AnrDetector
import com.valrera.petpal.os.performance.MainThreadMessageMonitor
import com.valrera.petpal.os.performance.RecyclerViewFlowSnapshotCollector
import com.valrera.petpal.ui_feature.dev.DevUIViewModel
import com.tencent.bugly.crashreport.CrashReport

import dagger.hilt.android.AndroidEntryPoint

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import unnamed.AppInitConfig
import unnamed.BuglyExceptionReporter
import unnamed.ChannelConfig
import unnamed.ConfigSyncer
import unnamed.CrashHandler
import unnamed.HxSdkInitializer
import unnamed.PplogHelper
import unnamed.PushFullFlowLogger
import unnamed.isWVoid

/**
 * Hilt injects the lateinit fields below, so reading any of them before injection throws
 * UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class AppInitService : Hilt_AppInitService() {

    @Inject
    lateinit var globalRepository: IGlobalRepository

    @Inject
    lateinit var baseUrlProvider: IBaseUrlProvider

    @Inject
    lateinit var messageNet: IMessageNet

    @Inject
    lateinit var userNet: IUserNet

    @Inject
    lateinit var configNet: IConfigNet

    @Inject
    lateinit var userInfoRepository: IUserInfoRepository

    @Inject
    lateinit var groupBasicInfoRepository: IGroupBasicInfoRepository

    @Inject
    lateinit var myAccountRepository: IMyAccountRepository

    @Inject
    lateinit var searchHistoryRepository: ISearchHistoryRepository

    @Inject
    lateinit var petRepository: IPetRepository

    @Inject
    lateinit var aliPlayerAppInit: IAliPlayerAppInit

    @Inject
    lateinit var gaoDeAppInit: IGaoDeAppInit

    @Inject
    lateinit var emojiAction: IEmojiAction

    @Inject
    lateinit var weixinAction: IWeixinAction

    @Inject
    lateinit var douyinAction: IDouyinAction

    @Inject
    lateinit var appInitRepository: IAppInitRepository

    /**
     * Mutable so the getTAG/setTAG overrides required by the supertype can read and replace the
     * log tag used in every PplogHelper call here.
     */
    private var TAG = "AppInitService"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) { TAG = value }

    /**
     * 初始化状态追踪Map
     */
    private val stepStatusMap = ConcurrentHashMap<AppInitStep, AppInitStepStatus>()

    /**
     * 缓存的启用步骤集合
     */
    private var cachedEnabledSteps: Set<AppInitStep>? = null

    /**
     * 是否已初始化（防止多次初始化）
     */
    private var hasInitialized = false

    /**
     * 当前初始化阶段
     */
    private var currentPhase = AppInitPhase.NOT_STARTED

    /**
     * 协程作用域
     */
    private val serviceScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default
    )

    /**
     * 初始化开始时间
     */
    private var totalStartTime: Long = 0

    /**
     * The system may deliver onStartCommand many times to a running service, so the init run is
     * launched only on the first call.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // The flag is set on the calling thread before launching, so a second start command that
        // arrives while the run is still in progress does not start a second run.
        if (!hasInitialized) {
            hasInitialized = true
            serviceScope.launch {
                executeInitTasks()
            }
        }
        // START_NOT_STICKY means the system will not recreate the service after killing it, so an
        // interrupted run is not restarted automatically.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Cancelling the scope stops any in-flight steps as well as coroutines started later by
        // initWakeNetwork or the user-info listener.
        serviceScope.cancel()
        super.onDestroy()
    }

    /**
     * 执行所有初始化任务
     */
    suspend fun executeInitTasks() {
        totalStartTime = System.currentTimeMillis()
        // Clearing the map discards statuses from an earlier call, so the summary describes only
        // this run.
        stepStatusMap.clear()
        currentPhase = AppInitPhase.PHASE1
        appInitRepository.updatePhase(AppInitPhase.PHASE1)

        // 一次性读取启用步骤集合，后续所有 executeStep 复用
        cachedEnabledSteps = AppInitConfig.getEnabledSteps(applicationContext)
        // The phases are awaited in order, so phase 2 starts only after every phase 1 step has
        // returned, and phase 3 only after phase 2's coroutineScope has joined all its children.
        try {
            executePhase1()
            executePhase2()
            executePhase3()

            currentPhase = AppInitPhase.COMPLETED
            appInitRepository.updatePhase(AppInitPhase.COMPLETED)
        } catch (e: Exception) {
            currentPhase = AppInitPhase.FAILED
            appInitRepository.updatePhase(AppInitPhase.FAILED)
            // Only the first exception to escape a phase reaches here. Steps that catch their own
            // errors, such as the map, HX, emoji and page-tracker steps, never trigger this path.
            appInitRepository.updateFailedState(e.message ?: "初始化失败")
        } finally {
            // Runs on success and on failure, so the summary also lists the steps that never ran
            // because an earlier one threw.
            printInitSummary()
        }
    }

    /**
     * 第一阶段：串行执行（所有步骤都要顺序完成）
     */
    suspend fun executePhase1() {
        // Phase 1 has no parallelism. If INIT_DEVICE_ID throws, executeStep rethrows and the log,
        // base URL and user data steps are never attempted.
        executeStep(AppInitStep.INIT_DEVICE_ID) { initDeviceId() }
        executeStep(AppInitStep.INIT_LOG) { initLog() }
        executeStep(AppInitStep.INIT_BASE_URL) { initBaseUrl() }
        executeStep(AppInitStep.INIT_USER_DATA) { initUserData() }
    }

    /**
     * 第二阶段：串行 + 并行
     */
    private suspend fun executePhase2() {
        // 更新阶段状态并通知
        updateStateAndNotifyPhase(AppInitPhase.PHASE2)

        // coroutineScope returns only when the launched GETUI child and the two serial steps have
        // all finished. If GETUI rethrows, its sibling steps are cancelled and the exception
        // propagates to executeInitTasks.
        coroutineScope {
            // 并行GetUI初始化
            launch {
                executeStep(AppInitStep.INIT_GETUI) { initGetui() }
            }
            // 串行：高德SDK初始化、环信初始化
            executeStep(AppInitStep.INIT_GAODE_MAP) { initGaoDeMap() }
            // HX starts only after the map step returns.
            executeStep(AppInitStep.INIT_HX_SDK) { initHxSdk() }
        }
    }

    /**
     * 第三阶段：并行后台任务
     */
    private suspend fun executePhase3() {
        // Phase 3 needs no extra ordering because its three steps are independent coroutines
        // joined by the enclosing coroutineScope.
        updateStateAndNotifyPhase(AppInitPhase.PHASE3)

        // 并行后台任务
        coroutineScope {
            // 搜索历史恢复
            launch {
                // initSearchHistory does not catch its own errors, so a failure here cancels the
                // other two phase 3 steps and fails the whole run.
                executeStep(AppInitStep.INIT_SEARCH_HISTORY) { initSearchHistory() }
            }
            // 表情资源安装
            launch {
                executeStep(AppInitStep.INIT_EMOJI_ASSETS) { initEmojiAssets() }
            }
            // 页面追踪器初始化
            launch {
                executeStep(AppInitStep.INIT_PAGE_TRACKER) { initPageTracker() }
            }
        }
    }

    /**
     * 执行单个初始化步骤
     * @param step 步骤枚举
     * @param block 步骤执行逻辑
     */
    suspend fun executeStep(step: AppInitStep, block: suspend () -> Unit) {
        // 1. 检查禁用开关
        val enabledSteps = cachedEnabledSteps
            ?: AppInitConfig.getEnabledSteps(applicationContext).also { cachedEnabledSteps = it }

        // A disabled step is recorded as completed, with zero duration and equal start and end
        // times. Listeners see it finish at once, and the step still appears in the summary.
        if (!enabledSteps.contains(step)) {
            val noOpTime = System.currentTimeMillis()
            val noOpStatus = AppInitStepStatus(
                step = step,
                isCompleted = true,
                duration = 0L,
                startTime = noOpTime,
                endTime = noOpTime
            )
            stepStatusMap[step] = noOpStatus
            updateStateAndNotifyStep(step, noOpStatus)
            return
        }

        // 2. 开始执行，更新状态并通知
        val startTime = System.currentTimeMillis()
        val startStatus = AppInitStepStatus(
            step = step,
            isCompleted = false,
            startTime = startTime
        )
        stepStatusMap[step] = startStatus
        // The in-progress status is published before the block runs, so observers can show the
        // step as running while it executes.
        updateStateAndNotifyStep(step, startStatus)
        try {
            // 3. 执行步骤逻辑
            block()
        } catch (e: Throwable) {
            // 4. 失败，更新状态并通知
            val failEndTime = System.currentTimeMillis()
            // Duration is wall-clock milliseconds. A step that starts at 1000 and throws at 1250
            // is stored with duration 250 and its error message, or a default text when the
            // message is null.
            val failStatus = startStatus.copy(
                isCompleted = false,
                duration = failEndTime - startTime,
                error = e.message ?: "步骤执行失败",
                endTime = failEndTime
            )
            stepStatusMap[step] = failStatus
            updateStateAndNotifyStep(step, failStatus)
            // Rethrowing is what lets one failing step abort its phase. Steps that want to be
            // non-fatal must catch inside their own block.
            throw e
        }
        // 5. 成功，更新状态并通知
        val successEndTime = System.currentTimeMillis()
        // Reached only when the block returns normally. copy keeps the original startTime, so the
        // duration covers just the block.
        val successStatus = startStatus.copy(
            isCompleted = true,
            duration = successEndTime - startTime,
            endTime = successEndTime
        )
        stepStatusMap[step] = successStatus
        updateStateAndNotifyStep(step, successStatus)
    }

    // ========== 初始化步骤实现 ==========
    suspend fun initBaseUrl() {
        // The OSS image base URL is read only after initConfig has finished.
        baseUrlProvider.initConfig()
        // 同步缓存 OSS 图片地址
        Oss10StaticViewModel.ossImageBaseUrl = baseUrlProvider.getOssImageBaseUrl()
    }

    suspend fun initDeviceId() {
        // A null or empty stored id causes a random UUID to be generated and persisted, so later
        // launches reuse it for as long as the stored value survives.
        var deviceId = globalRepository.obtainUuidDeviceId()
        if (deviceId.isNullOrEmpty()) {
            deviceId = UUID.randomUUID().toString()
            globalRepository.saveUuidDeviceId(deviceId)
        }
        // The id is wrapped in dashes, for example "-abc-". The other ChannelConfig fields set
        // below use the same form.
        ChannelConfig.channelDeviceId = "-$deviceId-"
        // 设置内存缓存
        DeviceInfoFastFunc.INSTANCE.setCachedDeviceId(deviceId)
    }

    fun initLog() {
        try {
            // Log setup, config sync and performance diagnostics share one try. If any of them
            // throws, the method returns and none of the ChannelConfig device fields below are
            // set.
            PplogHelper.init(applicationContext, EnableConfig.INSTANCE.getLogUploadVersionName(applicationContext))
            // 同步日志相关配置
            ConfigSyncer.sync(applicationContext)
            // 初始化性能诊断组件（ANR/RV 帧率/MessageQueue 每帧耗时监控）
            initPerformanceDiagnostics()
        } catch (e: Throwable) {
            return
        }

        try {
            // Each field is set only when its value is non-empty, so a missing value leaves the
            // earlier ChannelConfig value untouched.
            val versionName = getAppVersionName(applicationContext).takeIf { it.isNotEmpty() }

            if (versionName != null){
                ChannelConfig.channelAppVersion = "-${versionName}-"
            }

            val deviceToken = DevUIViewModel.deviceToken.value?.takeIf { it.isNotEmpty() }
            if (deviceToken != null){
                ChannelConfig.channelDeviceToken = "-${deviceToken}-"
            }

            val deviceModel = DeviceInfoFastFunc.INSTANCE.getModel(applicationContext).takeIf { it.isNotEmpty() }
            if (deviceModel != null){
                ChannelConfig.channelDeviceModel = "-${deviceModel}-"
            }

            val screenWidth = getScreenWidth(applicationContext)
            // The pixel size is converted to dp and truncated to an Int before being stored.
            val screenWidthDp = pxToDpF(screenWidth, applicationContext).toInt()

            val screenHeight = getScreenHeight(applicationContext)
            val screenHeightDp = pxToDpF(screenHeight, applicationContext).toInt()
            ChannelConfig.channelScreenWidth = "-$screenWidthDp-"
            // Any exception in this second block is swallowed. Fields assigned before the failing
            // line keep their new values.
            ChannelConfig.channelScreenHeight = "-$screenHeightDp-"
        } catch (e: Throwable) {

        }
    }

    suspend fun initHxSdk() {
        try {
            // All the collaborators are passed in explicitly. Any failure is logged and swallowed,
            // so INIT_HX_SDK is still reported as successful.
            HxSdkInitializer(
                context = applicationContext,
                configNet = configNet,
                messageNet = messageNet,
                userNet = userNet,
                myAccountRepository = myAccountRepository,
                userInfoRepository = userInfoRepository,
                groupBasicInfoRepository = groupBasicInfoRepository,
                chatAction = IChatAction.getInstance()
            ).initialize()
        }catch (e: Throwable){
            PplogHelper.errorWithThrowable(TAG, "函数（initHxSdk），#失败【启动环信初始化】", e)
        }
    }

    /**
     * Order matters: the user info is synced to the log module only after account data has been
     * restored from disk, because syncCurrentUserInfoToLog reads from myAccountRepository.
     */
    suspend fun initUserData() {
        // 从硬盘加载账户数据到内存
        myAccountRepository.restoreLocalAccountData()
        // 从新缓存的用户信息中读取 userId 同步给日志模块
        syncCurrentUserInfoToLog()
        // 恢复本地持久化的当前宠物ID到内存缓存
        petRepository.resumeCurrentPetId()
    }

    suspend fun initGetui() {
        try {
            val deviceId = myAccountRepository.obtainPushDeviceId()
            // When no push device id is stored, an empty string is passed. The callback persists
            // the id the push SDK reports.
            IOffLinePushAction.getInstance().init(applicationContext, deviceId.orEmpty()){
                // 同步到用户信息缓存
                syncPushDeviceIdToUserCache(it)
            }

            // 如果已登录，重新绑定别名
            val userId = myAccountRepository.obtainUserId().takeIf { !it.isWVoid() }
            // The alias is bound only when obtainUserId returns a value for which isWVoid is
            // false.
            if (userId != null) {
                IOffLinePushAction.getInstance().bindGeTuiAlias(applicationContext, userId)
            }
        }catch (e: Throwable){
            PushFullFlowLogger.logError(applicationContext, TAG, "初始化", "AppInitService初始化个推异常",
                "error=${e.message}",e)
            // Unlike the other step bodies, this one rethrows after logging, so a push init
            // failure marks INIT_GETUI failed and aborts phase 2.
            throw e
        }
    }

    /**
     * 将推送设备ID同步到用户信息缓存
     */
    private fun syncPushDeviceIdToUserCache(pushDeviceId: String) {
        // Delegates straight to the account repository. It runs from the push SDK's callback, not
        // on the init coroutine.
        myAccountRepository.savePushDeviceId(pushDeviceId)
    }

    suspend fun initGaoDeMap() {
        try {
            // All errors are swallowed, so INIT_GAODE_MAP is reported as successful even when map
            // init fails.
            gaoDeAppInit.init(applicationContext, configNet)
        } catch (e: Throwable) {
        }
    }

    fun initAliPlayer() {
        // Exceptions from aliPlayerAppInit propagate to the caller.
        aliPlayerAppInit.init()
    }

    suspend fun initShareSdk() {
        try {
            // Requests only the THIRD_PARTY_AUTH_CONFIG key. A null thirdPartyAuthConfigResponse
            // returns without initializing either SDK.
            val query = RequestQueryConfigNetEntity(listOf("THIRD_PARTY_AUTH_CONFIG"))
            val response = configNet.requestQueryConfig(query)
            val config = response.thirdPartyAuthConfigResponse ?: return

            // 初始化微信 SDK
            val wxAuthAppKey = config.wxAuthAppKey?.takeIf { !it.isWVoid() }
            val wxAuthAppSecret = config.wxAuthAppSecret?.takeIf { !it.isWVoid() }
            // WeChat is initialized only when both key and secret are present and pass the isWVoid
            // check. Douyin is checked separately, so one SDK can start without the other.
            if (wxAuthAppKey != null && wxAuthAppSecret != null) {
                weixinAction.initialize(applicationContext, wxAuthAppKey, wxAuthAppSecret)
            }

            // 初始化抖音 SDK
            val dyAuthAppKey = config.dyAuthAppKey?.takeIf { !it.isWVoid() }
            val dyAuthAppSecret = config.dyAuthAppSecret?.takeIf { !it.isWVoid() }
            // Any failure, including a failed network request, is swallowed, and neither SDK is
            // initialized after the point where it happened.
            if (dyAuthAppKey != null && dyAuthAppSecret != null) {
                douyinAction.initialize(applicationContext, dyAuthAppKey, dyAuthAppSecret)
            }
        } catch (e: Throwable) {
        }
    }

    suspend fun initSearchHistory() {
        // No try block, so failures reach executeStep and fail phase 3.
        searchHistoryRepository.resume()
    }

    suspend fun initEmojiAssets() {
        try {
            // Errors are swallowed, so INIT_EMOJI_ASSETS reports success either way.
            emojiAction.ensureInstalled()
        } catch (e: Throwable) {
        }
    }

    suspend fun initPageTracker() {
        try {
            // 通过反射调用 Application 中的 initPageTracker
            val method = application::class.java.getMethod("initPageTracker")
            // getMethod finds only a public, no-argument method on the application's runtime
            // class. If it is missing or throws, the error is swallowed and the step still
            // succeeds.
            method.invoke(application)
        } catch (e: Throwable) {
        }
    }

    suspend fun initWakeNetwork() {
        // Fire-and-forget: the share SDK setup runs on serviceScope and this function returns
        // without waiting. It is cancelled if the service is destroyed.
        serviceScope.launch {
            initShareSdk()
        }
    }

    // ========== 工具方法 ==========
    /**
     * 打印初始化汇总（控制台）
     */
    private fun printInitSummary() {
        // Measured from the start of executeInitTasks, so it includes time spent in steps that
        // later failed.
        val totalDuration = System.currentTimeMillis() - totalStartTime
        // 复用缓存的步骤集合
        val enabledSteps = cachedEnabledSteps
            ?: AppInitConfig.getEnabledSteps(applicationContext)

        // 按开始时间升序排列
        val sortedSteps = stepStatusMap.entries.sortedBy { it.value.startTime }

        val summary = buildString {
            appendLine("========== 应用初始化详情 ==========")
            appendLine("包名: ${applicationContext.packageName}")
            appendLine("初始化阶段: ${currentPhase.name}")
            appendLine("总耗时: ${formatDuration(totalDuration)}")
            appendLine("----------------------------------------")

            // Numbering is 1-based and follows sorted order, not declaration order of the steps.
            sortedSteps.forEachIndexed { index, (step, status) ->
                val stepNumber = index + 1
                append(buildStepInfo(stepNumber, step, status, enabledSteps))
            }

            append("\n========================================\n")
        }

        PplogHelper.debug(TAG, summary)
    }

    /**
     * 构建单个步骤的详细信息
     * @param index 步骤序号
     * @param step 步骤枚举
     * @param status 步骤状态
     * @param enabledSteps 启用的步骤集合
     * @return 格式化的步骤信息字符串
     */
    private fun buildStepInfo(
        index: Int,
        step: AppInitStep,
        status: AppInitStepStatus?,
        enabledSteps: Set<AppInitStep>
    ): String {
        // Check order matters. Disabled steps are caught first. An enabled step that succeeds
        // within the same millisecond also has duration 0 and is shown as successful.
        val isEnabled = enabledSteps.contains(step)
        // Pads the number to width 3, for example 7 becomes "  7", so step names line up for
        // counts below 1000.
        val paddedIndex = index.toString().padStart(3, ' ')
        // For example, INIT_GAODE_MAP becomes "gaode map", padded to 100 characters.
        val paddedName = step.name.removePrefix("INIT_").replace("_", " ").lowercase().padEnd(100)

        // 已禁用的步骤
        if (!isEnabled) {
            // Disabled steps are labelled here even though executeStep stored them as completed.
            return "❌  $paddedIndex. [$paddedName] - 【已禁用】\n"
        }

        // 未执行的步骤
        if (status == null) {
            // A null status prints as not executed.
            return "❌  $paddedIndex. [$paddedName] - 【未执行】\n"
        }

        // 已跳过的步骤（步骤未启用）
        if (!isEnabled && status.isCompleted && status.duration == 0L) {
            return "❌  $paddedIndex. [$paddedName] - 【已跳过】\n"
        }

        // 已执行的步骤
        return if (status.isCompleted) {
            // 成功
            "✅  $paddedIndex. [$paddedName] - 【成功】，耗时: ${formatDuration(status.duration)}\n"
        } else {
            // 失败
            val errorMsg = status.error?.let { "，错误: $it" } ?: ""
            "❌  $paddedIndex. [$paddedName] - 【失败】，耗时: ${formatDuration(status.duration)}$errorMsg\n"
        }
    }

    /**
     * 格式化耗时显示
     */
    private fun formatDuration(duration: Long): String {
        // For example, 850 gives "850ms", 12345 gives "12秒345ms", and 125400 gives "2分5秒400ms".
        // Minutes are not capped, so very long runs just show a larger minute count.
        return when {
            duration < 1000 -> "${duration}ms"
            duration < 60000 -> "${duration / 1000}秒${duration % 1000}ms"
            else -> "${duration / 60000}分${(duration % 60000) / 1000}秒${duration % 1000}ms"
        }
    }

    /**
     * 获取Bugly AppID
     * @return AppID字符串，如果未配置或获取失败返回空字符串
     */
    private fun getBuglyAppId(): String {
        return try {
            val appInfo = applicationContext.packageManager.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA
            )
            // A missing meta-data bundle or key yields an empty string. Any other value is
            // converted with toString.
            appInfo.metaData?.get(BUGLY_APP_ID_META_KEY)?.toString() ?: ""
        } catch (e: Throwable) {
            // Lookup errors, such as PackageManager.NameNotFoundException, are logged and also
            // produce an empty string, which initBuglyCrashReport treats as "skip".
            PplogHelper.error(TAG, "函数（getBuglyAppId），读取Bugly AppID失败：${e.message}")
            ""
        }
    }

    /**
     * 更新状态并通知（同时更新内存Map和初始化仓库）
     */
    private fun updateStateAndNotifyStep(step: AppInitStep, status: AppInitStepStatus) {
        // Keeps the local map and the repository in step, so the summary and external observers
        // see the same status.
        stepStatusMap[step] = status
        appInitRepository.updateStepStatus(step, status)
    }

    /**
     * 更新阶段状态并通知
     */
    private fun updateStateAndNotifyPhase(phase: AppInitPhase) {
        currentPhase = phase
        // Phase 1 is set directly in executeInitTasks, so only phases 2 and 3 go through here.
        appInitRepository.updatePhase(phase)
    }

    private fun initPerformanceDiagnostics() {
        // Each monitor reads its threshold from EnableConfig at install time. An exception from
        // any of the three propagates into initLog's first catch.
        MainThreadMessageMonitor.INSTANCE.install(
            applicationContext,
            EnableConfig.INSTANCE.getAnrMessageWarningThresholdMs(applicationContext)
        )
        AnrDetector.INSTANCE.start(
            applicationContext,
            EnableConfig.INSTANCE.getAnrThresholdMs(applicationContext)
        )
        RecyclerViewFlowSnapshotCollector.INSTANCE.configure(
            EnableConfig.INSTANCE.getRvTotalDurationThresholdMs(applicationContext),
            EnableConfig.INSTANCE.getRvFpsThreshold(applicationContext)
        )
    }

    // 监听用户信息变化
    fun initUserInfoListener() {
        // getInstance may return null, and then no listener is registered. The callback ignores
        // the received entity and re-reads user info from myAccountRepository on serviceScope.
        IChatAction.getInstance()?.addUserBasicInfoListener(Key_USERBASICINFO) { cacheEntity: UserBasicInfoCacheEntity ->
            serviceScope.launch {
                // 同步用户信息给日志模块
                syncCurrentUserInfoToLog()
            }
        }
    }

    /**
     * 从本地存储读取当前用户ID与昵称并同步给日志模块
     */
    private fun syncCurrentUserInfoToLog() {
        val userInfo = myAccountRepository.obtainUserInfo()
        // User id and nickname are copied into ChannelConfig on each call, overwriting the
        // previous values.
        ChannelConfig.setUserName(userId = userInfo.userId)
        ChannelConfig.setUserNickname(nickname = userInfo.nickName)
    }

    /**
     * 将已登录用户的 userId 同步给 Bugly
     */
    private fun syncUserIdToBugly() {
        // A null user id is sent to Bugly as an empty string.
        val userId = myAccountRepository.obtainUserId() ?: ""
        // runCatching keeps a Bugly error from escaping. The outcome is logged under the
        // BuglyExceptionReporter tag.
        runCatching {
            CrashReport.setUserId(userId)
        }.onSuccess {
            PplogHelper.debug(
                "BuglyExceptionReporter",
                "函数（setUserId），#设置【Bugly用户标识】，参数#userId: $userId"
            )
        }.onFailure { e ->
            PplogHelper.errorWithThrowable(
                "BuglyExceptionReporter",
                "函数（setUserId），#设置【Bugly用户标识】失败",
                e
            )
        }
    }

    /**
     * 设置手机机型到 Bugly 自定义字段。
     */
    private fun syncDeviceModelToBugly() {
        // An empty or missing model is stored as an empty string under the device_model key.
        val model = DeviceInfoFastFunc.INSTANCE.getModel(applicationContext).takeIf { it.isNotEmpty() } ?: ""
        runCatching {
            CrashReport.putUserData(applicationContext, "device_model", model)
        }.onSuccess {
            PplogHelper.debug(
                "BuglyExceptionReporter",
                "函数（setDeviceModel），#设置【Bugly手机机型】，参数#model: $model"
            )
        }.onFailure { e ->
            PplogHelper.errorWithThrowable(
                "BuglyExceptionReporter",
                "函数（setDeviceModel），#设置【Bugly手机机型】失败",
                e
            )
        }
    }
    /**
     * 初始化Bugly崩溃上报
     */
    fun initBuglyCrashReport() {
        val bugglyAppId = getBuglyAppId()

        // Bugly is skipped entirely when the meta-data id fails the isWVoid check. No crash
        // handler or reporter is registered then.
        if (bugglyAppId.isWVoid()){
            PplogHelper.error(this.TAG, "函数（initBuglyCrashReport），Bugly AppID为空，跳过初始化")
            return
        }

        // Bugly must be initialized before the user id and device model are pushed to it at the
        // end of this method.
        CrashReport.initCrashReport(applicationContext, bugglyAppId, false)
        // 注册自定义CrashHandler为默认异常处理器（已注册则跳过）
        val app = applicationContext as MyApplication
        // The type check stops a second call from wrapping or replacing an already-installed
        // CrashHandler.
        if (Thread.getDefaultUncaughtExceptionHandler() !is CrashHandler) {
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler(app))
        }
        // 注册全局异常上报能力
        ICrashReportAction.COMPANION.register(BuglyExceptionReporter)
        // user_id 从本地存储读取
        syncUserIdToBugly()
        // Runs after the user id sync. Both failures are caught inside their own helpers, so
        // initialization completes.
        syncDeviceModelToBugly()
    }

    /**
     * The meta-data key must match the name declared in the manifest. The listener key identifies
     * this service's registration with IChatAction.
     */
    companion object {
        /**
         * Bugly AppID 在 AndroidManifest meta-data 中的键名
         */
        private const val BUGLY_APP_ID_META_KEY = "BUGLY_APPID"

        /**
         * 用户基础信息监听的键
         */
        private const val Key_USERBASICINFO = "global_key_userBasicInfo"
    }

}
