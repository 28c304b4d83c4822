/*
 * Bridges a FutureTask to an AsyncResultTask: when the Callable finishes, done passes its value
 * on, or a LoadResult wrapping the exception.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class CallbackFutureTask extends FutureTask {
    public AsyncResultTask task;

    public CallbackFutureTask(Callable callable) {
        super(callable);
    }

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        boolean isCancelled = isCancelled();
        try {
            if (isCancelled) {
                return;
            }
            try {
                // task must be set before the Callable completes, and the value must be a
                // LoadResult or this cast throws.
                this.task.setResult((LoadResult) get());
            } catch (InterruptedException | ExecutionException e) {
                AsyncResultTask asyncResultTask = this.task;
                asyncResultTask.setResult(new LoadResult(e));
            }
        } finally {
            // Runs on every path, cancellation included, so the AsyncResultTask is released after
            // completion.
            this.task = null;
        }
    }
}
