/*
 * Immutable value pairing a capture request id with the ImageCaptureException it failed with, and
 * giving it equality, hashing and a readable string.
 */
package unnamed;

import androidx.camera.core.ImageCaptureException;

public final class CaptureError {
    public final int requestId;
    public final ImageCaptureException imageCaptureException;

    public CaptureError(int requestId, ImageCaptureException imageCaptureException) {
        this.requestId = requestId;
        this.imageCaptureException = imageCaptureException;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CaptureError) {
            CaptureError that = (CaptureError) o;
            if (requestId == that.requestId) {
                // The exception is compared by reference, so two errors are equal only when they
                // carry the same exception object.
                return imageCaptureException == that.imageCaptureException;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The id is xored with 1000003 and multiplied by it, wrapping on int overflow, then
        // combined with the exception's hash; a null exception throws NullPointerException here.
        int h = (requestId ^ 1000003) * 1000003;
        return imageCaptureException.hashCode() ^ h;
    }

    @Override
    public final String toString() {
        return "CaptureError{requestId=" + requestId + ", imageCaptureException=" + imageCaptureException + "}";
    }
}
