/*
 * Attaches a callback to a future and, if the future has not finished yet, schedules a timer task
 * to run after timeoutMillis. A CancelFutureTask holding that timer is added as a listener on the
 * watched future and runs on the shared executor. Kind 0 treats the future as a timeout future and
 * watches its inner delegate; other kinds watch the future itself.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutContinuation implements ContentListener {
    public final int kind;
    public final FutureResult future;
    public final ScheduledExecutor scheduler;
    public final long timeoutMillis;

    public TimeoutContinuation(FutureResult futureResult, ScheduledExecutor scheduledExecutor, long j, int i) {
        this.kind = i;
        this.future = futureResult;
        this.scheduler = scheduledExecutor;
        this.timeoutMillis = j;
    }

    @Override
    public final Object attach(CaptureCallback captureCallback) {
        int i = this.kind;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long j = this.timeoutMillis;
        ScheduledExecutor scheduledExecutor = this.scheduler;
        FutureResult futureResult = this.future;
        switch (i) {
            case 0:
                TimeoutFuture timeoutFuture = (TimeoutFuture) futureResult;
                CameraFutureUtils.addCallbackDirect(timeoutFuture, captureCallback);
                BaseFuture delegate = timeoutFuture.delegate;
                // A finished delegate needs no timeout, so no timer is scheduled for it.
                if (!delegate.isDone()) {
                    // After j milliseconds, the switch task, given the callback and the timeout
                    // future, runs on the scheduler.
                    ScheduledFuture scheduledFuture = scheduledExecutor.schedule(new SwitchRunnable(22, captureCallback, timeoutFuture), j, timeUnit);
                    delegate.addListener(new CancelFutureTask(scheduledFuture, 1), ExecutorHolder.getExecutor());
                }
                // The returned string only describes the attached future, in the form
                // TimeoutFuture[...].
                return "TimeoutFuture[" + timeoutFuture + "]";
            default:
                CameraFutureUtils.addCallbackDirect(futureResult, captureCallback);
                if (!futureResult.isDone()) {
                    // Unlike the kind 0 task, this task also receives the timeout value.
                    ScheduledFuture scheduledFuture2 = scheduledExecutor.schedule(new TimeoutOrCopyTaskLibraryCopies(captureCallback, futureResult, j), j, timeUnit);
                    futureResult.addListener(new CancelFutureTask(scheduledFuture2, 0), ExecutorHolder.getExecutor());
                }
                return "TimeoutFuture[" + futureResult + "]";
        }
    }
}
