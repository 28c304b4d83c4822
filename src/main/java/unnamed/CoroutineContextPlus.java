package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Joins two coroutine contexts, the right one winning on equal keys. */
public final class CoroutineContextPlus {

    private CoroutineContextPlus() {
    }

    public static CoroutineContext plus(CoroutineContext left, CoroutineContext right) {
        return left.plus(right);
    }
}
