/*
 * CancellationException that also carries a Job, held in a transient field and so left out of
 * serialization.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class TaskCancellationException extends CancellationException {
    public final transient Job scope;

    public TaskCancellationException(String message, Job scope) {
        super(message);
        this.scope = scope;
    }
}
