/*
 * Parses a Lottie composition from an in-memory JSON stream, synchronously on whichever thread
 * runs call, with a null cache key, and returns Lottie's result object.
 */
package unnamed;

import com.airbnb.lottie.LottieCompositionFactory;
import java.io.ByteArrayInputStream;
import java.util.concurrent.Callable;

public final class StreamDecodeTask implements Callable {
    public final ByteArrayInputStream stream;

    public StreamDecodeTask(ByteArrayInputStream byteArrayInputStream) {
        this.stream = byteArrayInputStream;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return LottieCompositionFactory.fromJsonInputStreamSync(this.stream, null);
    }
}
