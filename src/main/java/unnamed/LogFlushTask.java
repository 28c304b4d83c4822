/*
 * A Runnable whose taskId picks one of many small jobs to run. Ids 0 and 1 forward to AnrDetector,
 * 3 asks AppTopActivityHolder for the force upgrade page, 5 writes a debug log, 23 advances the
 * toast queue, and 24 to 27 and any other id send WeixinSdkManager failure notices, while 4, 21
 * and 22 do nothing. Ids 2 to 11 and 13 to 20 each flush one logger's pending entries, catching
 * any Throwable and logging it at error level under that logger's tag, so those cases do not
 * throw.
 */
package unnamed;

import kotlin.Result.Failure;
import android.graphics.Bitmap;
import android.util.Log;

import com.valrera.petpal.activity.AppTopActivityHolder;
import com.valrera.petpal.os.performance.AnrDetector;
import com.valrera.petpal.ui_feature.business_widget.top_notification.ToastRequest;
import com.valrera.petpal.weixin.WeixinSdkManager;

import androidx.camera.core.imagecapture.TakePictureRequest;

public final class LogFlushTask implements Runnable {

    /**
     * Fixed at construction; run reads it once per call, so the same task can be posted again to
     * repeat the job.
     */
    public final int taskId;

    public LogFlushTask(int taskId) {
        this.taskId = taskId;
    }

    /**
     * Sets id 22, for which run does nothing; the request is not stored.
     */
    public LogFlushTask(TakePictureRequest owner) {
        this.taskId = 22;
    }

    /**
     * Sets id 21, for which run does nothing; neither argument is stored.
     */
    public LogFlushTask(TakePictureRequest owner, Bitmap bitmap) {
        this.taskId = 21;
    }

    private final void doNothing() {}

    private final void skip() {}

    private final void idle() {}

