/*
 * Packs several deferred calls, each taking one target and one long, into a single Function0
 * chosen by the selector. The branches cover ping tasks for an HTTP/2 connection and a web socket,
 * two medical-record deletions, and producing a network-stats log snapshot. The snapshot branch
 * asks a shared log writer to build the file on its flush executor and blocks the calling thread
 * for up to 1.5 seconds waiting for it.
 */
package unnamed;

import android.content.Context;

import com.valrera.petpal.activity.pet.MedicalRecordConfirmActivity;
import com.valrera.petpal.activity.pet.MedicalRecordDetailActivity;

import java.io.File;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;
import kotlin.jvm.functions.Function0;

public final class NetworkStatsSnapshotTask implements Function0 {
    /**
     * Passed unchanged as the long argument of every branch; in the snapshot branch it goes to the
     * copy task.
     */
    public final long time;
    public final int switchingField;
    public final Object target;

    /**
     * Always builds the snapshot task (selector 1); the Context argument is not stored.
     */
    public NetworkStatsSnapshotTask(Context context, File file, long time) {
        this.switchingField = 1;
        this.target = file;
        this.time = time;
    }

    public NetworkStatsSnapshotTask(int i, Object obj, long j) {
        this.switchingField = i;
        this.target = obj;
        this.time = j;
    }

    @Override
    public final Object invoke() {
        int i = this.switchingField;
        File file = null;
        long j = this.time;
        Object obj = this.target;
        switch (i) {
            case 0:
                return Http2Connection.runPingTask((Http2Connection) obj, j);
            case 1:
                File file2 = (File) obj;
                // Any registered close callback runs before the snapshot is requested.
                Function0 function0 = ActiveLogUploadDelayStore.closeCallback;
                if (function0 != null) {
                    function0.invoke();
                }
                NetworkStatsLogWriter networkStatsLogWriter = ActiveLogUploadDelayStore.logFileStore;
                if (networkStatsLogWriter != null) {
                    // Waits at most 1.5 s for the writer to produce the snapshot file.
                    Future submit = networkStatsLogWriter.flushExecutor.submit(new ActiveLogUploadDelayStore$TimeoutOrCopyTask(networkStatsLogWriter, j, file2));
                    submit.getClass();
                    try {
                        file = (File) submit.get(1500L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag before reporting, so code further up still
                        // sees the interrupt.
                        Thread.currentThread().interrupt();
                        ThrowingResultMapper.throwIllegalStateCause("网络统计日志快照生成被中断", e);
                    } catch (TimeoutException e2) {
                        ThrowingResultMapper.throwIllegalStateCause("网络统计日志快照生成超时", e2);
                    } catch (ExecutionException e3) {
                        // Reports the task's own failure, falling back to the wrapper when it has
                        // no cause.
                        Throwable cause = e3.getCause();
                        ThrowingResultMapper.throwIllegalStateCause("网络统计日志快照生成失败", cause != null ? cause : e3);
                    }
                } else {
                    // With no writer set, a warning is logged and null is returned.
                    AppLogger.warn("网络统计日志版本未初始化");
                }
                return file;
            case 2:
                return MedicalRecordConfirmActivity.forwardDelete((MedicalRecordConfirmActivity) obj, j);
            case 3:
                return MedicalRecordDetailActivity.deleteMedicalRecord((MedicalRecordDetailActivity) obj, j);
            default:
                return RealWebSocket.runPingTask((RealWebSocket) obj, j);
        }
    }
}
