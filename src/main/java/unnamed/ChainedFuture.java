/*
 * Runs a mapper on the value of a source future and chains the future the mapper returns into this
 * object's own result. run() waits for the source, applies the mapper and hands the applied future
 * to a listener task on the background executor. The blocking get() methods wait in turn on the
 * source, on the latch that run() releases and on the applied future, and only then read the
 * result. cancel() passes its interrupt flag through a one-slot queue, so run() can cancel an
 * applied future that appears after cancellation with the same flag.
 */
package unnamed;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainedFuture extends FutureChainState implements Runnable {
    /**
     * Released once in run()'s finally block, so get() cannot pass it before the mapper step has
     * ended, whether it succeeded, failed or was cancelled.
     */
    public final CountDownLatch doneLatch;
    /**
     * Holds the mayInterruptIfRunning flag from a successful cancel() for run() to take.
     */
    public final LinkedBlockingQueue cancelQueue;
    /**
     * Volatile because run() writes it while cancel() and get() may read it from other threads.
     */
    public volatile FutureResult appliedFuture;
    public ThrowingFunction mapper;
    public FutureResult sourceFuture;

    public ChainedFuture(ThrowingFunction mapper, FutureResult sourceFuture) {
        this.doneLatch = new CountDownLatch(1);
        this.cancelQueue = new LinkedBlockingQueue(1);
        this.mapper = mapper;
        // Calling getClass() throws NullPointerException at construction when sourceFuture is
        // null.
        sourceFuture.getClass();
        this.sourceFuture = sourceFuture;
    }

    /**
     * Retries take() after each interrupt and sets the thread's interrupt flag again at the end,
     * so the caller still sees that an interrupt happened.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return queue.take();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Only the first successful cancel of the outer result goes on to signal run() and cancel
        // the source and applied futures.
        if (future.cancel(mayInterruptIfRunning)) {
            boolean interrupted = false;
            Boolean value = mayInterruptIfRunning;
            try {
                while (true) {
                    try {
                        // put() is retried after an interrupt; the flag is then restored before
                        // the inner futures are cancelled.
                        this.cancelQueue.put(value);
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        Future source = this.sourceFuture;
                        if (source != null) {
                            source.cancel(mayInterruptIfRunning);
                        }
                        Future applied = this.appliedFuture;
                        if (applied != null) {
                            applied.cancel(mayInterruptIfRunning);
                        }
                        return true;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        } else {
            return false;
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!future.isDone()) {
            TimeUnit nanos = TimeUnit.NANOSECONDS;
            if (unit != nanos) {
                // Works in nanoseconds so elapsed time can be subtracted. For example, 100 ms
                // becomes 100,000,000 ns, and if the source takes 30 ms, 70,000,000 ns remain for
                // the latch.
                timeout = nanos.convert(timeout, unit);
                unit = nanos;
            }
            Future source = this.sourceFuture;
            if (source != null) {
                long start = System.nanoTime();
                source.get(timeout, unit);
                // Math.max keeps a negative clock difference from adding time back to the budget.
                timeout -= Math.max(0L, System.nanoTime() - start);
            }
            long start = System.nanoTime();
            if (!this.doneLatch.await(timeout, unit)) {
                throw new TimeoutException();
            }
            timeout -= Math.max(0L, System.nanoTime() - start);
            Future applied = this.appliedFuture;
            if (applied != null) {
                applied.get(timeout, unit);
            }
        }
        return future.get(timeout, unit);
    }

    @Override
    public final void run() {
        try {
            Object sourceValue;
            try {
                // A cancelled source cancels this chain without interrupting; a failed source
                // reports its cause to the callback and skips the mapper.
                sourceValue = CameraFutureUtils.getUninterruptibly(this.sourceFuture);
            } catch (CancellationException unused) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                CaptureCallback captureCallback = this.callback;
                if (captureCallback != null) {
                    captureCallback.onError(cause);
                }
                return;
            }
            FutureResult applied = this.mapper.apply(sourceValue);
            // The applied future is published before the cancellation check, so a cancel() that
            // runs at the same moment either sees and cancels it or makes the branch below do so.
            this.appliedFuture = applied;
            if (this.future.isCancelled()) {
                // take() blocks until cancel() has put its flag, so the applied future is
                // cancelled with the same interrupt choice as the outer result.
                applied.cancel((boolean) takeUninterruptibly(this.cancelQueue));
                this.appliedFuture = null;
            } else {
                applied.execute(new ListenerTask(4, this, applied, false), BackgroundExecutor.get());
            }
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            CaptureCallback captureCallback = this.callback;
            if (captureCallback != null) {
                captureCallback.onError(cause);
            }
        } catch (Exception e) {
            CaptureCallback captureCallback = this.callback;
            if (captureCallback != null) {
                captureCallback.onError(e);
            }
        } catch (Error e) {
            CaptureCallback captureCallback = this.callback;
            if (captureCallback != null) {
                captureCallback.onError(e);
            }
        } finally {
            // Clearing mapper and sourceFuture lets later get() calls skip waiting on the source.
            this.mapper = null;
            this.sourceFuture = null;
            this.doneLatch.countDown();
        }
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        if (!future.isDone()) {
            Future source = this.sourceFuture;
            if (source != null) {
                source.get();
            }
            // Waiting on the latch ensures that appliedFuture has been set, or that run() has
            // failed, before the applied future is checked.
            this.doneLatch.await();
            Future applied = this.appliedFuture;
            if (applied != null) {
                applied.get();
            }
        }
        return future.get();
    }
}
