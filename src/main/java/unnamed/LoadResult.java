/*
 * Outcome of loading a Lottie composition: either the composition or the throwable that stopped
 * the load, with the other field left null.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;

import java.util.Arrays;

public final class LoadResult {

    public final Throwable throwable;

    public final LottieComposition value;

    public LoadResult(LottieComposition lottieComposition) {
        this.value = lottieComposition;
        this.throwable = null;
    }

    public LoadResult(Throwable th) {
        this.throwable = th;
        this.value = null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compositions compare by identity and failures by their toString text, so two separate
        // exceptions of the same class and message count as equal; a result holding neither value
        // equals only itself.
        if (this != obj) {
            if (obj instanceof LoadResult) {
                LoadResult loadResult = (LoadResult) obj;
                LottieComposition lottieComposition = this.value;
                if (lottieComposition != null && lottieComposition == loadResult.value) {
                    return true;
                }
                Throwable th = this.throwable;
                if (th != null && loadResult.throwable != null) {
                    return th.toString().equals(loadResult.throwable.toString());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the throwable's toString rather than the throwable itself, matching equals so
        // that equal failures share a hash.
        return Arrays.hashCode(new Object[]{this.value, this.throwable == null ? null : this.throwable.toString()});
    }
}
