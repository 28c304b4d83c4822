/*
 * Runs an Android service that prunes old diagnostic log files when created, then schedules
 * delayed, rate-gated and retried log uploads through ConfigSyncer. On creation it reads pending
 * active and passive requests from their delay stores. It uses the earliest positive signal time
 * among them, or the current time, as the cleanup base for each logger's files. It then makes sure
 * one snapshot consumer and one upload consumer are running and rebuilds delay jobs for the
 * restored requests. onStartCommand turns validated intent extras into an
 * UploadSnapshotRequestEntity: active requests wait in a per-key job in activeUploadDelayJobs, and
 * other sources go to ConfigSyncer at once. ConfigSyncer reports back through
 * handleUploadAttemptFinished and handleSnapshotBuildFailed, which remove the persisted entry,
 * count a retry or move it behind the rate gate.
 */
package com.valrera.petpal.service

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.entity.config.ActiveLogUploadPendingRequestEntity
import com.valrera.petpal.core.entity.config.LogUploadRequestEntity
import com.valrera.petpal.core.entity.config.PassiveLogUploadPendingRequestEntity
import com.valrera.petpal.core.entity.config.UploadSnapshotRequestEntity
import com.valrera.petpal.core.entity.log.IncidentUploadMetaEntity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import unnamed.ActiveLogUploadDelayStore
import unnamed.AnrLogSnapshotManager
import unnamed.AppGlobals
import unnamed.LogModulesInitializer
import unnamed.FriendRemarkLeakFileLogger
import unnamed.NetworkLogFormatter
import unnamed.AppLogger
import unnamed.ChatMixedLogger
import unnamed.ChatMsgLogger
import unnamed.ConfigSyncer
import unnamed.ContactFlowLogger
import unnamed.ConversationListJitterLogger
import unnamed.ConversationUnreadAlignLog
import unnamed.ExceptionCapture
import unnamed.FriendRemarkLeakLogger
import unnamed.GroupMembershipAnomalyLogger
import unnamed.GroupRepeatLogSnapshotManager
import unnamed.CommonUtils2
import unnamed.LogTimeUtils
import unnamed.LogUploadChecks
import unnamed.MessageListLogger
import unnamed.NetworkDetailLogger
import unnamed.NetworkStatsLogWriter
import unnamed.PassiveLogUploadDelayStore
import unnamed.PushFullFlowLogger
import unnamed.RecyclerViewLogSnapshotManager
import unnamed.SendFailedLogger
import unnamed.StandaloneLogFiles

/**
 * Hilt fills the three lateinit fields through the Hilt_LogUploadService base before onCreate uses
 * them. lifecycleScope needs that base to be a LifecycleOwner, so every job launched here is
 * cancelled when the service's lifecycle is destroyed.
 */
@AndroidEntryPoint
class LogUploadService : Hilt_LogUploadService() {

