/*
 * Takes a diagnostic-log snapshot synchronously for one of fifteen loggers, chosen by taskIndex: 0
 * through 13 each name a logger and any other value falls to the contact-flow logger. Each branch
 * points that logger's static appContext at the application context, submits a CacheFileTask
 * carrying the start time, context and snapshot directory to the logger's own executor, and blocks
 * up to 1500 ms for the resulting list of files. Interruption, timeout and task failure are each
 * reported with a message naming the log and the failure kind, either through
 * ThrowingResultMapper.throwIllegalStateCause or by throwing IllegalStateException directly.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.functions.Function0;

public final class SnapshotTask implements Function0 {
    /**
     * Picks the logger and, with it, the CacheFileTask code: 0 submits code 11, 1 submits code 0,
     * 2 submits code 13, so the two numberings must be changed together.
     */
    public final int taskIndex;
    public final Context context;
    /**
     * Handed unchanged to the CacheFileTask as its target directory.
     */
    public final File snapshotDir;
    /**
     * Handed unchanged to the CacheFileTask as its time argument.
     */
    public final long startTime;

    public SnapshotTask(int taskIndex, long startTime, Context context, File snapshotDir) {
        this.taskIndex = taskIndex;
        this.context = context;
        this.snapshotDir = snapshotDir;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke() {
        // Holds the snapshot files; it stays null only when a failure helper returns instead of
        // throwing.
        List<File> list;
        int index = this.taskIndex;
        // One unit shared by the 1500 ms wait in every branch.
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Context context = this.context;
        File file = this.snapshotDir;
        long time = this.startTime;
        switch (index) {
            // Network detail log: unlike most branches it calls ensureFlushScheduled before
            // submitting CacheFileTask code 11 to the logger's executor.
            case 0:
                NetworkDetailLogger networkDetailLogger = NetworkDetailLogger.INSTANCE;
                // Every branch overwrites the logger's shared static appContext before submitting;
                // the application context lives as long as the process, unlike an Activity
                // context.
                NetworkDetailLogger.appContext = context.getApplicationContext();
                NetworkDetailLogger.INSTANCE.ensureFlushScheduled();
                Future<List<File>> networkFuture = NetworkDetailLogger.executor.submit(new CacheFileTask(11, time, context, file));
                // getClass throws NullPointerException if submit handed back null; every branch
                // repeats this check on its future.
                networkFuture.getClass();
                try {
                    // Waits at most 1500 ms; a snapshot needing 2000 ms ends the wait with
                    // TimeoutException, and the submitted task is not cancelled here.
                    list = networkFuture.get(1500L, timeUnit);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag, which catching InterruptedException clears, so
                    // code further up still sees the interruption.
                    Thread.currentThread().interrupt();
                    ThrowingResultMapper.throwIllegalStateCause("网络明细日志快照生成被中断", e);
                    list = null;
                } catch (TimeoutException e) {
                    // A timeout leaves the interrupt flag alone and is reported with its own
                    // message.
                    ThrowingResultMapper.throwIllegalStateCause("网络明细日志快照生成超时", e);
                    list = null;
                } catch (ExecutionException e) {
                    // Reports the task's own exception when present: if the task threw an
                    // IOException, that IOException becomes the cause; only when getCause is null
                    // is the ExecutionException itself used.
                    Throwable cause = e.getCause();
                    // Here, as in the chat-mixed, send-failed and exception-capture branches, task
                    // failure goes through the helper, so null is returned if the helper returns.
                    ThrowingResultMapper.throwIllegalStateCause("网络明细日志快照生成失败", cause != null ? cause : e);
                    list = null;
                }
                return list;
            // ANR diagnostic log: CacheFileTask code 0 on the logger's executor, with no flush
            // scheduled first.
            case 1:
                AnrLogSnapshotManager anrLogSnapshotManager = AnrLogSnapshotManager.INSTANCE;
                AnrLogSnapshotManager.appContext = context.getApplicationContext();
                Future<List<File>> anrFuture = AnrLogSnapshotManager.executor.submit(new CacheFileTask(0, time, context, file));
                anrFuture.getClass();
                try {
                    list = anrFuture.get(1500L, timeUnit);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    ThrowingResultMapper.throwIllegalStateCause("ANR诊断日志快照生成被中断", e);
                    list = null;
                } catch (TimeoutException e) {
                    ThrowingResultMapper.throwIllegalStateCause("ANR诊断日志快照生成超时", e);
                    list = null;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // Task failure throws IllegalStateException directly and never reaches the
                    // return; branches 1 to 5, 9 to 13 and the default all do this.
                    throw new IllegalStateException("ANR诊断日志快照生成失败", cause != null ? cause : e);
                }
                return list;
            // RecyclerView performance log: CacheFileTask code 13 on the logger's executor.
            case 2:
                RecyclerViewLogSnapshotManager recyclerViewLogSnapshotManager = RecyclerViewLogSnapshotManager.INSTANCE;
                RecyclerViewLogSnapshotManager.appContext = context.getApplicationContext();
                Future<List<File>> recyclerViewFuture = RecyclerViewLogSnapshotManager.executor.submit(new CacheFileTask(13, time, context, file));
                recyclerViewFuture.getClass();
                try {
                    list = recyclerViewFuture.get(1500L, timeUnit);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    ThrowingResultMapper.throwIllegalStateCause("RecyclerView性能日志快照生成被中断", e);
                    list = null;
                } catch (TimeoutException e) {
                    ThrowingResultMapper.throwIllegalStateCause("RecyclerView性能日志快照生成超时", e);
                    list = null;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    throw new IllegalStateException("RecyclerView性能日志快照生成失败", cause != null ? cause : e);
                }
                return list;
            // Group-membership anomaly log: CacheFileTask code 9, submitted to the logger's
            // scheduler field rather than an executor field.
            case 3:
                GroupMembershipAnomalyLogger groupMembershipAnomalyLogger = GroupMembershipAnomalyLogger.INSTANCE;
                GroupMembershipAnomalyLogger.appContext = context.getApplicationContext();
                Future<List<File>> groupMembershipFuture = GroupMembershipAnomalyLogger.scheduler.submit(new CacheFileTask(9, time, context, file));
                groupMembershipFuture.getClass();
                try {
                    list = groupMembershipFuture.get(1500L, timeUnit);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    ThrowingResultMapper.throwIllegalStateCause("离开群依旧收到信息日志快照生成被中断", e);
                    list = null;
                } catch (TimeoutException e) {
                    ThrowingResultMapper.throwIllegalStateCause("离开群依旧收到信息日志快照生成超时", e);
                    list = null;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    throw new IllegalStateException("离开群依旧收到信息日志快照生成失败", cause != null ? cause : e);
                }
                return list;
            // Friend-remark leak log: CacheFileTask code 7, also submitted through the logger's
            // scheduler.
            case 4:
                FriendRemarkLeakFileLogger friendRemarkLeakMonitor2 = FriendRemarkLeakFileLogger.INSTANCE;
                FriendRemarkLeakFileLogger.appContext = context.getApplicationContext();
                Future<List<File>> friendRemarkFuture = FriendRemarkLeakFileLogger.scheduler.submit(new CacheFileTask(7, time, context, file));
                friendRemarkFuture.getClass();
                try {
                    list = friendRemarkFuture.get(1500L, timeUnit);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    ThrowingResultMapper.throwIllegalStateCause("好友备注泄漏日志快照生成被中断", e);
                    list = null;
                } catch (TimeoutException e) {
                    ThrowingResultMapper.throwIllegalStateCause("好友备注泄漏日志快照生成超时", e);
                    list = null;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    throw new IllegalStateException("好友备注泄漏日志快照生成失败", cause != null ? cause : e);
                }
                return list;
            // Group repeat-operation log: CacheFileTask code 8 on the logger's executor.
            case 5:
                GroupRepeatLogSnapshotManager groupRepeatLogSnapshotManager = GroupRepeatLogSnapshotManager.INSTANCE;
                GroupRepeatLogSnapshotManager.appContext = context.getApplicationContext();
                Future<List<File>> groupRepeatFuture = GroupRepeatLogSnapshotManager.executor.submit(new CacheFileTask(8, time, context, file));
                groupRepeatFuture.getClass();
                try {
                    list = groupRepeatFuture.get(1500L, timeUnit);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    ThrowingResultMapper.throwIllegalStateCause("群重复操作日志快照生成被中断", e);
                    list = null;
                } catch (TimeoutException e) {
                    ThrowingResultMapper.throwIllegalStateCause("群重复操作日志快照生成超时", e);
                    list = null;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    throw new IllegalStateException("群重复操作日志快照生成失败", cause != null ? cause : e);
                }
                return list;
            // Chat mixed-session log: CacheFileTask code 2 on flushExecutor; this logger's
            // singleton field is instance rather than INSTANCE.
            case 6:
                ChatMixedLogger chatMixedLogger = ChatMixedLogger.instance;
                ChatMixedLogger.appContext = context.getApplicationContext();
                Future<List<File>> chatMixedFuture = ChatMixedLogger.flushExecutor.submit(new CacheFileTask(2, time, context, file));
                chatMixedFuture.getClass();
                try {
                    list = chatMixedFuture.get(1500L, timeUnit);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    ThrowingResultMapper.throwIllegalStateCause("串会话日志快照生成被中断", e);
                    list = null;
                } catch (TimeoutException e) {
                    ThrowingResultMapper.throwIllegalStateCause("串会话日志快照生成超时", e);
                    list = null;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    ThrowingResultMapper.throwIllegalStateCause("串会话日志快照生成失败", cause != null ? cause : e);
                    list = null;
                }
                return list;
            // Send-failure log: CacheFileTask code 14 on flushExecutor, with every failure kind
            // routed through the helper.
            case 7:
                SendFailedLogger sendFailedLogger = SendFailedLogger.instance;
                SendFailedLogger.appContext = context.getApplicationContext();
                Future<List<File>> sendFailedFuture = SendFailedLogger.flushExecutor.submit(new CacheFileTask(14, time, context, file));
                sendFailedFuture.getClass();
                try {
                    list = sendFailedFuture.get(1500L, timeUnit);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    ThrowingResultMapper.throwIllegalStateCause("发送失败日志快照生成被中断", e);
                    list = null;
                } catch (TimeoutException e) {
                    ThrowingResultMapper.throwIllegalStateCause("发送失败日志快照生成超时", e);
                    list = null;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    ThrowingResultMapper.throwIllegalStateCause("发送失败日志快照生成失败", cause != null ? cause : e);
                    list = null;
                }
                return list;
            // Exception-capture log: CacheFileTask code 6 on the logger's scheduler.
            case 8:
                ExceptionCapture exceptionCapture = ExceptionCapture.INSTANCE;
                ExceptionCapture.appContext = context.getApplicationContext();
                // Schedules a flush before the snapshot is queued, as branch 0 does with
                // ensureFlushScheduled.
                ExceptionCapture.INSTANCE.scheduleFlush();
                Future<List<File>> exceptionFuture = ExceptionCapture.scheduler.submit(new CacheFileTask(6, time, context, file));
                exceptionFuture.getClass();
                try {
                    list = exceptionFuture.get(1500L, timeUnit);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    ThrowingResultMapper.throwIllegalStateCause("异常捕获日志快照生成被中断", e);
                    list = null;
                } catch (TimeoutException e) {
                    ThrowingResultMapper.throwIllegalStateCause("异常捕获日志快照生成超时", e);
                    list = null;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    ThrowingResultMapper.throwIllegalStateCause("异常捕获日志快照生成失败", cause != null ? cause : e);
                    list = null;
                }
                return list;
            // Message-list log: CacheFileTask code 10 on the logger's executor.
            case 9:
                MessageListLogger messageListLogger = MessageListLogger.INSTANCE;
                MessageListLogger.appContext = context.getApplicationContext();
                Future<List<File>> messageListFuture = MessageListLogger.executor.submit(new CacheFileTask(10, time, context, file));
                messageListFuture.getClass();
                try {
                    list = messageListFuture.get(1500L, timeUnit);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    ThrowingResultMapper.throwIllegalStateCause("消息列表日志快照生成被中断", e);
                    list = null;
                } catch (TimeoutException e) {
                    ThrowingResultMapper.throwIllegalStateCause("消息列表日志快照生成超时", e);
                    list = null;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    throw new IllegalStateException("消息列表日志快照生成失败", cause != null ? cause : e);
                }
                return list;
            // Conversation unread-alignment log: CacheFileTask code 5 on the logger's scheduler.
            case 10:
                ConversationUnreadAlignLog conversationUnreadAlignLog = ConversationUnreadAlignLog.INSTANCE;
                ConversationUnreadAlignLog.appContext = context.getApplicationContext();
                Future<List<File>> unreadAlignFuture = ConversationUnreadAlignLog.scheduler.submit(new CacheFileTask(5, time, context, file));
                unreadAlignFuture.getClass();
                try {
                    list = unreadAlignFuture.get(1500L, timeUnit);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    ThrowingResultMapper.throwIllegalStateCause("会话未读对齐日志快照生成被中断", e);
                    list = null;
                } catch (TimeoutException e) {
                    ThrowingResultMapper.throwIllegalStateCause("会话未读对齐日志快照生成超时", e);
                    list = null;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    throw new IllegalStateException("会话未读对齐日志快照生成失败", cause != null ? cause : e);
                }
                return list;
            // Conversation-list jitter log: CacheFileTask code 4 on the logger's executor.
            case 11:
                ConversationListJitterLogger conversationListJitterLogger = ConversationListJitterLogger.INSTANCE;
                ConversationListJitterLogger.appContext = context.getApplicationContext();
                Future<List<File>> jitterFuture = ConversationListJitterLogger.executor.submit(new CacheFileTask(4, time, context, file));
                jitterFuture.getClass();
                try {
                    list = jitterFuture.get(1500L, timeUnit);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    ThrowingResultMapper.throwIllegalStateCause("会话列表抖动日志快照生成被中断", e);
                    list = null;
                } catch (TimeoutException e) {
                    ThrowingResultMapper.throwIllegalStateCause("会话列表抖动日志快照生成超时", e);
                    list = null;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    throw new IllegalStateException("会话列表抖动日志快照生成失败", cause != null ? cause : e);
                }
                return list;
            // Chat message-update log: CacheFileTask code 1 on flushExecutor.
            case 12:
                ChatMsgLogger chatMsgLogger = ChatMsgLogger.INSTANCE;
                ChatMsgLogger.appContext = context.getApplicationContext();
                Future<List<File>> chatMsgFuture = ChatMsgLogger.flushExecutor.submit(new CacheFileTask(1, time, context, file));
                chatMsgFuture.getClass();
                try {
                    list = chatMsgFuture.get(1500L, timeUnit);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    ThrowingResultMapper.throwIllegalStateCause("消息更新日志快照生成被中断", e);
                    list = null;
                } catch (TimeoutException e) {
                    ThrowingResultMapper.throwIllegalStateCause("消息更新日志快照生成超时", e);
                    list = null;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    throw new IllegalStateException("消息更新日志快照生成失败", cause != null ? cause : e);
                }
                return list;
            // Push full-flow log: CacheFileTask code 12 on the logger's scheduler.
            case 13:
                PushFullFlowLogger pushFullFlowLogger = PushFullFlowLogger.INSTANCE;
                PushFullFlowLogger.appContext = context.getApplicationContext();
                Future<List<File>> pushFlowFuture = PushFullFlowLogger.scheduler.submit(new CacheFileTask(12, time, context, file));
                pushFlowFuture.getClass();
                try {
                    list = pushFlowFuture.get(1500L, timeUnit);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    ThrowingResultMapper.throwIllegalStateCause("推送全流程日志快照生成被中断", e);
                    list = null;
                } catch (TimeoutException e) {
                    ThrowingResultMapper.throwIllegalStateCause("推送全流程日志快照生成超时", e);
                    list = null;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    throw new IllegalStateException("推送全流程日志快照生成失败", cause != null ? cause : e);
                }
                return list;
            // Contact-flow log with CacheFileTask code 3; any taskIndex that is negative or above
            // 13 also ends here.
            default:
                ContactFlowLogger contactFlowLogger = ContactFlowLogger.INSTANCE;
                ContactFlowLogger.appContext = context.getApplicationContext();
                Future<List<File>> contactFuture = ContactFlowLogger.executor.submit(new CacheFileTask(3, time, context, file));
                contactFuture.getClass();
                try {
                    list = contactFuture.get(1500L, timeUnit);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    ThrowingResultMapper.throwIllegalStateCause("通讯录链路日志快照生成被中断", e);
                    list = null;
                } catch (TimeoutException e) {
                    ThrowingResultMapper.throwIllegalStateCause("通讯录链路日志快照生成超时", e);
                    list = null;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    throw new IllegalStateException("通讯录链路日志快照生成失败", cause != null ? cause : e);
                }
                return list;
        }
    }
}
