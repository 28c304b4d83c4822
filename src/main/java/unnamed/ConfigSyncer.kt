package unnamed

import android.content.Context
import android.content.Intent
import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.oss.Oss11LogFileViewModel
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.entity.config.LogUploadRequestEntity
import com.valrera.petpal.core.entity.config.LogUploadSnapshotEntity
import com.valrera.petpal.core.entity.config.RequestLogReportNetEntity
import com.valrera.petpal.core.entity.config.UploadSnapshotRequestEntity
import com.valrera.petpal.core.entity.config.ZipCreateResultEntity
import com.valrera.petpal.core.entity.log.IncidentUploadMetaEntity
import com.valrera.petpal.service.LogUploadAttemptStatus
import com.valrera.petpal.service.LogUploadService
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject

/**
 * Log configuration at start-up. In this build the log switches and thresholds come from the app's
 * resources (EnableConfig), read where they are used, so sync has no remote configuration to pull
 * and only notes that the log module is configured.
 *
 * It is also the log-upload manager that LogUploadService drives: upload intents are built here
 * (buildLogUploadIntent/startService, used by the loggers' uploaders and the log-pull command),
 * snapshot requests go through consumeSnapshotRequests (the named log files of the request's days
 * are collected) and the prepared requests through consumeUploadRequests (zip, OSS upload via
 * IOssAction, report to the server, result handed back to the service).
 */
object ConfigSyncer {

    private const val TAG = "LogUploadServiceManager"

    @Volatile
    var lastSyncMillis: Long = 0L
        private set

    fun sync(context: Context) {
        lastSyncMillis = System.currentTimeMillis()
        PplogHelper.debug("ConfigSyncer", "函数（sync），日志配置来自本地资源，package=${context.packageName}")
    }

    /** The running snapshot worker (consumeSnapshotRequests) of the service, if any. */
    @Volatile
    var syncJob: Job? = null

    /** The running upload worker (consumeUploadRequests) of the service, if any. */
    @Volatile
    var retryJob: Job? = null

    /** Snapshot requests handed over by the service, consumed by consumeSnapshotRequests. */
    lateinit var snapshotRequestFlow: MutableSharedFlow<UploadSnapshotRequestEntity>

    /** Requests with their collected log files, consumed by consumeUploadRequests. */
    lateinit var uploadRequestFlow: MutableSharedFlow<LogUploadRequestEntity>

    /** The last incident seen for each scene key (saveIncidentCache). */
    private val incidentCache = ConcurrentHashMap<String, IncidentUploadMetaEntity>()

    /**
     * Creates the two request queues once per process. The service calls it first in onCreate, so
     * the workers it launches and the requests it enqueues later always find them.
     */
    @Synchronized
    fun start() {
        if (!::snapshotRequestFlow.isInitialized) {
            snapshotRequestFlow = MutableSharedFlow()
        }
        if (!::uploadRequestFlow.isInitialized) {
            uploadRequestFlow = MutableSharedFlow()
        }
    }

    /**
     * The intent LogUploadService.onStartCommand reads for action UPLOAD_RECENT_LOGS. The scene
     * extra is left out when there is none, and the incident list only when it is empty.
     */
    @JvmStatic
    fun buildLogUploadIntent(
        context: Context,
        signalTimeMs: Long,
        uploadSource: String,
        featurePointName: String?,
        incidentMetas: List<IncidentUploadMetaEntity>,
        collectDelayMs: Long,
        retryCount: Int,
        firstRetryTimeMs: Long
    ): Intent {
        val intent = Intent(context.applicationContext, LogUploadService::class.java)
        intent.action = "com.valrera.petpal.action.UPLOAD_RECENT_LOGS"
        intent.putExtra("extra_upload_source", uploadSource)
        if (featurePointName != null) {
            intent.putExtra("extra_upload_feature_point_name", featurePointName)
        }
        intent.putExtra("extra_upload_collect_delay_ms", collectDelayMs)
        intent.putExtra("extra_upload_signal_time_ms", signalTimeMs)
        intent.putExtra("extra_upload_retry_count", retryCount)
        intent.putExtra("extra_upload_first_retry_time_ms", firstRetryTimeMs)
        if (incidentMetas.isNotEmpty()) {
            val array = JSONArray()
            for (meta in incidentMetas) {
                array.put(
                    JSONObject()
                        .put("incidentId", meta.incidentId)
                        .put("signature", meta.signature)
                        .put("severity", meta.severity)
                        .put("domain", meta.domain)
                        .put("sceneKey", meta.sceneKey)
                )
            }
            intent.putExtra("extra_incident_metas", array.toString())
        }
        return intent
    }

