/*
 * Adapts a plain Executor to the dispatcher and delay interfaces of the task system. dispatch
 * hands blocks to the executor. scheduleResume and scheduleTimeout use the executor directly only
 * when it is a ScheduledExecutorService; otherwise, or when the executor rejects the work, they
 * fall back to DefaultDelay.instance. Every rejection first cancels the Job found in the task
 * context and then runs or schedules the work elsewhere. Equality and hashing follow the identity
 * of the wrapped executor.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends ExecutorDispatcherBase implements DelaySupport {

    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ReflectionMethods.executorPolicyMethod;
        try {
            Executor executor2 = this.executor;
            // Only a ScheduledThreadPoolExecutor gets the reflective call, and only when
            // ReflectionMethods.executorPolicyMethod was resolved. The method is invoked with
            // true, and any exception it throws is swallowed, so construction never fails.
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor =
                    executor2 instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor2 : null;
            if (scheduledThreadPoolExecutor == null) {
                return;
            }
            Method method2 = ReflectionMethods.executorPolicyMethod;
            if (method2 == null) {
                return;
            }
            method2.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
        } catch (Throwable th) {
            // Reflection failures are ignored.
        }
    }

    @Override
    public final void close() {
        // Shuts down only an ExecutorService; a bare Executor has no shutdown method and is left
        // as it is.
        Executor executor = this.executor;
        ExecutorService executorService =
                executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final void scheduleResume(long timeMillis, final ResumableTask continuation) {
        ScheduledFuture scheduledFuture;
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService =
                executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            final int id = 14;
            // The scheduled run is a ListenerTask built from this dispatcher and the continuation.
            // The job to cancel on rejection is read from the continuation's context.
            ListenerTask schedule =
                    new ListenerTask(id, this, continuation);
            TaskContext taskContext = continuation.context;
            try {
                scheduledFuture = scheduledExecutorService.schedule(schedule, timeMillis,
                        TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException rejected) {
                // On rejection the job in the context is cancelled with a CancellationException
                // whose cause is the rejection, and the null future sends the resume to
                // DefaultDelay below.
                scheduledFuture = null;
                CancellationException cancellationException =
                        new CancellationException("The task was rejected");
                cancellationException.initCause(rejected);
                CancellableJob job = (CancellableJob) taskContext.get(ContextKeys.JOB);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        } else {
            scheduledFuture = null;
        }
        // Falls back to the default delay when the executor cannot schedule.
        if (scheduledFuture != null) {
            // Passes the future to continuation.onCancel through a FutureCanceller, which ties the
            // pending schedule to the continuation's cancellation.
            continuation.onCancel(new FutureCanceller(scheduledFuture, 0));
        } else {
            DefaultDelay.instance.scheduleResume(timeMillis, continuation);
        }
    }

    /**
     * Compares executors by reference, which matches the identity hash below, so two dispatchers
     * over the same executor are equal.
     */
    public final boolean equals(Object obj) {
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final Disposable scheduleTimeout(long timeMillis, Runnable block,
                        TaskContext context) {
        ScheduledFuture scheduledFuture;
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService =
                executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(block, timeMillis,
                        TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException rejected) {
                scheduledFuture = null;
                CancellationException cancellationException =
                        new CancellationException("The task was rejected");
                cancellationException.initCause(rejected);
                CancellableJob job = (CancellableJob) context.get(ContextKeys.JOB);
                if (job != null) {
                    job.cancel(cancellationException);
                }
            }
        } else {
            scheduledFuture = null;
        }
        // A scheduled block is returned wrapped in a FutureDisposable. When the executor cannot
        // schedule or rejected the block, DefaultDelay supplies the Disposable.
        return scheduledFuture != null ? new FutureDisposable(scheduledFuture) : DefaultDelay.instance.scheduleTimeout(timeMillis, block, context);
    }

    @Override
    public final void dispatch(TaskContext context, Runnable block) {
        try {
            this.executor.execute(block);
        } catch (RejectedExecutionException rejected) {
            CancellationException cancellationException =
                    new CancellationException("The task was rejected");
            cancellationException.initCause(rejected);
            CancellableJob job = (CancellableJob) context.get(ContextKeys.JOB);
            if (job != null) {
                job.cancel(cancellationException);
            }
            // Rejected tasks run on the shared dispatcher instead.
            TaskDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
            // After the job is cancelled, the block still runs on SharedDispatcher.instance, so
            // rejected work is not dropped.
            SharedDispatcher.instance.dispatch(context, block);
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
