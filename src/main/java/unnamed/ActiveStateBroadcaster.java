/*
 * Holds an active/inactive state and tells registered listeners when it changes. Fetch requests,
 * listener registration and listener removal are all posted as tasks to config.executor, while
 * setActive updates the state on the calling thread and posts one notification task per entry of
 * callbackExecutors. Going inactive also cancels every future in pendingFutures. The state starts
 * INACTIVE, so a first setActive(false) does nothing.
 */
package unnamed;

import androidx.camera.video.internal.BufferProvider;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ActiveStateBroadcaster implements StateSource, StateResult {

    public final ActiveStateConfig config;
    /**
     * Values are the executors that notifications are posted on. LinkedHashMap keeps the posting
     * order equal to insertion order.
     */
    public final LinkedHashMap callbackExecutors;
    public BufferProvider.State state;
    /**
     * These futures are cancelled with interruption and the list is emptied each time the state
     * turns INACTIVE.
     */
    public final ArrayList pendingFutures;

    public ActiveStateBroadcaster(ActiveStateConfig config) {
        this.config = config;
        this.callbackExecutors = new LinkedHashMap();
        this.state = BufferProvider.State.INACTIVE;
        this.pendingFutures = new ArrayList();
    }

    @Override
    public FutureResult fetch() {
        CaptureCallback callback = new CaptureCallback();
        callback.holder = new ResultHolder();
        // The future and the callback reference each other. The future is returned to the caller,
        // and the posted task receives the callback.
        WeakCancelableFuture future = new WeakCancelableFuture(callback);
        callback.future = future;
        callback.label = MessageBuilder.class;
        try {
            this.config.executor.execute(new FetchTask(this, callback, 0));
            callback.label = "fetchData";
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }

    public final void setActive(boolean active) {
        BufferProvider.State newState = active ? BufferProvider.State.ACTIVE : BufferProvider.State.INACTIVE;
        // A call with the current value does nothing: it cancels no futures and sends no
        // notifications.
        if (this.state != newState) {
            this.state = newState;
            if (newState == BufferProvider.State.INACTIVE) {
                ArrayList pending = this.pendingFutures;
                int size = pending.size();
                int index = 0;
                while (index < size) {
                    Object item = pending.get(index);
                    index++;
                    ((FutureResult) item).cancel(true);
                }
                pending.clear();
            }
            for (Map.Entry entry : (Set<Map.Entry>) this.callbackExecutors.entrySet()) {
                try {
                    ((Executor) entry.getValue()).execute(new ListenerTask(13, entry, newState));
                } catch (RejectedExecutionException e) {
                    // A rejected post is logged under config.tag and skipped, so the remaining
                    // listeners are still notified.
                    CommonUtils3.error(this.config.tag, "Unable to post to the supplied executor.", e);
                }
            }
        }
    }

    @Override
    public void removeListener(StateListener listener) {
        this.config.executor.execute(new ListenerTask(14, this, listener));
    }

    @Override
    public void addListener(Executor executor, StateListener listener) {
        this.config.executor.execute(new SetupCallback(this, listener, executor, 20));
    }
}