    /** Starts LogUploadService with the intent; a refused start (app in background) is logged. */
    @JvmStatic
    fun startService(context: Context, intent: Intent) {
        try {
            context.startService(intent)
        } catch (e: Exception) {
            PplogHelper.logError(TAG, "函数（startService），启动日志上传服务失败，action=${intent.action}", e)
        }
    }

    /** Active upload of one named log, signalled at signalTimeMs (the loggers' uploaders). */
    @JvmStatic
    fun uploadLog(context: Context, signalTimeMs: Long, featurePointName: String) {
        startService(
            context,
            buildLogUploadIntent(context, signalTimeMs, "active", featurePointName, emptyList(), 0L, 0, 0L)
        )
    }

    /** Active upload of one named log that carries the incident that triggered it. */
    @JvmStatic
    fun uploadIncident(
        context: Context,
        signalTimeMs: Long,
        featurePointName: String,
        incidentMeta: IncidentUploadMetaEntity?
    ) {
        val incidentMetas = if (incidentMeta == null) emptyList() else listOf(incidentMeta)
        startService(
            context,
            buildLogUploadIntent(context, signalTimeMs, "active", featurePointName, incidentMetas, 0L, 0, 0L)
        )
    }

    /** Keeps the last incident of each scene key. */
    fun saveIncidentCache(sceneKey: String, incidentEntity: IncidentUploadMetaEntity) {
        incidentCache[sceneKey] = incidentEntity
    }

    /**
     * One entry per incidentId, in first-seen order; a later entry with the same id replaces the
     * earlier one in place (the rule ActiveLogUploadDelayStore.mergePendingRequests uses).
     */
    fun normalizeIncidentMetas(incidentMetas: List<IncidentUploadMetaEntity>): List<IncidentUploadMetaEntity> {
        return incidentMetas.associateBy { it.incidentId }.values.toList()
    }

    /** Hands a snapshot request to the snapshot worker, once it is listening. */
    suspend fun enqueuePreparedRequest(uploadRequest: UploadSnapshotRequestEntity) {
        start()
        snapshotRequestFlow.subscriptionCount.first { it > 0 }
        snapshotRequestFlow.emit(uploadRequest)
    }

