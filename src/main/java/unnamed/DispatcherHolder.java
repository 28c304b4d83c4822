package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The main-thread dispatcher. */
public final class DispatcherHolder {

    private DispatcherHolder() {
    }

    public static final CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
}
