/*
 * Flow collector that fails on the first emitted value by throwing the throwable it was built
 * with, unwrapped, even when that throwable is a checked exception.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThrowingCollector implements FlowCollector {

    public final Throwable throwable;

    public ThrowingCollector(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        try {
            // Throwing and then catching lets sneakyThrow rethrow the original object; a null
            // throwable makes this line throw a NullPointerException instead.
            throw this.throwable;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword here only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