    /**
     * Snapshot worker: for each request the log files are collected and the request goes on to the
     * upload worker. A request whose snapshot cannot be built goes to onSnapshotBuildFailed.
     */
    suspend fun consumeSnapshotRequests(
        context: Context,
        onSnapshotBuildFailed: (UploadSnapshotRequestEntity) -> Unit
    ) {
        start()
        snapshotRequestFlow.collect { uploadRequestEntity ->
            try {
                val logSnapshotEntity = buildSnapshot(context, uploadRequestEntity)
                // wait until the upload worker listens before emitting
                uploadRequestFlow.subscriptionCount.first { it > 0 }
                uploadRequestFlow.emit(
                    LogUploadRequestEntity(
                        uploadRequestEntity.signalTimeMs,
                        uploadRequestEntity.collectEndTimeMs,
                        logSnapshotEntity.logFiles,
                        logSnapshotEntity.collectErrorItems,
                        uploadRequestEntity.uploadSource,
                        uploadRequestEntity.featurePointName,
                        uploadRequestEntity.incidentMetas,
                        uploadRequestEntity.retryCount,
                        uploadRequestEntity.firstRetryTimeMs
                    )
                )
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    throw e
                }
                PplogHelper.logError(TAG, "函数（bindSnapshotQueue），构建上传快照失败", e)
                onSnapshotBuildFailed(uploadRequestEntity)
            }
        }
    }

    /**
     * The log files of every diagnostic log, of the current version, written on the days from the
     * signal day to the collect end day. A log whose files cannot be listed is named in
     * collectErrorItems.
     */
    internal fun buildSnapshot(context: Context, uploadRequest: UploadSnapshotRequestEntity): LogUploadSnapshotEntity {
        val logFiles = ArrayList<File>()
        val collectErrorItems = ArrayList<String>()
        val firstDayMs = LogTimeUtils.startOfDayMs(uploadRequest.signalTimeMs)
        val lastDayMs = LogTimeUtils.startOfDayMs(maxOf(uploadRequest.signalTimeMs, uploadRequest.collectEndTimeMs))
        val logs: List<Pair<String, () -> Pair<String?, File>>> = listOf(
            "network_detail_" to { NetworkDetailLogger.version to NetworkDetailLogger.getLogDir(context) },
            "chat_mixed_message_" to { ChatMixedLogger.version to ChatMixedLogger.getLogDir(context) },
            "send_message_failed_" to { SendFailedLogger.logVersion to SendFailedLogger.getLogDirectory(context) },
            "exception_capture_" to { ExceptionCapture.logVersion to ExceptionCapture.getLogDirectory(context) },
            "message_list_" to { MessageListLogger.logVersion to MessageListLogger.getLogDir(context) },
            "conversation_unread_align_" to {
                ConversationUnreadAlignLog.logVersion to ConversationUnreadAlignLog.getLogDir(context)
            },
            "conversation_list_jitter_" to {
                ConversationListJitterLogger.logVersion to ConversationListJitterLogger.getLogDir(context)
            },
            "chat_msg_update_" to { ChatMsgLogger.logVersion to ChatMsgLogger.getLogDir(context) },
            "push_full_flow_" to {
                PushFullFlowLogger.getLogVersion(context) to PushFullFlowLogger.getLogDirectory(context)
            },
            "contact_flow_" to { ContactFlowLogger.getLogVersion() to ContactFlowLogger.getLogDir(context) },
            "anr_diagnosis_" to { AnrLogSnapshotManager.version to AnrLogSnapshotManager.logDir(context) },
            "recycler_view_performance_" to {
                RecyclerViewLogSnapshotManager.version to RecyclerViewLogSnapshotManager.logDir(context)
            },
            "group_membership_anomaly_" to {
                GroupMembershipAnomalyLogger.getVersion(context) to GroupMembershipAnomalyLogger.getLogDirectory(context)
            },
            "friend_remark_leak_" to {
                FriendRemarkLeakFileLogger.getLogVersion(context) to FriendRemarkLeakFileLogger.getLogDir(context)
            },
            "group_repeat_action_" to {
                GroupRepeatLogSnapshotManager.getLogVersion() to GroupRepeatLogSnapshotManager.getLogDir(context)
            }
        )
        for ((prefix, location) in logs) {
            try {
                val (version, dir) = location()
                if (version == null) {
                    collectErrorItems += "${prefix}version_missing"
                    continue
                }
                var dayMs = firstDayMs
                while (dayMs <= lastDayMs) {
                    for (file in CommonUtils2.listLogFilesByDate(version, prefix, dir, dayMs)) {
                        if (file is File && file.isFile && file.length() > 0L) {
                            logFiles += file
                        }
                    }
                    // 36 hours on, then back to the day start, so a daylight-saving day is not skipped
                    dayMs = LogTimeUtils.startOfDayMs(dayMs + 129_600_000L)
                }
            } catch (e: Exception) {
                PplogHelper.logError(TAG, "函数（buildSnapshot），收集日志文件失败，prefix=$prefix", e)
                collectErrorItems += "${prefix}${e.javaClass.simpleName}"
            }
        }
        return LogUploadSnapshotEntity(logFiles, collectErrorItems)
    }

    /**
     * Upload worker: each prepared request is zipped, uploaded to OSS and reported to the server;
     * the outcome goes to onAttemptFinished.
     */
    suspend fun consumeUploadRequests(
        context: Context,
        configNet: IConfigNet,
        userRepository: IMyAccountRepository,
        ossAction: IOssAction,
        onAttemptFinished: (LogUploadRequestEntity, LogUploadAttemptStatus) -> Unit
    ) {
        start()
        uploadRequestFlow.collect { uploadRequest ->
            val status = try {
                uploadLogs(context, uploadRequest, configNet, userRepository, ossAction)
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    throw e
                }
                PplogHelper.logError(TAG, "函数（consumeUploadRequests），日志上传失败", e)
                LogUploadAttemptStatus.FAILED_RETRYABLE
            }
            onAttemptFinished(uploadRequest, status)
        }
    }

    /** One upload attempt. Active uploads keep 10 minutes between attempts (ActiveLogUploadDelayStore). */
    private suspend fun uploadLogs(
        context: Context,
        uploadRequest: LogUploadRequestEntity,
        configNet: IConfigNet,
        userRepository: IMyAccountRepository,
        ossAction: IOssAction
    ): LogUploadAttemptStatus {
        val isActive = uploadRequest.uploadSource == "active"
        val nowMs = System.currentTimeMillis()
        if (isActive && ActiveLogUploadDelayStore.computeNextUploadTime(context, nowMs) != null) {
            return LogUploadAttemptStatus.SKIP_LIMITED
        }
        if (uploadRequest.logFiles.isEmpty()) {
            return LogUploadAttemptStatus.SKIP_NO_BUSINESS_DATA
        }
        if (isActive) {
            ActiveLogUploadDelayStore.saveLastAttemptTime(context, nowMs)
        }
        val zipResult = try {
            createZip(context, uploadRequest)
        } catch (e: Exception) {
            PplogHelper.logError(TAG, "函数（createZip），日志压缩失败", e)
            return LogUploadAttemptStatus.FAILED_TERMINAL
        }
        val fileOssUrl = Oss11LogFileViewModel.createOssLogUrl(context, zipResult.zipFile, null, configNet, ossAction)
        if (fileOssUrl.isNullOrBlank()) {
            return LogUploadAttemptStatus.FAILED_RETRYABLE
        }
        val reported = configNet.requestLogReport(
            RequestLogReportNetEntity(
                fileOssUrl = fileOssUrl,
                userId = userRepository.obtainUserId(),
                uploadSource = uploadRequest.uploadSource,
                featurePointName = uploadRequest.featurePointName,
                incidentCount = uploadRequest.incidentMetas.size,
                incidentMetas = uploadRequest.incidentMetas,
                signalTimeMs = uploadRequest.signalTimeMs,
                collectEndTimeMs = uploadRequest.collectEndTimeMs,
                logFileCount = zipResult.logFileCount,
                manifestSummary = zipResult.manifestSummary
            )
        )
        if (reported != true) {
            return LogUploadAttemptStatus.FAILED_RETRYABLE
        }
        zipResult.zipFile.delete()
        return LogUploadAttemptStatus.SUCCESS
    }

    /**
     * Packs the request's log files, plus a manifest.txt listing them and the collect errors, into
     * cacheDir/log_upload_zip (the directory LogUploadService clears of older days' archives).
     * Active uploads of a known scene add the rule's zipAppendName to the archive name.
     */
    private fun createZip(context: Context, uploadRequest: LogUploadRequestEntity): ZipCreateResultEntity {
        val zipDir = File(context.applicationContext.cacheDir, "log_upload_zip")
        if (!zipDir.exists()) {
            zipDir.mkdirs()
        }
        val appendName = uploadRequest.featurePointName?.let { ActiveLogUploadRules.rulesBySceneKey[it]?.zipAppendName }
        val zipName = buildString {
            append("log_").append(uploadRequest.uploadSource).append('_').append(uploadRequest.signalTimeMs)
            append('_').append(System.currentTimeMillis())
            if (appendName != null) append('_').append(appendName)
            append(".zip")
        }
        val zipFile = File(zipDir, zipName)
        val manifest = StringBuilder()
        var totalBytes = 0L
        var fileCount = 0
        val usedNames = HashSet<String>()
        ZipOutputStream(FileOutputStream(zipFile)).use { zip ->
            for (file in uploadRequest.logFiles) {
                if (!file.isFile) {
                    manifest.append("missing ").append(file.name).append('\n')
                    continue
                }
                var entryName = file.parentFile?.name?.let { "$it/${file.name}" } ?: file.name
                if (!usedNames.add(entryName)) {
                    entryName = "${fileCount}_$entryName"
                    usedNames.add(entryName)
                }
                zip.putNextEntry(ZipEntry(entryName))
                val length = FileInputStream(file).use { it.copyTo(zip) }
                zip.closeEntry()
                manifest.append(entryName).append(' ').append(length).append('\n')
                totalBytes += length
                fileCount++
            }
            for (item in uploadRequest.collectErrorItems) {
                manifest.append("collect_error ").append(item).append('\n')
            }
            zip.putNextEntry(ZipEntry("manifest.txt"))
            zip.write(manifest.toString().toByteArray(kotlin.text.Charsets.UTF_8))
            zip.closeEntry()
        }
        val manifestSummary = "files=$fileCount,bytes=$totalBytes,collectErrors=${uploadRequest.collectErrorItems.size}"
        return ZipCreateResultEntity(zipFile, manifestSummary, fileCount)
    }

    /** Tells the server that a pulled log upload was handled (the log-pull command's notice). */
    suspend fun noticeLogResult(context: Context, configNet: IConfigNet) {
        try {
            val result = configNet.requestNoticeLogResult()
            PplogHelper.debug(TAG, "函数（noticeLogResult），结果=$result，package=${context.packageName}")
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            PplogHelper.logError(TAG, "函数（noticeLogResult），通知日志结果失败", e)
        }
    }
}
