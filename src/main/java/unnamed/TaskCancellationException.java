package unnamed;

import java.util.concurrent.CancellationException;

public final class TaskCancellationException extends CancellationException {
    /**
     * Marked transient, so the scope is not kept when the exception is serialized.
     */
    public final transient CancellationScope scope;

    public TaskCancellationException(String message, CancellationJob scope) {
        super(message);
        this.scope = scope;
    }
}