    /**
     * Holds the tag returned by the getTAG override; setTAG replaces it only for this instance.
     */
    private var TAG = "LogUploadService"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) { TAG = value }

    /**
     * configNet is used twice: onCreate captures it for the upload consumer, and onStartCommand
     * passes it to ConfigSyncer.noticeLogResult.
     */
    @Inject
    lateinit var configNet: IConfigNet

    @Inject
    lateinit var userRepository: IMyAccountRepository

    @Inject
    lateinit var ossAction: IOssAction

    /**
     * 当前进程内按延迟 key 管理的主动上传延迟任务。
     */
    val activeUploadDelayJobs = ConcurrentHashMap<String, Job>()

    /**
     * 当前进程内按 key 管理的被动补传延迟任务。
     */
    val passiveUploadDelayJobs = ConcurrentHashMap<String, Job>()

    /**
     * The order of steps matters. Active pending requests are read before any cleanup so their
     * signal times can hold the cutoff back. The consumers start only after cleanup, and jobs are
     * restored last. A missing logger version or a mismatched network stats file returns early,
     * which also skips starting the consumers and restoring pending jobs for this creation.
     */
    override fun onCreate() {
        super.onCreate()
        // The read runs while holding the store's monitor, and toList takes a snapshot of the
        // values. The same list is reused at the end by restorePendingActiveUploadRequests instead
        // of reading the store again.
        val restoredActivePendingRequests = synchronized(ActiveLogUploadDelayStore) {
            ActiveLogUploadDelayStore.loadPendingRequests(applicationContext).values.toList()
        }
        ConfigSyncer.start()
        // 删除当天之前生成的日志压缩包
        val zipCutoffMs = LogTimeUtils.startOfDayMs(System.currentTimeMillis())
        // listFiles returns null when the directory does not exist or cannot be read, so the first
        // run skips the loop. Only plain files last modified before the start of the current day
        // are removed; nested directories stay.
        val zipFiles = File(applicationContext.cacheDir, "log_upload_zip").listFiles()
        if (zipFiles != null) {
            for (file in zipFiles) {
                if (file.isFile && file.lastModified() < zipCutoffMs) {
                    file.delete()
                }
            }
        }
        // Joins the signal times from both stores; the passive store is read while holding its own
        // monitor. Zero or negative times may be present and are filtered out below.
        val pendingSignalTimes = restoredActivePendingRequests.map { it.signalTimeMs } +
            synchronized(PassiveLogUploadDelayStore) {
                PassiveLogUploadDelayStore.getPendingRequests(applicationContext).values.map { it.signalTimeMs }
            }
        LogModulesInitializer.initDiagnosticLogs(applicationContext)
        val context = applicationContext
        // 日志清理基准取最早的待上传触发时间，没有待上传请求时取当前时间
        var cleanupBaseTimeMs = System.currentTimeMillis()
        // Appending the current time means the list is never empty, so the base is never later
        // than now. Example: pending times [0, 1_000, 5_000] with now 9_000 filter to [1_000,
        // 5_000], add 9_000, and the minimum 1_000 becomes the base. With no pending requests the
        // base stays at now.
        val earliestSignalTimeMs = (pendingSignalTimes.filter { it > 0L } + cleanupBaseTimeMs).minOrNull()
        if (earliestSignalTimeMs != null) {
            cleanupBaseTimeMs = earliestSignalTimeMs
        }

        // The writer is read, flushed and then read again before its directory is listed. If
        // either read is null, onCreate stops here and everything after it is skipped.
        val networkStatsWriter = ActiveLogUploadDelayStore.logFileStore
        if (networkStatsWriter == null) {
            LogUploadChecks.fail("网络统计日志版本未初始化")
            return
        }
        networkStatsWriter.flushPending()
        val currentNetworkStatsWriter = ActiveLogUploadDelayStore.logFileStore
        if (currentNetworkStatsWriter == null) {
            LogUploadChecks.fail("网络统计日志版本未初始化")
            return
        }
        val networkStatsDir = NetworkLogFormatter.getLogDirectory(currentNetworkStatsWriter.context)
        val networkStatsCutoffMs = LogTimeUtils.startOfDayMs(cleanupBaseTimeMs)
        val networkStatsFiles = networkStatsDir.listFiles()
        if (networkStatsFiles != null) {
            for (file in networkStatsFiles) {
                // Files that do not carry the writer's current versioned prefix are left alone. A
                // matching file that is not a standalone network_response_stats.log file ends
                // onCreate at once, so the later loggers are not cleaned and the consumers are not
                // started.
                if (!StandaloneLogFiles.isVersionedLogFile(file, currentNetworkStatsWriter.prefix)) {
                    continue
                }
                if (!StandaloneLogFiles.isStandaloneLogFile(file, "network_response_stats.log")) {
                    AppLogger.logError("独立日志文件机制不匹配: ${file.name},base=network_response_stats.log")
                    return
                }
                // The day comes from the first capture group of DATED_PREFIX_PATTERN. When the
                // name gives no day, the file's lastModified time is compared instead.
                val fileDate = StandaloneLogFiles.DATED_PREFIX_PATTERN.find(file.name)?.groupValues?.getOrNull(1)
                val fileDayMs = if (fileDate != null) LogTimeUtils.parseDayStartMs(fileDate) else null
                // The test is strictly less than. Example: with a cutoff of 1_000_000, a file
                // whose day starts at 913_600 is deleted, and one whose day starts at 1_000_000 is
                // kept.
                if ((fileDayMs ?: file.lastModified()) < networkStatsCutoffMs) {
                    file.delete()
                }
            }
        }

        // The context is set before the logger is asked for its version, current file name and
        // directory.
        NetworkDetailLogger.appContext = context.applicationContext
        val networkDetailVersion = NetworkDetailLogger.getVersion()
        val networkDetailCutoffMs = LogTimeUtils.startOfDayMs(cleanupBaseTimeMs)
        val currentNetworkDetailFileName = NetworkDetailLogger.currentFileName
        // Only files matching the current version and the network_detail_ base are considered;
        // files of other versions are skipped, not deleted.
        for (file in NetworkDetailLogger.listLogFiles(NetworkDetailLogger.getLogDir(context)) as List<File>) {
            if (!StandaloneLogFiles.isLogFileOfBase(file, networkDetailVersion, "network_detail_")) {
                continue
            }
            val fileDayMs = LogTimeUtils.startOfDayMs(StandaloneLogFiles.getLogTimestamp(file, "network_detail_"))
            // The file currently being written is never removed, even if its day is before the
            // cutoff. Other files go when the start of day of their timestamp is before the
            // cutoff.
            if (file.name != currentNetworkDetailFileName && fileDayMs < networkDetailCutoffMs) {
                file.delete()
            }
        }

        // The blocks that follow share one pattern: set the logger's context where it takes one,
        // read its version, and stop onCreate through LogUploadChecks.fail when the version is
        // null. The first missing version therefore leaves every later logger uncleaned.
        ChatMixedLogger.appContext = context.applicationContext
        val chatMixedVersion = ChatMixedLogger.version
        if (chatMixedVersion == null) {
            LogUploadChecks.fail("串会话日志版本未初始化")
            return
        }
        // Files of the current version whose day is before the cleanup base day are removed
        // (CommonUtils2.deleteExpiredLogs: same version/prefix match and day comparison).
        CommonUtils2.deleteExpiredLogs(chatMixedVersion, "chat_mixed_message_", ChatMixedLogger.getLogDir(context), cleanupBaseTimeMs)

        SendFailedLogger.appContext = context.applicationContext
        val sendFailedVersion = SendFailedLogger.logVersion
        if (sendFailedVersion == null) {
            LogUploadChecks.fail("发送失败日志版本未初始化")
            return
        }
        // Files of the current version whose day is before the cleanup base day are removed
        // (CommonUtils2.deleteExpiredLogs: same version/prefix match and day comparison).
        CommonUtils2.deleteExpiredLogs(sendFailedVersion, "send_message_failed_", SendFailedLogger.getLogDirectory(context), cleanupBaseTimeMs)

        ExceptionCapture.appContext = context.applicationContext
        val exceptionCaptureVersion = ExceptionCapture.logVersion
        if (exceptionCaptureVersion == null) {
            LogUploadChecks.fail("异常捕获日志版本未初始化")
            return
        }
        // Files of the current version whose day is before the cleanup base day are removed
        // (CommonUtils2.deleteExpiredLogs: same version/prefix match and day comparison).
        CommonUtils2.deleteExpiredLogs(exceptionCaptureVersion, "exception_capture_", ExceptionCapture.getLogDirectory(context), cleanupBaseTimeMs)

        // From here on, deleteAllLogs runs first and deleteExpiredLogs second for each logger.
        // Directory and version are read again before the second call, and the repeated null check
        // stops onCreate if the second read is null.
        val messageListDir = MessageListLogger.getLogDir(context)
        val messageListVersion = MessageListLogger.logVersion
        if (messageListVersion == null) {
            LogUploadChecks.fail("消息列表日志版本未初始化")
            return
        }
        CommonUtils2.deleteAllLogs(messageListDir, messageListVersion, "message_list_")
        val messageListExpiredDir = MessageListLogger.getLogDir(context)
        val messageListCurrentVersion = MessageListLogger.logVersion
        if (messageListCurrentVersion == null) {
            LogUploadChecks.fail("消息列表日志版本未初始化")
            return
        }
        CommonUtils2.deleteExpiredLogs(messageListCurrentVersion, "message_list_", messageListExpiredDir, cleanupBaseTimeMs)

        val unreadAlignDir = ConversationUnreadAlignLog.getLogDir(context)
        val unreadAlignVersion = ConversationUnreadAlignLog.logVersion
        if (unreadAlignVersion == null) {
            LogUploadChecks.fail("会话未读对齐日志版本未初始化")
            return
        }
        CommonUtils2.deleteAllLogs(unreadAlignDir, unreadAlignVersion, "conversation_unread_align_")
        val unreadAlignExpiredDir = ConversationUnreadAlignLog.getLogDir(context)
        val unreadAlignCurrentVersion = ConversationUnreadAlignLog.logVersion
        if (unreadAlignCurrentVersion == null) {
            LogUploadChecks.fail("会话未读对齐日志版本未初始化")
            return
        }
        CommonUtils2.deleteExpiredLogs(
            unreadAlignCurrentVersion,
            "conversation_unread_align_",
            unreadAlignExpiredDir,
            cleanupBaseTimeMs
        )

        val listJitterDir = ConversationListJitterLogger.getLogDir(context)
        val listJitterVersion = ConversationListJitterLogger.logVersion
        if (listJitterVersion == null) {
            LogUploadChecks.fail("会话列表抖动日志版本未初始化")
            return
        }
        CommonUtils2.deleteAllLogs(listJitterDir, listJitterVersion, "conversation_list_jitter_")
        val listJitterExpiredDir = ConversationListJitterLogger.getLogDir(context)
        val listJitterCurrentVersion = ConversationListJitterLogger.logVersion
        if (listJitterCurrentVersion == null) {
            LogUploadChecks.fail("会话列表抖动日志版本未初始化")
            return
        }
        CommonUtils2.deleteExpiredLogs(
            listJitterCurrentVersion,
            "conversation_list_jitter_",
            listJitterExpiredDir,
            cleanupBaseTimeMs
        )

        val msgUpdateDir = ChatMsgLogger.getLogDir(context)
        val msgUpdateVersion = ChatMsgLogger.logVersion
        if (msgUpdateVersion == null) {
            LogUploadChecks.fail("消息更新日志版本未初始化")
            return
        }
        CommonUtils2.deleteAllLogs(msgUpdateDir, msgUpdateVersion, "chat_msg_update_")
        val msgUpdateExpiredDir = ChatMsgLogger.getLogDir(context)
        val msgUpdateCurrentVersion = ChatMsgLogger.logVersion
        if (msgUpdateCurrentVersion == null) {
            LogUploadChecks.fail("消息更新日志版本未初始化")
            return
        }
        CommonUtils2.deleteExpiredLogs(msgUpdateCurrentVersion, "chat_msg_update_", msgUpdateExpiredDir, cleanupBaseTimeMs)

        // The push, contact flow, group membership, friend remark and group repeat blocks pass the
        // version straight through without a null check, so none of them returns early.
        CommonUtils2.deleteAllLogs(
            PushFullFlowLogger.getLogDirectory(context),
            PushFullFlowLogger.getLogVersion(context),
            "push_full_flow_"
        )
        val pushFullFlowDir = PushFullFlowLogger.getLogDirectory(context)
        CommonUtils2.deleteExpiredLogs(
            PushFullFlowLogger.getLogVersion(context),
            "push_full_flow_",
            pushFullFlowDir,
            cleanupBaseTimeMs
        )

        CommonUtils2.deleteAllLogs(
            ContactFlowLogger.getLogDir(context),
            ContactFlowLogger.getLogVersion(),
            "contact_flow_"
        )
        CommonUtils2.deleteAllLogs(
            ContactFlowLogger.getLogDir(context),
            ContactFlowLogger.getLogVersion(),
            "contact_flow_"
        )
        val contactFlowDir = ContactFlowLogger.getLogDir(context)
        CommonUtils2.deleteExpiredLogs(ContactFlowLogger.getLogVersion(), "contact_flow_", contactFlowDir, cleanupBaseTimeMs)

        val anrDir = AnrLogSnapshotManager.logDir(context)
        val anrVersion = AnrLogSnapshotManager.version
        if (anrVersion == null) {
            LogUploadChecks.fail("ANR诊断日志版本未初始化")
            return
        }
        CommonUtils2.deleteAllLogs(anrDir, anrVersion, "anr_diagnosis_")
        val anrExpiredDir = AnrLogSnapshotManager.logDir(context)
        val anrCurrentVersion = AnrLogSnapshotManager.version
        if (anrCurrentVersion == null) {
            LogUploadChecks.fail("ANR诊断日志版本未初始化")
            return
        }
        CommonUtils2.deleteExpiredLogs(anrCurrentVersion, "anr_diagnosis_", anrExpiredDir, cleanupBaseTimeMs)

        val recyclerViewDir = RecyclerViewLogSnapshotManager.logDir(context)
        val recyclerViewVersion = RecyclerViewLogSnapshotManager.version
        if (recyclerViewVersion == null) {
            LogUploadChecks.fail("RecyclerView性能日志版本未初始化")
            return
        }
        CommonUtils2.deleteAllLogs(recyclerViewDir, recyclerViewVersion, "recycler_view_performance_")
        val recyclerViewExpiredDir = RecyclerViewLogSnapshotManager.logDir(context)
        val recyclerViewCurrentVersion = RecyclerViewLogSnapshotManager.version
        if (recyclerViewCurrentVersion == null) {
            LogUploadChecks.fail("RecyclerView性能日志版本未初始化")
            return
        }
        CommonUtils2.deleteExpiredLogs(
            recyclerViewCurrentVersion,
            "recycler_view_performance_",
            recyclerViewExpiredDir,
            cleanupBaseTimeMs
        )

        CommonUtils2.deleteAllLogs(
            GroupMembershipAnomalyLogger.getLogDirectory(context),
            GroupMembershipAnomalyLogger.getVersion(context),
            "group_membership_anomaly_"
        )
        val groupMembershipDir = GroupMembershipAnomalyLogger.getLogDirectory(context)
        CommonUtils2.deleteExpiredLogs(
            GroupMembershipAnomalyLogger.getVersion(context),
            "group_membership_anomaly_",
            groupMembershipDir,
            cleanupBaseTimeMs
        )

        CommonUtils2.deleteAllLogs(
            FriendRemarkLeakFileLogger.getLogDir(context),
            FriendRemarkLeakFileLogger.getLogVersion(context),
            "friend_remark_leak_"
        )
        val friendRemarkDir = FriendRemarkLeakFileLogger.getLogDir(context)
        CommonUtils2.deleteExpiredLogs(
            FriendRemarkLeakFileLogger.getLogVersion(context),
            "friend_remark_leak_",
            friendRemarkDir,
            cleanupBaseTimeMs
        )

        CommonUtils2.deleteAllLogs(
            GroupRepeatLogSnapshotManager.getLogDir(context),
            GroupRepeatLogSnapshotManager.getLogVersion(),
            "group_repeat_action_"
        )
        CommonUtils2.deleteAllLogs(
            GroupRepeatLogSnapshotManager.getLogDir(context),
            GroupRepeatLogSnapshotManager.getLogVersion(),
            "group_repeat_action_"
        )
        val groupRepeatDir = GroupRepeatLogSnapshotManager.getLogDir(context)
        CommonUtils2.deleteExpiredLogs(
            GroupRepeatLogSnapshotManager.getLogVersion(),
            "group_repeat_action_",
            groupRepeatDir,
            cleanupBaseTimeMs
        )

        // 删除清理基准日之前的辅助快照目录
        val auxiliaryCutoffMs = LogTimeUtils.startOfDayMs(cleanupBaseTimeMs)
        // Only directories under log_upload_auxiliary_snapshot qualify; plain files there are
        // never removed. Children go through AppGlobals.deleteRecursively before the directory
        // itself, because File.delete only removes an empty directory.
        val auxiliaryDirs = File(context.applicationContext.cacheDir, "log_upload_auxiliary_snapshot").listFiles()
        if (auxiliaryDirs != null) {
            for (dir in auxiliaryDirs) {
                // The cutoff is compared against the directory's own lastModified time, not
                // against the times of the files inside it.
                if (dir.isDirectory && dir.lastModified() < auxiliaryCutoffMs && dir.exists()) {
                    if (dir.isDirectory) {
                        val children = dir.listFiles()
                        if (children != null) {
                            for (child in children) {
                                AppGlobals.deleteRecursively(child)
                            }
                        }
                    }
                    dir.delete()
                }
            }
        }

        // 快照构建与上传两个后台任务各自只保留一个运行实例
        val workerContext = applicationContext
        // The injected fields are copied to locals, so the coroutine lambdas below capture these
        // values instead of reading the properties later.
        val currentConfigNet = configNet
        val currentUserRepository = userRepository
        val currentOssAction = ossAction
        val workerScope = lifecycleScope
        // Bound references to this instance's callbacks are handed to ConfigSyncer, so the
        // consumers report outcomes into this service's scheduling.
        val onAttemptFinished = ::handleUploadAttemptFinished
        val onSnapshotBuildFailed = ::handleSnapshotBuildFailed
        // A consumer is launched only when the stored job is null or no longer active. The job is
        // stored in ConfigSyncer but runs in this service's lifecycleScope, so it is cancelled on
        // destroy, and the next onCreate starts a fresh one.
        val syncJob = ConfigSyncer.syncJob
        if (syncJob == null || !syncJob.isActive) {
            val workerAppContext = workerContext.applicationContext
            ConfigSyncer.syncJob = workerScope.launch(Dispatchers.IO) {
                ConfigSyncer.consumeSnapshotRequests(workerAppContext, onSnapshotBuildFailed)
            }
        }
        val retryJob = ConfigSyncer.retryJob
        if (retryJob == null || !retryJob.isActive) {
            val workerAppContext = workerContext.applicationContext
            ConfigSyncer.retryJob = workerScope.launch(Dispatchers.IO) {
                ConfigSyncer.consumeUploadRequests(
                    workerAppContext,
                    currentConfigNet,
                    currentUserRepository,
                    currentOssAction,
                    onAttemptFinished
                )
            }
        }

        // Active entries come from the list read at the start of onCreate, while passive entries
        // are read from their store again inside restorePendingPassiveUploadRequests.
        restorePendingActiveUploadRequests(restoredActivePendingRequests)
        restorePendingPassiveUploadRequests()
    }

    /**
     * 接收 App 侧投递的上传请求，校验参数后按上传来源进入不同调度链路。
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only two actions are handled; any other action or a null intent falls through to
        // START_STICKY and does nothing. A rejected upload request returns
        // START_STICKY_COMPATIBILITY after logging an error or failing a check.
        super.onStartCommand(intent, flags, startId)
        if (intent?.action == "com.valrera.petpal.action.NOTICE_LOG_RESULT") {
            // The notice runs on the IO dispatcher, and the method returns without waiting for it
            // to finish.
            lifecycleScope.launch(Dispatchers.IO) {
                ConfigSyncer.noticeLogResult(applicationContext, configNet)
            }
            return START_STICKY
        }
        if (intent?.action == "com.valrera.petpal.action.UPLOAD_RECENT_LOGS") {
            if (intent == null) {
                LogUploadChecks.fail("日志上传请求 intent 为空")
                return START_STICKY_COMPATIBILITY
            }
            // Validation stops at the first bad extra. Only the exact strings passive and active
            // are accepted as sources.
            val uploadSource = intent.getStringExtra("extra_upload_source")
            if (uploadSource.isNullOrBlank()) {
                LogUploadChecks.fail("日志上传请求缺少上传来源")
                return START_STICKY_COMPATIBILITY
            }
            if (uploadSource != "passive" && uploadSource != "active") {
                AppLogger.logError("日志上传请求上传来源非法: $uploadSource")
                return START_STICKY_COMPATIBILITY
            }
            // featurePointName is null when the extra is absent. A present but blank value is
            // rejected, so any non-null name has non-blank text.
            val featurePointName = if (intent.hasExtra("extra_upload_feature_point_name")) {
                intent.getStringExtra("extra_upload_feature_point_name")
            } else {
                null
            }
            if (featurePointName != null && featurePointName.isBlank()) {
                LogUploadChecks.fail("日志上传请求业务场景为空")
                return START_STICKY_COMPATIBILITY
            }
            // A missing delay reads as -1 and is rejected. Together with the two source checks
            // that follow, every accepted request has collectDelayMs 0, so buildCollectDueTimeMs
            // returns the current time for these requests.
            val collectDelayMs = intent.getLongExtra("extra_upload_collect_delay_ms", -1L)
            if (collectDelayMs < 0L) {
                AppLogger.logError("日志上传请求聚合时长非法: $collectDelayMs")
                return START_STICKY_COMPATIBILITY
            }
            if (uploadSource == "active" && collectDelayMs != 0L) {
                AppLogger.logError("主动日志上传不允许携带聚合时长: $collectDelayMs")
                return START_STICKY_COMPATIBILITY
            }
            if (uploadSource == "passive" && collectDelayMs != 0L) {
                AppLogger.logError("被动日志上传不允许携带聚合时长: $collectDelayMs")
                return START_STICKY_COMPATIBILITY
            }
            if (!intent.hasExtra("extra_upload_signal_time_ms")) {
                LogUploadChecks.fail("日志上传请求缺少触发时间")
                return START_STICKY_COMPATIBILITY
            }
            // hasExtra is checked first, so a missing extra never reaches this check; a stored
            // value of zero or below is still rejected.
            val signalTimeMs = intent.getLongExtra("extra_upload_signal_time_ms", -1L)
            if (signalTimeMs <= 0L) {
                AppLogger.logError("日志上传请求触发时间非法: $signalTimeMs")
                return START_STICKY_COMPATIBILITY
            }
            if (!intent.hasExtra("extra_upload_retry_count")) {
                LogUploadChecks.fail("日志上传请求缺少重试次数")
                return START_STICKY_COMPATIBILITY
            }
            // A negative retry count is rejected; zero is the normal value for a first attempt.
            val retryCount = intent.getIntExtra("extra_upload_retry_count", -1)
            if (retryCount < 0) {
                AppLogger.logError("日志上传请求重试次数非法: $retryCount")
                return START_STICKY_COMPATIBILITY
            }
            if (!intent.hasExtra("extra_upload_first_retry_time_ms")) {
                LogUploadChecks.fail("日志上传请求缺少首次重试时间")
                return START_STICKY_COMPATIBILITY
            }
            // No local check is made on this value. It goes to validateRetryState together with
            // retryCount, and onStartCommand carries on without using any result from that call.
            val firstRetryTimeMs = intent.getLongExtra("extra_upload_first_retry_time_ms", -1L)
            ActiveLogUploadDelayStore.validateRetryState(retryCount, firstRetryTimeMs)
            // An absent extra gives an empty list. A present extra must be a non-blank JSON array
            // with at least one element; null, blank and empty all fail with the same message.
            val incidentMetas = if (!intent.hasExtra("extra_incident_metas")) {
                emptyList()
            } else {
                val rawIncidentMetas = intent.getStringExtra("extra_incident_metas")
                when {
                    rawIncidentMetas == null -> {
                        LogUploadChecks.fail("日志上传请求Incident列表为空")
                        return START_STICKY_COMPATIBILITY
                    }

                    rawIncidentMetas.isBlank() -> {
                        LogUploadChecks.fail("日志上传请求Incident列表为空")
                        return START_STICKY_COMPATIBILITY
                    }

                    else -> {
                        val incidentArray = JSONArray(rawIncidentMetas)
                        if (incidentArray.length() <= 0) {
                            LogUploadChecks.fail("日志上传请求Incident列表为空")
                            return START_STICKY_COMPATIBILITY
                        } else {
                            val list = mutableListOf<IncidentUploadMetaEntity>()
                            for (index in 0 until incidentArray.length()) {
                                val item = incidentArray.getJSONObject(index)
                                val entity = IncidentUploadMetaEntity(
                                    incidentId = item.getString("incidentId"),
                                    signature = item.getString("signature"),
                                    severity = item.getString("severity"),
                                    domain = item.getString("domain"),
                                    sceneKey = item.getString("sceneKey")
                                )
                                // Each item is cached by its sceneKey as soon as it is parsed,
                                // before the whole list is normalized. The value of this branch is
                                // whatever normalizeIncidentMetas returns.
                                ConfigSyncer.saveIncidentCache(
                                    sceneKey = entity.sceneKey,
                                    incidentEntity = entity
                                )
                                list += entity
                            }

                            ConfigSyncer.normalizeIncidentMetas(list)
                        }
                    }
                }
            }

            // collectEndTimeMs starts equal to signalTimeMs. The active path later replaces it
            // with the current time when it sends the request in enqueueCollectReadyActiveRequest.
            val uploadRequest = UploadSnapshotRequestEntity(
                signalTimeMs = signalTimeMs,
                collectEndTimeMs = signalTimeMs,
                uploadSource = uploadSource,
                featurePointName = featurePointName,
                incidentMetas = incidentMetas,
                collectDelayMs = collectDelayMs,
                retryCount = retryCount,
                firstRetryTimeMs = firstRetryTimeMs
            )
            // Both sources arrive here; enqueueUploadRequest decides between the delayed path and
            // immediate delivery.
            enqueueUploadRequest(uploadRequest)
        }

        return START_STICKY
    }

    /**
     * 把上传快照请求投递给上传管理器。
     */
    suspend fun enqueueUploadRequestToManager(uploadRequest: UploadSnapshotRequestEntity) {
        // Every path in this class that gives a request to ConfigSyncer goes through this method:
        // immediate delivery, passive delay jobs and active delay jobs.
        ConfigSyncer.enqueuePreparedRequest(uploadRequest)
    }

    /**
     * 主动上传进入延迟调度，其余请求立即投递。
     */
    private fun enqueueUploadRequest(uploadRequest: UploadSnapshotRequestEntity) {
        // Any source other than the exact string active is delivered at once. Passing true for
        // cancelLastJob makes the store take the whole request through enqueueSnapshotRequest,
        // instead of only moving the due time of an existing entry.
        if (uploadRequest.uploadSource != "active") {
            enqueueUploadRequestNow(uploadRequest)
            return
        }

        scheduleDelayedActiveUpload(uploadRequest = uploadRequest, cancelLastJob = true)
    }

    /**
     * 在后台协程中立即投递上传请求。
     */
    private fun enqueueUploadRequestNow(uploadRequest: UploadSnapshotRequestEntity) {
        // The caller does not wait for delivery, and the launch is cancelled along with the
        // service lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            enqueueUploadRequestToManager(uploadRequest)
        }
    }

    /**
     * 调度主动上传延迟任务。
     *
     * 同一延迟 key 已有进行中的任务时合并到期时间并重启该任务，否则创建新的延迟任务。
     */
    private fun scheduleDelayedActiveUpload(
        uploadRequest: UploadSnapshotRequestEntity,
        cancelLastJob: Boolean,
        defaultDueTimeMs: Long = buildCollectDueTimeMs(uploadRequest)
    ) {
        // Unless a caller passes one, the default due time is computed from collectDelayMs. It is
        // then raised to the ten-minute floor. Example: last attempt at 1_000_000 and default due
        // 1_200_000 give max(1_200_000, 1_600_000) = 1_600_000.
        val dueTimeMs = buildActiveUploadDueTimeMs(defaultDueTimeMs)
        val uploadDelayKey = buildActiveUploadDelayKey(uploadRequest)
        // This lookup uses the day-based key from buildActiveUploadDelayKey, while
        // startActiveDelayJob and rescheduleActiveDelayJob index the map by pendingRequest.key
        // from the store. Both branches persist first and stop when the store returns null. They
        // differ only in that the live job is cancelled before the new one starts.
        val existingJob = activeUploadDelayJobs[uploadDelayKey]
        if (existingJob != null && existingJob.isActive) {
            val pendingRequest = mergeActiveSignalIfNeeded(uploadRequest, cancelLastJob, dueTimeMs) ?: return
            rescheduleActiveDelayJob(pendingRequest)
        } else {
            val pendingRequest = obtainActivePendingForSchedule(uploadRequest, cancelLastJob, dueTimeMs) ?: return
            startActiveDelayJob(pendingRequest)
        }
    }

    /**
     * 计算当前轮次采集截止时间，即当前时间加聚合时长。
     */
    private fun buildCollectDueTimeMs(uploadRequest: UploadSnapshotRequestEntity): Long {
        // A negative delay yields 0, a due time at the epoch. delayUntil treats that as already
        // passed unless the ten-minute floor raises it.
        if (uploadRequest.collectDelayMs < 0L) {
            AppLogger.logError("主动日志上传聚合时长非法: ${uploadRequest.collectDelayMs}")
            return 0L
        }
        return System.currentTimeMillis() + uploadRequest.collectDelayMs
    }

    /**
     * 计算当前轮次采集任务允许开始执行的时间，不早于上次上传时间之后 10 分钟。
     */
    private fun buildActiveUploadDueTimeMs(defaultDueTimeMs: Long): Long {
        // When getLastAttemptTime returns null, the due time passes through unchanged; otherwise
        // the result is never earlier than that time plus 600_000 ms.
        val nextUploadTimeMs = ActiveLogUploadDelayStore.getLastAttemptTime(applicationContext)?.plus(600_000L)
        return nextUploadTimeMs?.let { maxOf(defaultDueTimeMs, it) } ?: defaultDueTimeMs
    }

    /**
     * 返回主动上传的延迟任务 key，由上传来源、触发日和业务场景组成。
     */
    private fun buildActiveUploadDelayKey(uploadRequest: UploadSnapshotRequestEntity): String {
        // Example: source active, a day start of 86_400_000 and feature x give active:86400000:x;
        // without a feature the key is active:86400000. Requests on the same day with the same
        // feature share one key even when their signal times differ.
        val signalTimeMs = uploadRequest.signalTimeMs
        val uploadSource = uploadRequest.uploadSource
        val featurePointName = uploadRequest.featurePointName
        val signalDayMs = LogTimeUtils.startOfDayMs(signalTimeMs)
        if (featurePointName == null) {
            return "$uploadSource:$signalDayMs"
        }
        return "$uploadSource:$signalDayMs:$featurePointName"
    }

    /**
     * 把当前主动上传到期时间并入持久化延迟设置。
     */
    private fun mergeActiveSignalIfNeeded(
        uploadRequest: UploadSnapshotRequestEntity,
        cancelLastJob: Boolean,
        dueTimeMs: Long
    ): ActiveLogUploadPendingRequestEntity? {
        // With cancelLastJob true, the whole request goes to enqueueSnapshotRequest. With false,
        // as on the gate and retry paths, only the due time of an entry already stored is moved;
        // that entry is keyed by exact signal time, source and feature. The method returns
        // whatever the store returns, null included.
        return if (cancelLastJob) {
            ActiveLogUploadDelayStore.enqueueSnapshotRequest(
                context = applicationContext,
                snapshotRequest = uploadRequest,
                dueTimeMs = dueTimeMs
            )
        } else {
            val context = applicationContext
            // Only the false branch holds the store's monitor in this method; the true branch
            // takes no lock here.
            synchronized(ActiveLogUploadDelayStore) {
                ActiveLogUploadDelayStore.rescheduleRequest(
                    context = context,
                    requestKey = ActiveLogUploadDelayStore.buildRequestKey(
                        uploadRequest.signalTimeMs,
                        uploadRequest.uploadSource,
                        uploadRequest.featurePointName
                    ),
                    newDueTimeMs = dueTimeMs
                )
            }
        }
    }

    /**
     * 获取待调度的主动上传延迟设置。
     */
    private fun obtainActivePendingForSchedule(
        uploadRequest: UploadSnapshotRequestEntity,
        cancelLastJob: Boolean,
        dueTimeMs: Long
    ): ActiveLogUploadPendingRequestEntity? {
        // It makes the same store calls as mergeActiveSignalIfNeeded. Whether an existing job is
        // cancelled is decided by the caller, scheduleDelayedActiveUpload.
        return if (cancelLastJob) {
            ActiveLogUploadDelayStore.enqueueSnapshotRequest(
                context = applicationContext,
                snapshotRequest = uploadRequest,
                dueTimeMs = dueTimeMs
            )
        } else {
            val context = applicationContext
            synchronized(ActiveLogUploadDelayStore) {
                ActiveLogUploadDelayStore.rescheduleRequest(
                    context = context,
                    requestKey = ActiveLogUploadDelayStore.buildRequestKey(
                        uploadRequest.signalTimeMs,
                        uploadRequest.uploadSource,
                        uploadRequest.featurePointName
                    ),
                    newDueTimeMs = dueTimeMs
                )
            }
        }
    }

    /**
     * 为被动补传请求启动延迟任务，同一 key 已有进行中的任务时不重复创建。
     */
    private fun scheduleDelayedPassiveUpload(pendingRequest: PassiveLogUploadPendingRequestEntity) {
        // Unlike the active path, a live job for the key is kept, and it goes on waiting for its
        // original due time. The map entry is not removed when a job completes; the isActive check
        // lets a finished entry be replaced.
        val existingJob = passiveUploadDelayJobs[pendingRequest.key]
        if (existingJob != null && existingJob.isActive) {
            return
        }

        // After the wait, the pending entry captured at scheduling is converted. An invalid entry
        // yields null and nothing is sent.
        passiveUploadDelayJobs[pendingRequest.key] = lifecycleScope.launch(Dispatchers.IO) {
            delayUntil(pendingRequest.dueTimeMs)
            val snapshotRequest = toUploadSnapshotRequest(pendingRequest) ?: return@launch
            enqueueUploadRequestToManager(snapshotRequest)
        }
    }

    /**
     * 取消同一 key 的旧延迟任务后重新启动。
     */
    private fun rescheduleActiveDelayJob(pendingRequest: ActiveLogUploadPendingRequestEntity) {
        // Cancelling and then replacing under the same key leaves only the newest job in the map.
        activeUploadDelayJobs[pendingRequest.key]?.cancel()
        startActiveDelayJob(pendingRequest)
    }

    /**
     * 创建并启动主动上传延迟任务，到期后投递上传请求。
     */
    fun startActiveDelayJob(pendingRequest: ActiveLogUploadPendingRequestEntity) {
        // The job is put in the map after launch. If it finishes before the put, the map holds a
        // completed job, which the isActive checks treat as absent.
        val key = pendingRequest.key
        val delayJob = lifecycleScope.launch(Dispatchers.IO) {
            delayUntil(pendingRequest.dueTimeMs)
            enqueueCollectReadyActiveRequest(pendingRequest)
            // coroutineContext[Job] is this coroutine's own job. The two-argument remove only
            // clears the entry while it still points at this job, so a newer job started under the
            // same key is never dropped.
            activeUploadDelayJobs.remove(key, coroutineContext[Job])
        }
        activeUploadDelayJobs[key] = delayJob
    }

    /**
     * 受限速门控时推迟任务，否则以当前时间作为采集截止时间投递上传。
     */
    suspend fun enqueueCollectReadyActiveRequest(latestPendingRequest: ActiveLogUploadPendingRequestEntity) {
        // When the gate returns a time, nothing is sent now. The store entry moves to that time
        // and a new job takes this key in the map, so the remove in startActiveDelayJob no longer
        // matches and leaves the new job in place.
        val dueTimeMs = obtainActiveUploadGateDueTime()
        if (dueTimeMs != null) {
            rescheduleActiveUploadByGate(latestPendingRequest, dueTimeMs)
            return
        }

        val snapshotRequest = toUploadSnapshotRequest(latestPendingRequest)
        // Example: signal 1_000 and now 5_000 send the request with collectEndTimeMs 5_000. A
        // clock reading of 900, earlier than the signal, sends nothing and leaves the store entry
        // untouched by this method.
        val collectStartTimeMs = snapshotRequest.signalTimeMs
        val collectEndTimeMs = System.currentTimeMillis()
        if (collectEndTimeMs <= 0L) {
            AppLogger.logError("日志上传采集截止时间非法: $collectEndTimeMs")
            return
        }
        if (collectEndTimeMs < collectStartTimeMs) {
            LogUploadChecks.failWithValue(
                collectEndTimeMs,
                "日志上传采集截止时间早于触发时间: signal=$collectStartTimeMs,collectEnd="
            )
            return
        }

        enqueueUploadRequestToManager(snapshotRequest.copy(collectEndTimeMs = collectEndTimeMs))
    }

    /**
     * 返回限速门控下次允许上传的时间，未受限时为 null。
     */
    private fun obtainActiveUploadGateDueTime(): Long? {
        return ActiveLogUploadDelayStore.computeNextUploadTime(
            context = applicationContext,
            nowMs = System.currentTimeMillis()
        )
    }

    /**
     * 按门控时间更新延迟设置并重新启动延迟任务。
     */
    private fun rescheduleActiveUploadByGate(pendingRequest: ActiveLogUploadPendingRequestEntity, dueTimeMs: Long) {
        // If rescheduleRequest returns null, no job is started, so the request is no longer
        // scheduled in this process.
        val updatedRequest = ActiveLogUploadDelayStore.rescheduleRequest(
            context = applicationContext,
            requestKey = pendingRequest.key,
            newDueTimeMs = dueTimeMs
        ) ?: return
        startActiveDelayJob(updatedRequest)
    }

    /**
     * 上传结束后的回调，按上传来源分别处理。
     */
    fun handleUploadAttemptFinished(
        uploadRequest: LogUploadRequestEntity,
        status: LogUploadAttemptStatus
    ) {
        // Any source that is not exactly active is handled as passive.
        if (uploadRequest.uploadSource == "active") {
            handleActiveUploadAttemptFinished(uploadRequest, status)
            return
        }

        handlePassiveUploadAttemptFinished(uploadRequest, status)
    }

    /**
     * 快照构建失败时按上传来源调度重试。
     */
    fun handleSnapshotBuildFailed(
        uploadRequest: UploadSnapshotRequestEntity
    ) {
        // As in handleUploadAttemptFinished, any source other than active takes the passive retry
        // path.
        if (uploadRequest.uploadSource == "active") {
            scheduleRetryActiveUpload(uploadRequest)
            return
        }
        scheduleRetryPassiveUpload(uploadRequest)
    }

    /**
     * 根据主动上传结果移除延迟设置、调度重试或按门控重新调度。
     */
    private fun handleActiveUploadAttemptFinished(
        uploadRequest: LogUploadRequestEntity,
        status: LogUploadAttemptStatus
    ) {
        // SUCCESS, SKIP_NO_BUSINESS_DATA and FAILED_TERMINAL remove the stored request.
        // FAILED_RETRYABLE counts a retry, and SKIP_LIMITED reschedules without counting one.
        when (status) {
            LogUploadAttemptStatus.SUCCESS,
            LogUploadAttemptStatus.SKIP_NO_BUSINESS_DATA -> {
                removePendingActiveUpload(uploadRequest)
            }

            LogUploadAttemptStatus.FAILED_RETRYABLE -> {
                scheduleRetryActiveUpload(uploadRequest)
            }

            LogUploadAttemptStatus.SKIP_LIMITED -> {
                scheduleGateBlockedActiveUpload(uploadRequest)
            }

            LogUploadAttemptStatus.FAILED_TERMINAL -> {
                removePendingActiveUpload(uploadRequest)
            }
        }
    }

    /**
     * 根据被动补传结果决定是否移除延迟设置或调度下一次重试。
     */
    private fun handlePassiveUploadAttemptFinished(
        uploadRequest: LogUploadRequestEntity,
        status: LogUploadAttemptStatus
    ) {
        // Passive requests are retried only on FAILED_RETRYABLE. Every other status, SKIP_LIMITED
        // included, removes the stored entry.
        when (status) {
            LogUploadAttemptStatus.SUCCESS -> {
                removePendingPassiveUpload(uploadRequest)
            }

            LogUploadAttemptStatus.SKIP_NO_BUSINESS_DATA -> {
                removePendingPassiveUpload(uploadRequest)
            }

            LogUploadAttemptStatus.FAILED_RETRYABLE -> {
                scheduleRetryPassiveUpload(uploadRequest)
            }

            LogUploadAttemptStatus.FAILED_TERMINAL -> {
                removePendingPassiveUpload(uploadRequest)
            }

            LogUploadAttemptStatus.SKIP_LIMITED -> {
                removePendingPassiveUpload(uploadRequest)
            }
        }
    }

    /**
     * 从持久化延迟设置中移除主动上传请求。
     */
    private fun removePendingActiveUpload(uploadRequest: LogUploadRequestEntity) {
        // Load, remove and save happen in one critical section on the store, relative to the other
        // blocks here that also hold its monitor. An absent key leaves the map unchanged, but it
        // is still saved.
        val context = applicationContext
        synchronized(ActiveLogUploadDelayStore) {
            val pendingRequests = ActiveLogUploadDelayStore.loadPendingRequests(context)
            pendingRequests.remove(
                ActiveLogUploadDelayStore.buildRequestKey(
                    uploadRequest.signalTimeMs,
                    uploadRequest.uploadSource,
                    uploadRequest.featurePointName
                )
            )
            ActiveLogUploadDelayStore.savePendingRequests(context, pendingRequests)
        }
    }

    /**
     * 从持久化延迟设置中移除被动补传请求。
     */
    private fun removePendingPassiveUpload(uploadRequest: LogUploadRequestEntity) {
        // Only the signal time is passed, and the in-memory passiveUploadDelayJobs map is not
        // touched.
        PassiveLogUploadDelayStore.removeRequest(
            context = applicationContext,
            triggerTimeMs = uploadRequest.signalTimeMs
        )
    }

    /**
     * 主动上传被门控跳过后，以当前时间为基准重新调度，不增加重试次数。
     */
    private fun scheduleGateBlockedActiveUpload(uploadRequest: LogUploadRequestEntity) {
        // collectDelayMs is forced to 0 and the retry fields are copied unchanged, so the gate
        // path never counts a retry. The due time starts at now and is then raised to the
        // ten-minute floor. cancelLastJob false means only an existing store entry is moved.
        val delayedUploadRequest = UploadSnapshotRequestEntity(
            signalTimeMs = uploadRequest.signalTimeMs,
            collectEndTimeMs = uploadRequest.collectEndTimeMs,
            uploadSource = uploadRequest.uploadSource,
            featurePointName = uploadRequest.featurePointName,
            incidentMetas = uploadRequest.incidentMetas,
            collectDelayMs = 0L,
            retryCount = uploadRequest.retryCount,
            firstRetryTimeMs = uploadRequest.firstRetryTimeMs
        )
        scheduleDelayedActiveUpload(
            uploadRequest = delayedUploadRequest,
            cancelLastJob = false,
            defaultDueTimeMs = System.currentTimeMillis()
        )
    }

    /**
     * 服务创建时恢复持久化的主动上传延迟任务。
     */
    private fun restorePendingActiveUploadRequests(
        pendingRequests: List<ActiveLogUploadPendingRequestEntity>
    ) {
        // Each restored entry is rescheduled on its own; an entry the store cannot reschedule is
        // skipped without affecting the others.
        pendingRequests.forEach { pendingRequest ->
            scheduleRestoredActiveUpload(pendingRequest)
        }
    }

    /**
     * 重建一条主动上传延迟任务。
     */
    private fun scheduleRestoredActiveUpload(pendingRequest: ActiveLogUploadPendingRequestEntity) {
        // The stored due time is raised to the ten-minute floor and written back. Example: stored
        // due 500_000 with last attempt 200_000 becomes 800_000. A null from rescheduleRequest
        // skips the entry.
        val dueTimeMs = buildActiveUploadDueTimeMs(pendingRequest.dueTimeMs)
        val restoredRequest = ActiveLogUploadDelayStore.rescheduleRequest(
            context = applicationContext,
            requestKey = pendingRequest.key,
            newDueTimeMs = dueTimeMs
        ) ?: return
        // A live job under the same key is cancelled before the restored one starts, so at most
        // one job per key remains in the map.
        val existingJob = activeUploadDelayJobs[restoredRequest.key]
        if (existingJob != null && existingJob.isActive) {
            rescheduleActiveDelayJob(restoredRequest)
            return
        }
        startActiveDelayJob(restoredRequest)
    }

    /**
     * 恢复持久化的被动补传任务。
     */
    private fun restorePendingPassiveUploadRequests() {
        // The store is read while holding its monitor and scheduled outside it; toList takes a
        // snapshot, so later writes to the store do not change this loop.
        val pendingRequests = synchronized(PassiveLogUploadDelayStore) {
            PassiveLogUploadDelayStore.getPendingRequests(applicationContext).values.toList()
        }
        pendingRequests.forEach { pendingRequest ->
            scheduleDelayedPassiveUpload(pendingRequest)
        }
    }

    /**
     * 把被动补传延迟设置转换为上传快照请求，业务场景为空。
     */
    internal fun toUploadSnapshotRequest(pendingRequest: PassiveLogUploadPendingRequestEntity): UploadSnapshotRequestEntity? {
        // The result of validateRetryState does not stop the conversion; only the time checks
        // return null. Example: signal 1_000 with collect end 900 gives null, and with collect end
        // 1_000 it is accepted. The passive request carries no feature name and no incidents.
        val signalTimeMs = pendingRequest.signalTimeMs
        val collectEndTimeMs = pendingRequest.collectEndTimeMs
        val retryCount = pendingRequest.retryCount
        val firstRetryTimeMs = pendingRequest.firstRetryTimeMs
        ActiveLogUploadDelayStore.validateRetryState(retryCount, firstRetryTimeMs)
        if (signalTimeMs <= 0L || collectEndTimeMs < signalTimeMs) {
            LogUploadChecks.failWithValue(
                collectEndTimeMs,
                "被动日志重试采集时间非法: signal=$signalTimeMs,collectEnd="
            )
            return null
        }
        return UploadSnapshotRequestEntity(
            signalTimeMs = signalTimeMs,
            collectEndTimeMs = collectEndTimeMs,
            uploadSource = "passive",
            featurePointName = null,
            incidentMetas = emptyList(),
            collectDelayMs = 0L,
            retryCount = retryCount,
            firstRetryTimeMs = firstRetryTimeMs
        )
    }

    /**
     * 把主动上传延迟设置转换为上传快照请求。
     */
    internal fun toUploadSnapshotRequest(pendingRequest: ActiveLogUploadPendingRequestEntity): UploadSnapshotRequestEntity {
        // Every field is carried over, with latestSignalTimeMs as the collect end.
        // enqueueCollectReadyActiveRequest later overwrites that end with the current time.
        return UploadSnapshotRequestEntity(
            signalTimeMs = pendingRequest.signalTimeMs,
            collectEndTimeMs = pendingRequest.latestSignalTimeMs,
            uploadSource = pendingRequest.uploadSource,
            featurePointName = pendingRequest.featurePointName,
            incidentMetas = pendingRequest.incidentMetas,
            collectDelayMs = pendingRequest.collectDelayMs,
            retryCount = pendingRequest.retryCount,
            firstRetryTimeMs = pendingRequest.firstRetryTimeMs
        )
    }

    /**
     * Reduces an upload outcome to the store key parts: signal time, source as the reason and
     * feature name as the log id.
     */
    private fun scheduleRetryActiveUpload(uploadRequest: LogUploadRequestEntity) {
        scheduleRetryActiveUpload(
            triggerTimeMs = uploadRequest.signalTimeMs,
            triggerReason = uploadRequest.uploadSource,
            triggerLogId = uploadRequest.featurePointName
        )
    }

    /**
     * Used when a snapshot build fails; it reduces the request to the same key parts as the other
     * overload.
     */
    private fun scheduleRetryActiveUpload(uploadRequest: UploadSnapshotRequestEntity) {
        scheduleRetryActiveUpload(
            triggerTimeMs = uploadRequest.signalTimeMs,
            triggerReason = uploadRequest.uploadSource,
            triggerLogId = uploadRequest.featurePointName
        )
    }

    /**
     * 主动上传重试：增加重试次数并立即重新调度；超过 6 次或距首次重试超过 24 小时则移除。
     */
    private fun scheduleRetryActiveUpload(
        triggerTimeMs: Long,
        triggerReason: String,
        triggerLogId: String?
    ) {
        val now = System.currentTimeMillis()
        val context = applicationContext
        // The read, limit check and save all run while holding the store's monitor. Because
        // synchronized is an inline function, the return statements inside leave the whole method,
        // and nothing is scheduled.
        val snapshotRequest = synchronized(ActiveLogUploadDelayStore) {
            if (now <= 0L || now < now) {
                throw IllegalArgumentException("主动日志重试时间非法: retry=$now,due=$now")
            }

            val pendingRequests = ActiveLogUploadDelayStore.loadPendingRequests(context)
            val key = ActiveLogUploadDelayStore.buildRequestKey(triggerTimeMs, triggerReason, triggerLogId)
            // No stored entry means the request has already been removed, so nothing is retried.
            val pendingRequest = pendingRequests[key] ?: return
            // firstRetryTimeMs is set at the first retry and kept on every later one.
            val firstRetryTimeMs = if (pendingRequest.firstRetryTimeMs > 0L) {
                pendingRequest.firstRetryTimeMs
            } else {
                now
            }
            // Example: retryCount 6 becomes 7 and is removed. Count 2 with a first retry
            // 90_000_000 ms ago, more than 24 hours, is removed. Count 2 with a first retry one
            // hour ago is saved with count 3, due now.
            val nextRetryCount = pendingRequest.retryCount + 1
            if (nextRetryCount > 6 ||
                now - firstRetryTimeMs > 86_400_000L
            ) {
                pendingRequests.remove(key)
                ActiveLogUploadDelayStore.savePendingRequests(context, pendingRequests)
                return
            }
            // Due time is set to now, but scheduleDelayedActiveUpload then raises it to at least
            // the last attempt time plus 10 minutes.
            val nextRequest = pendingRequest.copy(
                dueTimeMs = now,
                retryCount = nextRetryCount,
                firstRetryTimeMs = firstRetryTimeMs
            )
            ActiveLogUploadDelayStore.validatePendingRequest(nextRequest)
            pendingRequests[key] = nextRequest
            ActiveLogUploadDelayStore.savePendingRequests(context, pendingRequests)
            nextRequest
        }

        // Scheduling happens after the monitor is released. cancelLastJob false sends it through
        // rescheduleRequest on the entry just saved.
        scheduleDelayedActiveUpload(
            uploadRequest = toUploadSnapshotRequest(snapshotRequest),
            cancelLastJob = false,
            defaultDueTimeMs = snapshotRequest.dueTimeMs
        )
    }

    /**
     * The retry count and first retry time come from the request itself, not from the store.
     */
    private fun scheduleRetryPassiveUpload(uploadRequest: LogUploadRequestEntity) {
        scheduleRetryPassiveUpload(
            signalTimeMs = uploadRequest.signalTimeMs,
            collectEndTimeMs = uploadRequest.collectEndTimeMs,
            retryCount = uploadRequest.retryCount,
            firstRetryTimeMs = uploadRequest.firstRetryTimeMs
        )
    }

    /**
     * Used when a snapshot build fails; it passes the same fields as the other overload.
     */
    private fun scheduleRetryPassiveUpload(uploadRequest: UploadSnapshotRequestEntity) {
        scheduleRetryPassiveUpload(
            signalTimeMs = uploadRequest.signalTimeMs,
            collectEndTimeMs = uploadRequest.collectEndTimeMs,
            retryCount = uploadRequest.retryCount,
            firstRetryTimeMs = uploadRequest.firstRetryTimeMs
        )
    }

    /**
     * 被动补传重试：最多重试 2 次，每次在 10 分钟后执行；超过次数则移除。
     */
    private fun scheduleRetryPassiveUpload(
        signalTimeMs: Long,
        collectEndTimeMs: Long,
        retryCount: Int,
        firstRetryTimeMs: Long
    ) {
        // Example: retryCount 0 becomes 1, due in 10 minutes; 1 becomes 2; 2 becomes 3, which
        // exceeds 2, so the stored entry is removed and nothing is scheduled.
        val nextRetryCount = retryCount + 1
        if (nextRetryCount > 2) {
            PassiveLogUploadDelayStore.removeRequest(applicationContext, signalTimeMs)
            return
        }
        val now = System.currentTimeMillis()
        val context = applicationContext
        val dueTimeMs = now + 600_000L
        // The first retry time is set once, when no positive value came in, and is carried
        // unchanged afterwards.
        val firstRetryTime = if (firstRetryTimeMs > 0L) firstRetryTimeMs else now
        // The entry is rebuilt under the key passive:<signalTimeMs> and replaces any entry with
        // that key. The store's monitor covers validation, read, put and save.
        val pendingRequest = synchronized(PassiveLogUploadDelayStore) {
            val nextPendingRequest = PassiveLogUploadPendingRequestEntity(
                key = "passive:$signalTimeMs",
                signalTimeMs = signalTimeMs,
                collectEndTimeMs = collectEndTimeMs,
                dueTimeMs = dueTimeMs,
                retryCount = nextRetryCount,
                firstRetryTimeMs = firstRetryTime
            )
            PassiveLogUploadDelayStore.ensureValidPendingRequest(nextPendingRequest)
            val pendingRequests = PassiveLogUploadDelayStore.getPendingRequests(context)
            pendingRequests[nextPendingRequest.key] = nextPendingRequest
            PassiveLogUploadDelayStore.savePendingRequests(context, pendingRequests)
            nextPendingRequest
        }
        // If a passive job for this key is still active, scheduleDelayedPassiveUpload keeps it,
        // and the new due time is only read back when the store is restored.
        scheduleDelayedPassiveUpload(pendingRequest)
    }

    /**
     * 挂起到指定时间点，时间已过时立即返回。
     */
    suspend fun delayUntil(dueTimeMs: Long) {
        // Example: due 10_000 and now 4_000 give a 6_000 ms delay, while a due time at or before
        // now does not suspend at all. delay can be cancelled, so a cancelled job stops here.
        val delayMs = dueTimeMs - System.currentTimeMillis()
        if (delayMs > 0L) {
            delay(delayMs)
        }
    }
}
