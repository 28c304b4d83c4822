package unnamed;

import okhttp3.internal.ws.RealWebSocket;
import kotlin.jvm.functions.Function0;

/**
 * The default kind of ViewBindingFactory moved here verbatim: okhttp's internal RealWebSocket task (an obfuscated
 * member of the library's build), which no project code builds. This file stays out of the build.
 */
final class ViewBindingFactoryLibraryCopies implements Function0 {
    public final int kind;
    public final Object target;

    ViewBindingFactoryLibraryCopies(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            // Every kind not listed above, including out-of-range values, treats target as a
            // RealWebSocket.
            default:
                return RealWebSocket.a((RealWebSocket) obj);
        }
    }
}
