package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * I: a one-item list. c: a shared flow with (replay, extra buffer), the third int being the
 * default-argument mask of the call.
 */
public final class h11 {

    private h11() {
    }

    public static <T> List<T> I(T item) {
        return Collections.singletonList(item);
    }

    public static <T> MutableSharedFlow<T> c(int replay, int extraBufferCapacity, int defaultsMask) {
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, BufferOverflow.SUSPEND);
    }
}