    @Override
    public final void run() {

        // Ids outside 0 to 27, negatives included, reach the default branch; e.g. taskId 40 calls
        // notifyLoginAuthCodeEmpty.
        int i = this.taskId;
        switch (i) {
            case 0:
                // Ids 0 and 1 call two separate AnrDetector entry points, so the check and its
                // response mark can be posted as separate tasks.
                AnrDetector.runPingCheck();
                break;
            case 1:
                AnrDetector.markPingResponded();
                break;
            case 2: {
                // Reading INSTANCE makes sure the manager's class is initialized before
                // flushPending runs.
                AnrLogSnapshotManager instance = AnrLogSnapshotManager.INSTANCE;
                Object result;
                try {
                    // The call's result or, on a throw, a Failure wrapping the Throwable is kept
                    // in result, and exceptionOrNull decides whether anything is logged; the other
                    // flush cases up to 20 repeat this shape with their own logger, tag and
                    // message.
                    result = AnrLogSnapshotManager.flushPending();
                } catch (Throwable e) {
                    // Catching Throwable also takes in Errors, not only Exceptions.
                    result = new Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    // The Throwable goes in as the third argument so Log.e prints its stack trace
                    // along with the fixed message.
                    Log.e("AnrDiagnosisLog",
                            "anr\u300b #\u6279\u91cf\u5199\u5165\u3010ANR\u8bca\u65ad\u72ec\u7acb\u65e5\u5fd7\u3011\u5931\u8d25",
                            error);
                }
                break;
            }
            case 3:
                AppTopActivityHolder.INSTANCE.requestForceUpgradePage();
                break;
            case 4:
                break;
            case 5:
                // Id 5 only writes this debug line.
                Log.d("Camera2CapturePipeline", "enableExternalFlashAeMode disabled");
                break;
            case 6: {
                ChatMsgLogger instance = ChatMsgLogger.INSTANCE;
                Object result;
                try {
                    result = ChatMsgLogger.flushQueue();
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.e("ChatMsgUpdateLog",
                            "chatMsgUpdate\u300b #\u6279\u91cf\u5199\u5165\u3010\u6d88\u606f\u66f4\u65b0\u72ec\u7acb\u65e5\u5fd7\u3011\u5931\u8d25",
                            error);
                }
                break;
            }
            case 7: {
                // ChatMixedLogger, like SendFailedLogger for id 20, exposes its object as a
                // lowercase instance field rather than INSTANCE.
                ChatMixedLogger instance = ChatMixedLogger.instance;
                Object result;
                try {
                    result = ChatMixedLogger.flushQueue();
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.e("ChatMixedMessageLog",
                            "chatMixed\u300b #\u6279\u91cf\u5199\u5165\u3010\u4e32\u4f1a\u8bdd\u72ec\u7acb\u65e5\u5fd7\u3011\u5931\u8d25",
                            error);
                }
                break;
            }
            case 8: {
                ContactFlowLogger instance = ContactFlowLogger.INSTANCE;
                Object result;
                try {
                    result = ContactFlowLogger.flushLogs();
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.e("ContactFlowLog",
                            "contactFlow\u300b #\u6279\u91cf\u5199\u5165\u3010\u901a\u8baf\u5f55\u94fe\u8def\u72ec\u7acb\u65e5\u5fd7\u3011\u5931\u8d25",
                            error);
                }
                break;
            }
            case 9: {
                ConversationListJitterLogger instance = ConversationListJitterLogger.INSTANCE;
                Object result;
                try {
                    result = ConversationListJitterLogger.flushQueue();
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.e("ConversationListJitterLog",
                            "convListJitter\u300b #\u6279\u91cf\u5199\u5165\u3010\u4f1a\u8bdd\u5217\u8868\u6296\u52a8\u72ec\u7acb\u65e5\u5fd7\u3011\u5931\u8d25",
                            error);
                }
                break;
            }
            case 10: {
                ConversationUnreadAlignLog instance = ConversationUnreadAlignLog.INSTANCE;
                Object result;
                try {
                    // Id 10 calls drainQueue rather than a flush method, but its result is handled
                    // the same way.
                    result = ConversationUnreadAlignLog.drainQueue();
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.e("ConversationUnreadAlignLog",
                            "convUnreadAlign\u300b #\u6279\u91cf\u5199\u5165\u3010\u4f1a\u8bdd\u672a\u8bfb\u5bf9\u9f50\u72ec\u7acb\u65e5\u5fd7\u3011\u5931\u8d25",
                            error);
                }
                break;
            }
            case 11: {
                ExceptionCapture instance = ExceptionCapture.INSTANCE;
                Object result;
                try {
                    // Id 11 drains once and logs a failure; id 12 below drains the same queues in
                    // a loop.
                    result = ExceptionCapture.drainQueues();
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.e("ExceptionCaptureLog",
                            "exceptionCapture\u300b #\u6279\u91cf\u5199\u5165\u3010\u5f02\u5e38\u6355\u83b7\u72ec\u7acb\u65e5\u5fd7\u3011\u5931\u8d25",
                            error);
                }
                break;
            }
            case 12: {
                ExceptionCapture instance = ExceptionCapture.INSTANCE;
                while (true) {
                    // Drains again as long as the call returns true and stops on the first false,
                    // so true, true, false means three calls; nothing is caught here, so a throw
                    // leaves run.
                    boolean more = ExceptionCapture.drainQueues();
                    if (more) {
                        continue;
                    }
                    break;
                }
                break;
            }
            case 13: {
                FriendRemarkLeakFileLogger instance = FriendRemarkLeakFileLogger.INSTANCE;
                Object result;
                try {
                    result = FriendRemarkLeakFileLogger.flushPending();
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.e("FriendRemarkLeakLog",
                            "rmkLeak\u300b #\u6279\u91cf\u5199\u5165\u3010\u597d\u53cb\u5907\u6ce8\u6cc4\u6f0f\u72ec\u7acb\u65e5\u5fd7\u3011\u5931\u8d25",
                            error);
                }
                break;
            }
            case 14: {
                GroupRepeatLogSnapshotManager instance = GroupRepeatLogSnapshotManager.INSTANCE;
                Object result;
                try {
                    result = GroupRepeatLogSnapshotManager.flushPending();
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.e("GroupRepeatActionLog",
                            "grpRepeat\u300b #\u6279\u91cf\u5199\u5165\u3010\u7fa4\u91cd\u590d\u64cd\u4f5c\u72ec\u7acb\u65e5\u5fd7\u3011\u5931\u8d25",
                            error);
                }
                break;
            }
            case 15: {
                GroupMembershipAnomalyLogger instance = GroupMembershipAnomalyLogger.INSTANCE;
                Object result;
                try {
                    result = GroupMembershipAnomalyLogger.flushPendingLogs();
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.e("LeftGroupStillReceiveMessageLog",
                            "leftGroupStillReceiveMessage\u300b #\u6279\u91cf\u5199\u5165\u3010\u79bb\u5f00\u7fa4\u4f9d\u65e7\u6536\u5230\u4fe1\u606f\u72ec\u7acb\u65e5\u5fd7\u3011\u5931\u8d25",
                            error);
                }
                break;
            }
            case 16: {
                MessageListLogger instance = MessageListLogger.INSTANCE;
                Object result;
                try {
                    result = MessageListLogger.flushQueues();
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.e("MessageListLog",
                            "messageList\u300b #\u6279\u91cf\u5199\u5165\u3010\u6d88\u606f\u5217\u8868\u72ec\u7acb\u65e5\u5fd7\u3011\u5931\u8d25",
                            error);
                }
                break;
            }
            case 17: {
                NetworkDetailLogger instance = NetworkDetailLogger.INSTANCE;
                Object result;
                try {
                    result = NetworkDetailLogger.flushLogs();
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    // This flush logs its failures under the OkHttp tag rather than a tag of its
                    // own.
                    Log.e("OkHttp",
                            "netDetail\u300b #\u6279\u91cf\u5199\u5165\u3010\u7f51\u7edc\u660e\u7ec6\u72ec\u7acb\u65e5\u5fd7\u3011\u5931\u8d25",
                            error);
                }
                break;
            }
            case 18: {
                PushFullFlowLogger instance = PushFullFlowLogger.INSTANCE;
                Object result;
                try {
                    result = PushFullFlowLogger.writeQueuedLogs();
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.e("PushFullFlowLog",
                            "pushFullFlow\u300b #\u6279\u91cf\u5199\u5165\u3010\u63a8\u9001\u5168\u6d41\u7a0b\u72ec\u7acb\u65e5\u5fd7\u3011\u5931\u8d25",
                            error);
                }
                break;
            }
            case 19: {
                RecyclerViewLogSnapshotManager instance = RecyclerViewLogSnapshotManager.INSTANCE;
                Object result;
                try {
                    result = RecyclerViewLogSnapshotManager.flushPending();
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.e("RecyclerViewPerformanceLog",
                            "rvPerf\u300b #\u6279\u91cf\u5199\u5165\u3010RecyclerView\u6027\u80fd\u72ec\u7acb\u65e5\u5fd7\u3011\u5931\u8d25",
                            error);
                }
                break;
            }
            case 20: {
                SendFailedLogger instance = SendFailedLogger.instance;
                Object result;
                try {
                    result = SendFailedLogger.flushQueuedLogs();
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                Throwable error = ResultUtils.exceptionOrNull(result);
                if (error != null) {
                    Log.e("SendMessageFailedLog",
                            "sendFailed\u300b #\u6279\u91cf\u5199\u5165\u3010\u53d1\u9001\u5931\u8d25\u72ec\u7acb\u65e5\u5fd7\u3011\u5931\u8d25",
                            error);
                }
                break;
            }
            case 21:
            // Ids 21 and 22 are the ones the TakePictureRequest constructors set, and they do
            // nothing here.
            case 22:
                break;
            case 23:
                ToastQueue.activeToast = null;
                ToastRequest pending = ToastQueue.pendingRequest;
                // The pending request is taken and its field cleared before re-queuing, so it sits
                // in the queue only once; addFirst puts it ahead of toasts already waiting.
                ToastQueue.pendingRequest = null;
                if (pending != null) {
                    // If no request was pending, the queue is left as it was before processing.
                    ToastQueue.queue.addFirst(pending);
                }
                // Runs whether or not a pending request was re-queued.
                ToastQueue.processQueue();
                break;
            case 24:
                WeixinSdkManager.notifyImageShareFailed();
                break;
            case 25:
                WeixinSdkManager.notifyImageLoadFailed();
                break;
            case 26:
                WeixinSdkManager.notifyWebLinkShareFailed();
                break;
            case 27:
                WeixinSdkManager.notifyLoginNetworkError();
                break;
            default:
                WeixinSdkManager.notifyLoginAuthCodeEmpty();
                break;
        }
    }

}
