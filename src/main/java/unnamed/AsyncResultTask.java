/*
 * Holds one LoadResult, computed either at once on the calling thread or on a shared static
 * executor, and passes its composition to success listeners or its throwable to failure listeners.
 * The result may be set once. Setting it on the main thread notifies listeners there, while
 * setting it from another thread posts a RunnableTask to the main-thread handler instead. A
 * listener added after the result exists is called right away on the adding thread and is also
 * kept in its set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AsyncResultTask {

    /**
     * LinkedHashSet keeps listeners in the order they were added and drops a listener that is
     * added twice.
     */
    public final LinkedHashSet successListeners = new LinkedHashSet(1);
    public final LinkedHashSet failureListeners = new LinkedHashSet(1);
    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * Volatile so that a result written by the executor thread is seen by listener registration
     * and by the main thread; null means not yet set.
     */
    public volatile LoadResult result = null;

    public static Executor executor;

    static {
        // When the system property is "true", work runs on a DirectExecutor; otherwise a cached
        // pool creates threads as needed and reuses idle ones.
        if ("true".equals(System.getProperty("lottie.testing.directExecutor"))) {
            executor = new DirectExecutor();
        } else {
            executor = Executors.newCachedThreadPool(new LottieThreadFactory());
        }
    }

    public AsyncResultTask(Callable callable, boolean runSynchronously) {
        if (runSynchronously) {
            try {
                // On the synchronous path a throwing callable becomes a failed LoadResult instead
                // of escaping the constructor.
                setResult((LoadResult) callable.call());
            } catch (Throwable th) {
                setResult(new LoadResult(th));
            }
        } else {
            Executor executor2 = executor;
            CallbackFutureTask callbackFutureTask = new CallbackFutureTask(callable);
            callbackFutureTask.callback = this;
            executor2.execute(callbackFutureTask);
        }
    }

    public AsyncResultTask(LottieComposition composition) {
        setResult(new LoadResult(composition));
    }

    public final synchronized void addSuccessListener(ResultListener resultListener) {
        LottieComposition lottieComposition;
        LoadResult loadResult = this.result;
        if (loadResult != null && (lottieComposition = loadResult.value) != null) {
            resultListener.onResult(lottieComposition);
        }
        this.successListeners.add(resultListener);
    }

    public final synchronized void addFailureListener(ResultListener resultListener) {
        Throwable th;
        LoadResult loadResult = this.result;
        if (loadResult != null && (th = loadResult.throwable) != null) {
            resultListener.onResult(th);
        }
        this.failureListeners.add(resultListener);
    }

    public final void notifyListeners() {
        LoadResult loadResult = this.result;
        if (loadResult == null) {
            return;
        }
        LottieComposition lottieComposition = loadResult.value;
        if (lottieComposition != null) {
            synchronized (this) {
                // Iterates over a copy, so a listener that adds listeners during its callback does
                // not disturb the loop.
                ArrayList arrayList = new ArrayList(this.successListeners);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ((ResultListener) arrayList.get(i)).onResult(lottieComposition);
                }
            }
            return;
        }
        Throwable th = loadResult.throwable;
        synchronized (this) {
            ArrayList arrayList2 = new ArrayList(this.failureListeners);
            if (arrayList2.isEmpty()) {
                LottieLogger.warnOnceWithError("Lottie encountered an error but no failure listener was added:", th);
                return;
            }
            int size2 = arrayList2.size();
            for (int i2 = 0; i2 < size2; i2++) {
                ((ResultListener) arrayList2.get(i2)).onResult(th);
            }
        }
    }

    public final void setResult(LoadResult loadResult) {
        if (this.result == null) {
            this.result = loadResult;
            if (Looper.myLooper() == Looper.getMainLooper()) {
                notifyListeners();
                return;
            } else {
                this.mainThreadHandler.post(new RunnableTask(this, 3));
                return;
            }
        }
        ThrowingResultMapper.throwIllegalStateMessage("A task may only be set once.");
    }
}
