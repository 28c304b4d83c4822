/*
 * Holds per-image capture metadata as an immutable value exposed through ExifInfoSource. equals,
 * hashCode and toString all cover the same five fields, so instances with matching fields act as
 * equal map keys.
 */
package unnamed;

import android.graphics.Matrix;

public final class ImmutableImageInfo implements ExifInfoSource {
    public final int flashState;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransformMatrix;
    public final TagBundle tagBundle;
    public final long timestamp;

    /**
     * A null tagBundle throws NullPointerException before any field is set; the matrix is not
     * checked, yet equals and hashCode call its methods, so they need it non-null.
     */
    public ImmutableImageInfo(TagBundle tagBundle, long timestamp, int rotationDegrees, Matrix matrix, int flashState) {
        if (tagBundle != null) {
            this.tagBundle = tagBundle;
            this.timestamp = timestamp;
            this.rotationDegrees = rotationDegrees;
            this.sensorToBufferTransformMatrix = matrix;
            this.flashState = flashState;
            return;
        }
        throw new NullPointerException("Null tagBundle");
    }

    @Override // unnamed.ExifInfoSource
    public final void writeExif(ExifWriter exifWriter) {
        exifWriter.setIso(this.rotationDegrees);
    }

    @Override // unnamed.ExifInfoSource
    public final TagBundle getLensInfo() {
        return this.tagBundle;
    }

    @Override // unnamed.ExifInfoSource
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override // unnamed.ExifInfoSource
    public final int getFlashMode() {
        return this.flashState;
    }

    @Override // unnamed.ExifInfoSource
    public final int getIso() {
        return this.rotationDegrees;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableImageInfo)) {
            return false;
        }
        ImmutableImageInfo immutableImageInfo = (ImmutableImageInfo) obj;
        if (this.tagBundle.equals(immutableImageInfo.tagBundle) && this.timestamp == immutableImageInfo.timestamp && this.rotationDegrees == immutableImageInfo.rotationDegrees && this.sensorToBufferTransformMatrix.equals(immutableImageInfo.sensorToBufferTransformMatrix) && this.flashState == immutableImageInfo.flashState) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        long timestamp = this.timestamp;
        // Each field is XORed into the running value, which is then multiplied by 1000003; the
        // long timestamp is first folded to 32 bits by XORing its halves, so 0x100000001 folds to
        // 0.
        return ((((((((this.tagBundle.hashCode() ^ 1000003) * 1000003) ^ ((int) (timestamp ^ (timestamp >>> 32)))) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.sensorToBufferTransformMatrix.hashCode()) * 1000003) ^ this.flashState;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImmutableImageInfo{tagBundle=");
        sb.append(this.tagBundle);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", sensorToBufferTransformMatrix=");
        sb.append(this.sensorToBufferTransformMatrix);
        sb.append(", flashState=");
        // MessageBuilder.finish receives the builder, flashState and the closing brace, and its
        // result is the returned string.
        return MessageBuilder.finish(sb, this.flashState, "}");
    }
}
