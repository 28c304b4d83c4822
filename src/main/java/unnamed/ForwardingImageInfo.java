/*
 * Answers image-info queries by forwarding to an optional delegate and falling back to fixed
 * defaults when it is null. The fallbacks are UNKNOWN from p, j and n, 1 from b, and the stored
 * fallbackTimestamp from d. The tag bundle is held here and never forwarded.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ForwardingImageInfo implements e70 {
    @Nullable
    public Object delegate;
    public final Object tagBundle;
    public long fallbackTimestamp;


    public ForwardingImageInfo(e70 cameraCaptureInfo, @Nullable yn4 tagBundle, long j) {
        this.delegate = cameraCaptureInfo;
        this.tagBundle = tagBundle;
        this.fallbackTimestamp = j;
    }

    /**
     * This constructor leaves delegate null and fallbackTimestamp at 0, so d returns 0 rather than
     * reaching the no-timestamp error.
     */
    public ForwardingImageInfo() {
        this.tagBundle = new RequestQueue(0);
    }

    @Override
    @Nullable
    public yn4 c() {
        return (yn4) this.tagBundle;
    }

    @Override
    @NonNull
    public a70 p() {
        e70 delegate = (e70) this.delegate;
        return delegate != null ? delegate.p() : a70.UNKNOWN;
    }

    @Override
    @NonNull
    public b70 j() {
        e70 delegate = (e70) this.delegate;
        return delegate != null ? delegate.j() : b70.UNKNOWN;
    }

    @Override
    public int b() {
        e70 delegate = (e70) this.delegate;
        return delegate != null ? delegate.b() : 1;
    }

    @Override
    @NonNull
    public c70 n() {
        e70 delegate = (e70) this.delegate;
        return delegate != null ? delegate.n() : c70.UNKNOWN;
    }

    @Override
    public long d() {
        e70 delegate = (e70) this.delegate;
        if (delegate != null) {
            return delegate.d();
        }
        // -1 marks a missing timestamp; only then is the error raised, and the 0 below is returned
        // only if that call returns.
        long j = this.fallbackTimestamp;
        if (j != -1) {
            return j;
        }
        ThrowingResultMapper.throwIllegalStateMessage("No timestamp is available.");
        return 0;
    }
}
