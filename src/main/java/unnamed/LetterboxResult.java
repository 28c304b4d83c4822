package unnamed;

import android.graphics.Bitmap;

/**
 * PetDetector.letterbox's output: the model-sized bitmap (owned by the caller), the scale and the
 * padding applied, and the source bitmap's size, so boxes can be mapped back to the source.
 */
public final class LetterboxResult {
    public final Bitmap bitmap;
    public final float scale;
    public final float padX;
    public final float padY;
    public final int sourceWidth;
    public final int sourceHeight;

    public LetterboxResult(Bitmap bitmap, float scale, float padX, float padY, int sourceWidth, int sourceHeight) {
        this.bitmap = bitmap;
        this.scale = scale;
        this.padX = padX;
        this.padY = padY;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
    }
}
