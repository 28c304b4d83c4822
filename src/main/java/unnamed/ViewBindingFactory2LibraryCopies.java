package unnamed;

import okhttp3.internal.http2.Http2Connection;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Modes 1 and 19 of ViewBindingFactory2 moved here as they were: libraries' own providers (a throttled delegate's
 * limit, whose Throttle class exists nowhere in the tree, and OkHttp's Http2Connection). The served libraries have
 * their own and nothing in the app builds these modes, so this file stays out of the build.
 */
final class ViewBindingFactory2LibraryCopies implements Function0 {
    public final int mode;
    public final Object target;

    ViewBindingFactory2LibraryCopies(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 1:
                // The delegate's result is returned as is.
                return ((Throttle) obj).delegate.limitTo(34);
            case 19:
                return Http2Connection.e((Http2Connection) obj);
            default:
                return Unit.INSTANCE;
        }
    }
}
