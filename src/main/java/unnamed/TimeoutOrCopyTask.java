package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeoutException;

/**
 * The first constructor sets kind 0, which times out a future. The second sets kind 1, which
 * copies a writer's file.
 */
public final class TimeoutOrCopyTask implements Callable {
    public final int kind;
    public final Object source;
    public final long timeoutMillis;
    public final Object target;

    public TimeoutOrCopyTask(CaptureCallback captureCallback, FutureResult futureResult, long j) {
        this.kind = 0;
        this.source = captureCallback;
        this.target = futureResult;
        this.timeoutMillis = j;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.kind) {
            case 0:
                // Fails the callback with a TimeoutException that names the target future and the
                // limit in ms.
                return ((CaptureCallback) this.source).setException(new TimeoutException("Future[" + ((FutureResult) this.target) + "] is not done within " + this.timeoutMillis + " ms."));
            default:
                NetworkStatsLogWriter networkStatsLogWriter = (NetworkStatsLogWriter) this.source;
                long j = this.timeoutMillis;
                File file = (File) this.target;
                // Spin until the writer is no longer busy.
                while (networkStatsLogWriter.isBusy()) {
                }
                File copied;
                // The copy runs while the writer's lock is held. In this mode, timeoutMillis holds
                // the key passed to fileFor, not a timeout.
                synchronized (networkStatsLogWriter.lock) {
                    copied = SingletonListUtilsKt.copyTo(networkStatsLogWriter.fileFor(j), file);
                }
                return copied;
        }
    }

    public TimeoutOrCopyTask(NetworkStatsLogWriter networkStatsLogWriter, long j, File file) {
        this.kind = 1;
        this.source = networkStatsLogWriter;
        this.timeoutMillis = j;
        this.target = file;
    }
}
