package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The coroutine dispatchers the code names through this class: a is the default (background)
 * dispatcher.
 */
public final class i31 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private i31() {
    }
}
