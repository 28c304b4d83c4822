package unnamed

import kotlin.text.Charsets
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.core.graphics.drawable.IconCompat

import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.resource.EnableConfig

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.coroutineContext

/**
 * The start-up of the diagnostic log modules (moved out of the tool-merged AppGlobals object unchanged).
 * LogUploadService runs it when the service starts.
 */
object LogModulesInitializer {

    /**
     * Each log gets its context and version name before logDir, start and flush. cleanOldVersions
     * runs before start, so files from other versions are gone before new writes begin. Uploaders
     * are attached only at the end.
     */
    @JvmStatic
    fun initDiagnosticLogs(context: Context) {
        val applicationContext = context.applicationContext
        val config = EnableConfig.INSTANCE
        val networkStatsLogVersionName = config.getNetworkStatsLogVersionName(applicationContext)
        // Double-checked under LOCK, so the recorder is built once even if this runs more than
        // once.
        if (!ActiveLogUploadDelayStore.cachedFlag) {
            synchronized(ActiveLogUploadDelayStore) {
                if (!ActiveLogUploadDelayStore.cachedFlag) {
                    ActiveLogUploadDelayStore.cachedString = networkStatsLogVersionName
                    ActiveLogUploadDelayStore.logFileStore = NetworkStatsLogWriter(
                        Objects.requireNonNull(applicationContext.applicationContext),
                        networkStatsLogVersionName
                    )
                    ActiveLogUploadDelayStore.cachedFlag = true
                }
            }
        }

        val networkDetailLogVersionName = config.getNetworkDetailLogVersionName(applicationContext)
        NetworkDetailLogger.appContext = applicationContext.applicationContext
        NetworkDetailLogger.version = networkDetailLogVersionName
        NetworkDetailLogger.getLogDir(applicationContext)
        NetworkDetailLogger.INSTANCE.ensureFlushScheduled()
        if (NetworkDetailLogger.appContext != null) {
            val pending = NetworkDetailLogger.cache
            if (!pending.isEmpty()) {
                // Entries buffered before a context existed are moved to the upload queue in poll
                // order.
                var entry = pending.poll() as Pair2?
                while (entry != null) {
                    NetworkDetailLogger.writeQueue.offer(entry)
                    entry = NetworkDetailLogger.cache.poll() as Pair2?
                }
            }
        }

        val chatMixedMessageLogVersionName = config.getChatMixedMessageLogVersionName(applicationContext)
        ChatMixedLogger.appContext = applicationContext.applicationContext
        ChatMixedLogger.version = chatMixedMessageLogVersionName
        ChatMixedLogger.getLogDir(applicationContext)
        ChatMixedLogger.instance.ensureFlushScheduled()
        ChatMixedLogger.flushPending()

        val sendMessageFailedLogVersionName = config.getSendMessageFailedLogVersionName(applicationContext)
        SendFailedLogger.appContext = applicationContext.applicationContext
        SendFailedLogger.logVersion = sendMessageFailedLogVersionName
        SendFailedLogger.getLogDirectory(applicationContext)
        SendFailedLogger.instance.scheduleFlush()
        SendFailedLogger.flushPending()

        ExceptionCapture.init(applicationContext, config.getExceptionCaptureLogVersionName(applicationContext))

        val messageListLogVersionName = config.getMessageListLogVersionName(applicationContext)
        MessageListLogger.appContext = applicationContext.applicationContext
        MessageListLogger.logVersion = messageListLogVersionName
        val messageListDir = MessageListLogger.getLogDir(applicationContext)
        val messageListVersion = MessageListLogger.logVersion
        // A missing version name reports a failure and returns. Every log after this point stays
        // without start, and no uploaders are attached.
        if (messageListVersion == null) {
            LogUploadChecks.fail("\u6d88\u606f\u5217\u8868\u65e5\u5fd7\u7248\u672c\u672a\u521d\u59cb\u5316")
            return
        }
        // Files with this prefix but a different version are removed from the directory.
        CommonUtils2.deleteAllLogs(messageListDir, messageListVersion, "message_list_")
        MessageListLogger.INSTANCE.startFlushWorker()
        MessageListLogger.drainPendingLogs()

        val conversationUnreadAlignLogVersionName = config.getConversationUnreadAlignLogVersionName(applicationContext)
        ConversationUnreadAlignLog.appContext = applicationContext.applicationContext
        ConversationUnreadAlignLog.logVersion = conversationUnreadAlignLogVersionName
        val unreadAlignDir = ConversationUnreadAlignLog.getLogDir(applicationContext)
        val unreadAlignVersion = ConversationUnreadAlignLog.logVersion
        if (unreadAlignVersion == null) {
            LogUploadChecks.fail("\u4f1a\u8bdd\u672a\u8bfb\u5bf9\u9f50\u65e5\u5fd7\u7248\u672c\u672a\u521d\u59cb\u5316")
            return
        }
        CommonUtils2.deleteAllLogs(unreadAlignDir, unreadAlignVersion, "conversation_unread_align_")
        ConversationUnreadAlignLog.INSTANCE.startFlusher()
        ConversationUnreadAlignLog.flushPending()

        val conversationListJitterLogVersionName = config.getConversationListJitterLogVersionName(applicationContext)
        ConversationListJitterLogger.appContext = applicationContext.applicationContext
        ConversationListJitterLogger.logVersion = conversationListJitterLogVersionName
        val listJitterDir = ConversationListJitterLogger.getLogDir(applicationContext)
        val listJitterVersion = ConversationListJitterLogger.logVersion
        if (listJitterVersion == null) {
            LogUploadChecks.fail("\u4f1a\u8bdd\u5217\u8868\u6296\u52a8\u65e5\u5fd7\u7248\u672c\u672a\u521d\u59cb\u5316")
            return
        }
        CommonUtils2.deleteAllLogs(listJitterDir, listJitterVersion, "conversation_list_jitter_")
        ConversationListJitterLogger.INSTANCE.startFlushTimer()
        ConversationListJitterLogger.flushPendingTimestamps()

        val chatMessageUpdateLogVersionName = config.getChatMessageUpdateLogVersionName(applicationContext)
        ChatMsgLogger.appContext = applicationContext.applicationContext
        ChatMsgLogger.logVersion = chatMessageUpdateLogVersionName
        val messageUpdateDir = ChatMsgLogger.getLogDir(applicationContext)
        val messageUpdateVersion = ChatMsgLogger.logVersion
        if (messageUpdateVersion == null) {
            LogUploadChecks.fail("\u6d88\u606f\u66f4\u65b0\u65e5\u5fd7\u7248\u672c\u672a\u521d\u59cb\u5316")
            return
        }
        CommonUtils2.deleteAllLogs(messageUpdateDir, messageUpdateVersion, "chat_msg_update_")
        ChatMsgLogger.INSTANCE.scheduleFlush()
        ChatMsgLogger.flushPendingTimestamps()

        val pushFullFlowLogVersionName = config.getPushFullFlowLogVersionName(applicationContext)
        PushFullFlowLogger.appContext = applicationContext.applicationContext
        PushFullFlowLogger.cachedVersion = pushFullFlowLogVersionName
        CommonUtils2.deleteAllLogs(
            PushFullFlowLogger.getLogDirectory(applicationContext),
            PushFullFlowLogger.getLogVersion(applicationContext),
            "push_full_flow_"
        )
        PushFullFlowLogger.INSTANCE.startFlushScheduler()
        PushFullFlowLogger.flushPendingCallbacks()

        val contactFlowLogVersionName = config.getContactFlowLogVersionName(applicationContext)
        ContactFlowLogger.appContext = applicationContext.applicationContext
        ContactFlowLogger.logVersion = contactFlowLogVersionName
        CommonUtils2.deleteAllLogs(
            ContactFlowLogger.getLogDir(applicationContext),
            ContactFlowLogger.getLogVersion(),
            "contact_flow_"
        )
        ContactFlowLogger.INSTANCE.startFlushTask()
        ContactFlowLogger.flushPending()

        val anrDiagnosisLogVersionName = config.getAnrDiagnosisLogVersionName(applicationContext)
        AnrLogSnapshotManager.appContext = applicationContext.applicationContext
        AnrLogSnapshotManager.version = anrDiagnosisLogVersionName
        val anrDir = AnrLogSnapshotManager.logDir(applicationContext)
        val anrVersion = AnrLogSnapshotManager.version
        if (anrVersion == null) {
            LogUploadChecks.fail("ANR\u8bca\u65ad\u65e5\u5fd7\u7248\u672c\u672a\u521d\u59cb\u5316")
            return
        }
        CommonUtils2.deleteAllLogs(anrDir, anrVersion, "anr_diagnosis_")
        AnrLogSnapshotManager.start()
        AnrLogSnapshotManager.flush()

        val recyclerViewPerformanceLogVersionName = config.getRecyclerViewPerformanceLogVersionName(applicationContext)
        RecyclerViewLogSnapshotManager.appContext = applicationContext.applicationContext
        RecyclerViewLogSnapshotManager.version = recyclerViewPerformanceLogVersionName
        val recyclerViewDir = RecyclerViewLogSnapshotManager.logDir(applicationContext)
        val recyclerViewVersion = RecyclerViewLogSnapshotManager.version
        if (recyclerViewVersion == null) {
            LogUploadChecks.fail("RecyclerView\u6027\u80fd\u65e5\u5fd7\u7248\u672c\u672a\u521d\u59cb\u5316")
            return
        }
        CommonUtils2.deleteAllLogs(recyclerViewDir, recyclerViewVersion, "recycler_view_performance_")
        RecyclerViewLogSnapshotManager.start()
        RecyclerViewLogSnapshotManager.flush()

        val groupMembershipAnomalyLogVersionName = config.getGroupMembershipAnomalyLogVersionName(applicationContext)
        GroupMembershipAnomalyLogger.appContext = applicationContext.applicationContext
        GroupMembershipAnomalyLogger.cachedVersion = groupMembershipAnomalyLogVersionName
        CommonUtils2.deleteAllLogs(
            GroupMembershipAnomalyLogger.getLogDirectory(applicationContext),
            GroupMembershipAnomalyLogger.getVersion(applicationContext),
            "group_membership_anomaly_"
        )
        if (!GroupMembershipAnomalyLogger.saveFile) {
            synchronized(GroupMembershipAnomalyLogger.INSTANCE) {
                if (!GroupMembershipAnomalyLogger.saveFile) {
                    GroupMembershipAnomalyLogger.saveFile = true
                    // The flag is set before scheduling, so a second call cannot schedule twice.
                    // Runs begin at once, then 100 ms after each run finishes.
                    GroupMembershipAnomalyLogger.scheduler.scheduleWithFixedDelay(
                        LogFlushTask(15), 0L, 100L, TimeUnit.MILLISECONDS
                    )
                }
            }
        }
        GroupMembershipAnomalyLogger.flushPendingIds()

        val friendRemarkLeakLogVersionName = config.getFriendRemarkLeakLogVersionName(applicationContext)
        FriendRemarkLeakFileLogger.appContext = applicationContext.applicationContext
        FriendRemarkLeakFileLogger.logVersion = friendRemarkLeakLogVersionName
        CommonUtils2.deleteAllLogs(
            FriendRemarkLeakFileLogger.getLogDir(applicationContext),
            FriendRemarkLeakFileLogger.getLogVersion(applicationContext),
            "friend_remark_leak_"
        )
        FriendRemarkLeakFileLogger.INSTANCE.ensureFlushScheduled()
        FriendRemarkLeakFileLogger.drainBufferedTimestamps()

        val groupRepeatActionLogVersionName = config.getGroupRepeatActionLogVersionName(applicationContext)
        GroupRepeatLogSnapshotManager.appContext = applicationContext.applicationContext
        GroupRepeatLogSnapshotManager.logVersion = groupRepeatActionLogVersionName
        CommonUtils2.deleteAllLogs(
            GroupRepeatLogSnapshotManager.getLogDir(applicationContext),
            GroupRepeatLogSnapshotManager.getLogVersion(),
            "group_repeat_action_"
        )
        if (!GroupRepeatLogSnapshotManager.flushScheduled) {
            synchronized(GroupRepeatLogSnapshotManager.INSTANCE) {
                if (!GroupRepeatLogSnapshotManager.flushScheduled) {
                    GroupRepeatLogSnapshotManager.flushScheduled = true
                    GroupRepeatLogSnapshotManager.executor.scheduleWithFixedDelay(
                        LogFlushTask(14), 0L, 100L, TimeUnit.MILLISECONDS
                    )
                }
            }
        }
        GroupRepeatLogSnapshotManager.flush()

        // Each flush follows its uploader assignment, so records queued by the earlier flush calls
        // are handed on now that an uploader exists.
        ChatMixedLogger.writer = NamedLogUploader(8, ValueMapper2(23), "chat_mixed_message")
        ChatMixedLogger.flushPending()
        SendFailedLogger.flushCallback = NamedLogUploader(8, FunctionDispatcher(0), "send_message_failed")
        SendFailedLogger.flushPending()
        MessageListLogger.logWriter = LogUploader(FunctionDispatcher(1), 9)
        MessageListLogger.drainPendingLogs()
        ConversationUnreadAlignLog.callback = NamedLogUploader(8, FunctionDispatcher(2), "conversation_unread_align")
        ConversationUnreadAlignLog.flushPending()
        ConversationListJitterLogger.logListener = NamedLogUploader(8, FunctionDispatcher(3), "conversation_list_jitter")
        ConversationListJitterLogger.flushPendingTimestamps()
        ChatMsgLogger.logCallback = NamedLogUploader(8, FunctionDispatcher(4), "chat_message_update")
        ChatMsgLogger.flushPendingTimestamps()
        PushFullFlowLogger.flushCallback = NamedLogUploader(8, FunctionDispatcher(5), "push_full_flow")
        PushFullFlowLogger.flushPendingCallbacks()
        ContactFlowLogger.flushCallback = NamedLogUploader(8, ValueMapper2(24), "contact_flow")
        ContactFlowLogger.flushPending()
        AnrLogSnapshotManager.snapshotCallback = NamedLogUploader(8, ValueMapper2(25), "anr_diagnosis")
        AnrLogSnapshotManager.flush()
        RecyclerViewLogSnapshotManager.reportCallback = NamedLogUploader(8, ValueMapper2(26), "recycler_view_performance")
        RecyclerViewLogSnapshotManager.flush()
        GroupMembershipAnomalyLogger.logInvoker = NamedLogUploader(8, ValueMapper2(27), "group_membership_anomaly")
        GroupMembershipAnomalyLogger.flushPendingIds()
        FriendRemarkLeakFileLogger.flushListener = NamedLogUploader(8, ValueMapper2(28), "friend_remark_leak")
        FriendRemarkLeakFileLogger.drainBufferedTimestamps()
        GroupRepeatLogSnapshotManager.uploadCallback = NamedLogUploader(8, ValueMapper2(29), "group_repeat_action")
        GroupRepeatLogSnapshotManager.flush()
    }

}
