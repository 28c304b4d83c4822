/*
 * Value object carrying one flag, whether nose-print capture is complete. Equality, the hash and
 * the string form all come from that flag alone, so two instances with the same flag are equal.
 */
package unnamed;

public final class NosePrintRecognitionUpdateResult {

    public final boolean isCaptureComplete;

    public NosePrintRecognitionUpdateResult(boolean z) {
        this.isCaptureComplete = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so comparing with null returns false.
        if (!(obj instanceof NosePrintRecognitionUpdateResult)) {
            return false;
        }
        NosePrintRecognitionUpdateResult nosePrintRecognitionUpdateResult = (NosePrintRecognitionUpdateResult) obj;
        return this.isCaptureComplete == nosePrintRecognitionUpdateResult.isCaptureComplete;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isCaptureComplete);
    }

    @Override
    public final String toString() {
        return "NosePrintRecognitionUpdateResult(isCaptureComplete=" + this.isCaptureComplete + ")";
    }
}
