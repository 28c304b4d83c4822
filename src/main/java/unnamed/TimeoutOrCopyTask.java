package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;
import kotlin.io.FilesKt;

/**
 * Kind 1 copies a writer's file (kind 0, a future's timeout, is in TimeoutOrCopyTaskLibraryCopies).
 */
public final class TimeoutOrCopyTask implements Callable {
    public final int kind;
    public final Object source;
    public final long timeoutMillis;
    public final Object target;

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        switch (this.kind) {
            // Kind 0 (its constructor took a completer, a future and a timeout) was concurrent-futures' timeout task
            // of CameraX's Futures.makeTimeoutFuture; it stands in TimeoutOrCopyTaskLibraryCopies, out of the build.
            default:
                NetworkStatsLogWriter networkStatsLogWriter = (NetworkStatsLogWriter) this.source;
                long j = this.timeoutMillis;
                File file = (File) this.target;
                // Flushes until nothing is left pending (flushPending returns false), as CacheFileTask does.
                while (networkStatsLogWriter.flushPending()) {
                }
                File copied;
                // The copy runs while the writer's lock is held. In this mode, timeoutMillis holds
                // the key passed to fileFor, not a timeout.
                synchronized (networkStatsLogWriter.fileLock) {
                    copied = FilesKt.copyTo(networkStatsLogWriter.fileFor(j), file, false, 8192);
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
