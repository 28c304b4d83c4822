package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The IO dispatcher. */
public final class IoDispatcherHolder {

    private IoDispatcherHolder() {
    }

    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
}
