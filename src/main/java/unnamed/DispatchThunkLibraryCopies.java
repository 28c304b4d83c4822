package unnamed;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

import okio.internal.ResourceFileSystem;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Kinds 0, 4, 8 and 24 of DispatchThunk moved here verbatim: library internals merged into that thunk by a tool
 * (OkHttp's web-socket writer close, Okio's resource file system roots, the saved-state handles' lifecycle
 * registration, which only the library copy FlowFactory builds, and a list presenter's deferred action whose
 * ListPresenter exists nowhere). Nothing in the app builds these kinds, so this file stays out of the build.
 */
final class DispatchThunkLibraryCopies implements Function0 {
    public final int kind;
    public final Object target;

    DispatchThunkLibraryCopies(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        // Unit is the result of the branches that exist only for their side effect, kinds 8 and
        // 24.
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        switch (i) {
            case 0:
                return RealWebSocket.b((WebSocketWriter) obj);
            case 4:
                return ResourceFileSystem.a((ResourceFileSystem) obj);
            case 8:
                // Side effect only: registers an observer built from the same owner on its own
                // lifecycle, then yields Unit.
                SavedStateOwner savedStateOwner = (SavedStateOwner) obj;
                savedStateOwner.getLifecycle().a(new SavedStateLifecycleObserver(savedStateOwner));
                return unit;
            case 24:
                ((DeferredAction) obj).perform();
                return unit;
            default:
                return Unit.INSTANCE;
        }
    }
}
