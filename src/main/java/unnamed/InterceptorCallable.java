/*
 * Zero-argument Kotlin function that, when invoked, returns one of two values read statically from
 * a captured AuthInterceptor, chosen by a variant number fixed at construction.
 */
package unnamed;

import com.valrera.petpal.core.network.interceptor.AuthInterceptor;
import kotlin.jvm.functions.Function0;

public final class InterceptorCallable implements Function0 {
    public final int variant;
    public final AuthInterceptor interceptor;

    public InterceptorCallable(AuthInterceptor authInterceptor, int i) {
        this.variant = i;
        this.interceptor = authInterceptor;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        AuthInterceptor authInterceptor = this.interceptor;
        // Only variant 0 selects resolveChannel; every other value, negative ones included, falls
        // through to resolveAppVersion.
        switch (i) {
            case 0:
                return AuthInterceptor.resolveChannel(authInterceptor);
            default:
                return AuthInterceptor.resolveAppVersion(authInterceptor);
        }
    }
}
