/*
 * A FutureTask subclass that adds nothing beyond running the given Callable.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class CallableFutureTask extends FutureTask
{
    public CallableFutureTask(Callable callable)
    {
        super(callable);
    }
}
