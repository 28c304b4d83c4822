/*
 * An immutable value that pairs a video quality with an int aspect ratio; it is compared and
 * hashed by both parts.
 */
package unnamed;

import androidx.camera.video.Quality;

public final class QualityRatio {
    public final Quality quality;
    public final int aspectRatio;

    public QualityRatio(Quality videoQuality, int i) {
        if (videoQuality == null) {
            // Throws on a null quality; the throw null that follows only tells the compiler that
            // the branch ends.
            ExceptionThrower.throwNullPointer("Null quality");
            throw null;
        }
        this.quality = videoQuality;
        this.aspectRatio = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof QualityRatio) {
            QualityRatio qualityRatio = (QualityRatio) obj;
            if (this.quality.equals(qualityRatio.quality) && this.aspectRatio == qualityRatio.aspectRatio) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the quality's hash with the constant by XOR and multiplication, wrapping on int
        // overflow, then XORs in the ratio, so it stays consistent with equals on both fields.
        int hash = (this.quality.hashCode() ^ 1000003) * 1000003;
        return this.aspectRatio ^ hash;
    }

    @Override
    public final String toString() {
        // Gives QualityRatio{quality=..., aspectRatio=...} with the int appended before the
        // closing brace.
        return MessageBuilder.appendIntAndString(
                new StringBuilder("QualityRatio{quality=").append(this.quality).append(", aspectRatio="),
                this.aspectRatio, "}");
    }
}
