/*
 * A ThreadFactory whose thread kind is fixed by an integer given at construction. Kinds 0 and 7
 * delegate to AnrDetector.newDetectorThread and DomainResponseTimeStatsRecorder.newRecorderThread.
 * Kinds 1 to 6 and 8 to 16 each create a daemon thread with its own fixed name ending in
 * _log_writer, and any other value, negatives included, gets the send_message_failed_log_writer
 * name. Each call returns a new, unstarted Thread that wraps the given Runnable.
 */
package unnamed;

import com.valrera.petpal.core.network.interceptor.DomainResponseTimeStatsRecorder;
import com.valrera.petpal.os.performance.AnrDetector;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {
    /**
     * Selects the branch in newThread. Because it never changes, one factory always produces
     * threads of the same kind and name.
     */
    public final int switchingField;

    public NamedDaemonThreadFactory(int i) {
        this.switchingField = i;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.switchingField) {
            case 0:
                // This factory neither names this thread nor sets its daemon flag; both are left
                // to newDetectorThread.
                return AnrDetector.newDetectorThread(runnable);
            case 1:
                // Names are constants, so several threads made by one factory share a name; Thread
                // does not require unique names.
                Thread anrDiagnosisThread = new Thread(runnable, "anr_diagnosis_log_writer");
                // A daemon thread does not keep the JVM alive, so work still queued on these
                // writers can be lost when the process exits.
                anrDiagnosisThread.setDaemon(true);
                return anrDiagnosisThread;
            case 2:
                Thread chatMsgUpdateThread = new Thread(runnable, "chat_msg_update_log_writer");
                chatMsgUpdateThread.setDaemon(true);
                return chatMsgUpdateThread;
            case 3:
                Thread chatMixedMessageThread = new Thread(runnable, "chat_mixed_message_log_writer");
                chatMixedMessageThread.setDaemon(true);
                return chatMixedMessageThread;
            case 4:
                Thread contactFlowThread = new Thread(runnable, "contact_flow_log_writer");
                contactFlowThread.setDaemon(true);
                return contactFlowThread;
            case 5:
                Thread listJitterThread = new Thread(runnable, "conversation_list_jitter_log_writer");
                listJitterThread.setDaemon(true);
                return listJitterThread;
            case 6:
                Thread unreadAlignThread = new Thread(runnable, "conversation_unread_align_log_writer");
                unreadAlignThread.setDaemon(true);
                return unreadAlignThread;
            case 7:
                // As with kind 0, naming and the daemon flag are left to the called method.
                return DomainResponseTimeStatsRecorder.newRecorderThread(runnable);
            case 8:
                Thread exceptionCaptureThread = new Thread(runnable, "exception_capture_log_writer");
                exceptionCaptureThread.setDaemon(true);
                return exceptionCaptureThread;
            case 9:
                Thread remarkLeakThread = new Thread(runnable, "friend_remark_leak_log_writer");
                remarkLeakThread.setDaemon(true);
                return remarkLeakThread;
            case 10:
                Thread groupRepeatThread = new Thread(runnable, "group_repeat_action_log_writer");
                groupRepeatThread.setDaemon(true);
                return groupRepeatThread;
            case 11:
                Thread membershipAnomalyThread = new Thread(runnable, "group_membership_anomaly_log_writer");
                membershipAnomalyThread.setDaemon(true);
                return membershipAnomalyThread;
            case 12:
                Thread messageListThread = new Thread(runnable, "message_list_log_writer");
                messageListThread.setDaemon(true);
                return messageListThread;
            case 13:
                Thread networkDetailThread = new Thread(runnable, "network_detail_log_writer");
                networkDetailThread.setDaemon(true);
                return networkDetailThread;
            case 14:
                Thread networkStatsThread = new Thread(runnable, "network_stats_log_writer");
                networkStatsThread.setDaemon(true);
                return networkStatsThread;
            case 15:
                Thread pushFlowThread = new Thread(runnable, "push_full_flow_log_writer");
                pushFlowThread.setDaemon(true);
                return pushFlowThread;
            case 16:
                Thread recyclerPerfThread = new Thread(runnable, "recycler_view_performance_log_writer");
                recyclerPerfThread.setDaemon(true);
                return recyclerPerfThread;
            // Fallback for kinds 17 and above and for any negative value.
            default:
                Thread sendFailedThread = new Thread(runnable, "send_message_failed_log_writer");
                sendFailedThread.setDaemon(true);
                return sendFailedThread;
        }
    }
}
