package unnamed;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Moved here as they were out of CommonUtils4: a copy of Play services' Tasks.await / Tasks.call
 * (PendingTask/CompletionSource stand for that library's task internals, whose members used here the
 * tree's classes lack; LatchListener and ListenerTask exist nowhere), with the unchecked-rethrow helper
 * only await2 used. Nothing of the app calls them, so this file stays out of the build.
 */
final class CommonUtils4LibraryCopies {
    private CommonUtils4LibraryCopies() {
    }

    /**
     * Blocks the calling thread until the task completes, then returns its value or throws its
     * exception wrapped in ExecutionException. The main thread is rejected because blocking it
     * would freeze the UI. Every failure, checked ones included, escapes unchecked through
     * rethrowUnchecked.
     */
    public static Object await2(LoadOutcome loadOutcome) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ThrowingResultMapper.throwIllegalStateMessage("await must not be called on the UI thread");
                return null;
            }
            PendingTask pendingTask = (PendingTask)loadOutcome;
            boolean complete;
            // Completion is read under the task's lock, so a task already finished returns without
            // registering listeners.
            synchronized (pendingTask.lock) {
                complete = pendingTask.complete;
            }
            if (complete) {
                if (loadOutcome.isSuccess()) return loadOutcome.getValue();
                throw new ExecutionException(loadOutcome.getException());
            }
            WeixinPayCallbackImpl weixinPayCallbackImpl = new WeixinPayCallbackImpl();
            DefaultExecutor defaultExecutor = DefaultExecutor.INSTANCE;
            // Both listeners share one latch holder, and this thread waits on that latch until a
            // listener releases it.
            pendingTask.addOrNotify(new LatchListener(defaultExecutor.dispatcher, weixinPayCallbackImpl, 1));
            pendingTask.addOrNotify(new LatchListener(defaultExecutor.dispatcher, weixinPayCallbackImpl, 0));
            ((CountDownLatch)weixinPayCallbackImpl.payResult).await();
            if (loadOutcome.isSuccess()) return loadOutcome.getValue();
            throw new ExecutionException(loadOutcome.getException());
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * If the executor refuses the task, the exception completes the returned task instead of being
     * thrown to the caller.
     */
    public static PendingTask callAsync(Callable callable) {
        ThreadPoolExecutor executor = DefaultExecutor.INSTANCE.executor;
        CompletionSource completionSource = new CompletionSource();
        try {
            executor.execute(new ListenerTask(21, completionSource, callable));
        }
        catch (Exception exception) {
            completionSource.setException(exception);
        }
        return completionSource.future;
    }

    /**
     * Throws any throwable without declaring it. The return type lets callers write "throw", so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T)thrown;
    }
}
