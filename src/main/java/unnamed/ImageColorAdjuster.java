/*
 * Turns four adjustment fields into one Android colour matrix and sets it as the ImageView's
 * filter, or clears the filter when all four are at their neutral 1. apply() resets resultMatrix,
 * then runs saturation, contrast, temperature and brightness in that fixed order. Each later stage
 * is added with postConcat, so it acts on the output of the stages before it. matrixValues and
 * tempMatrix are scratch buffers reused by every stage and every call, so calls on one instance
 * must not overlap.
 */
package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

public final class ImageColorAdjuster {
    /**
     * Uses the row-major 4×5 layout of ColorMatrix: each row holds the R, G, B and A multipliers
     * followed by an offset in 0-255 units.
     */
    public final float[] matrixValues = new float[20];
    public final ColorMatrix resultMatrix = new ColorMatrix();
    public final ColorMatrix tempMatrix = new ColorMatrix();

    /**
     * 1 means no change for each of the four fields; any other value switches that stage on.
     */
    public float brightness = 1f;
    public float saturation = 1f;
    public float contrast = 1f;
    public float temperature = 1f;

    public final void apply(ImageView imageView) {
        resultMatrix.reset();
        boolean changed = false;
        if (saturation != 1f) {
            // Mixes each channel toward the luminance weights 0.2999/0.587/0.114, so saturation 0
            // gives grey and 1 leaves colours alone. With saturation 0.5, invSat is 0.5, r is
            // about 0.15 and matrix[0] becomes about 0.65.
            float invSat = 1f - saturation;
            float r = 0.2999f * invSat;
            float g = 0.587f * invSat;
            float b = 0.114f * invSat;
            float[] matrix = matrixValues;
            matrix[0] = r + saturation;
            matrix[1] = g;
            matrix[2] = b;
            matrix[3] = 0f;
            matrix[4] = 0f;
            matrix[5] = r;
            matrix[6] = g + saturation;
            matrix[7] = b;
            matrix[8] = 0f;
            matrix[9] = 0f;
            matrix[10] = r;
            matrix[11] = g;
            matrix[12] = b + saturation;
            matrix[13] = 0f;
            matrix[14] = 0f;
            matrix[15] = 0f;
            matrix[16] = 0f;
            matrix[17] = 0f;
            matrix[18] = 1f;
            matrix[19] = 0f;
            // set replaces rather than concatenates, which works only because saturation is the
            // first stage and resultMatrix was just reset.
            resultMatrix.set(matrix);
            changed = true;
        }

        if (contrast != 1f) {
            // Scales RGB about mid-grey (127.5) so contrast changes; alpha stays at 1.
            float translate = (1f - contrast) * 0.5f * 255f;
            // With contrast 2, translate is -127.5: 127.5 maps to itself, 0 maps to -127.5 and 255
            // maps to 382.5, and ColorMatrix clamps the last two to 0 and 255.
            tempMatrix.set(new float[] {
                    contrast, 0f, 0f, 0f, translate,
                    0f, contrast, 0f, 0f, translate,
                    0f, 0f, contrast, 0f, translate,
                    0f, 0f, 0f, 1f, 0f});
            resultMatrix.postConcat(tempMatrix);
            changed = true;
        }

        // Scales each channel by the white point of the target colour temperature relative to 5000 K.
        if (temperature != 1f) {
            // A zero or negative temperature is replaced by 0.01 so the division below cannot be
            // by zero.
            float temp = temperature <= 0f ? 0.01f : temperature;
            temp = 5000f / temp;
            float r;
            float g;
            float b;
            // temp is now 5000/temperature in hundreds of kelvin, so a larger field means a lower
            // kelvin: temperature 2 gives 25, that is 2500 K.
            temp /= 100f;
            if (temp <= 66f) {
                r = 255f;
                g = (float) Math.log(temp) * 99.4708f - 161.11957f;
            } else {
                double offset = temp - 60f;
                r = (float) Math.pow(offset, -0.13320475816726685) * 329.69873f;
                g = (float) Math.pow(offset, -0.07551485300064087) * 288.12216f;
            }

            if (temp >= 66f) {
                b = 255f;
            } else if (temp <= 19f) {
                b = 0f;
            } else {
                b = (float) Math.log(temp - 10f) * 138.51773f - 305.0448f;
            }

            // The curves can leave 0-255 (green goes negative below about 505 K), so each channel
            // is clamped.
            r = Math.min(255f, Math.max(r, 0f));
            g = Math.min(255f, Math.max(g, 0f));
            b = Math.min(255f, Math.max(b, 0f));

            float refG = (float) Math.log(50.0) * 99.4708f - 161.11957f;
            float refB = (float) Math.log(40.0) * 138.51773f - 305.0448f;
            float refR = Math.min(255f, Math.max(255f, 0f));
            refG = Math.min(255f, Math.max(refG, 0f));
            refB = Math.min(255f, Math.max(refB, 0f));

            // With temperature 2 (temp 25), r is 255, g about 159 and b about 70, against
            // reference values 255, 228 and 206. That gives scales of 1, about 0.70 and about
            // 0.34, so green and blue are cut.
            float rScale = r / refR;
            float gScale = g / refG;
            float bScale = b / refB;

            float[] matrix = matrixValues;
            matrix[0] = rScale;
            matrix[1] = 0f;
            matrix[2] = 0f;
            matrix[3] = 0f;
            matrix[4] = 0f;
            matrix[5] = 0f;
            matrix[6] = gScale;
            matrix[7] = 0f;
            matrix[8] = 0f;
            matrix[9] = 0f;
            matrix[10] = 0f;
            matrix[11] = 0f;
            matrix[12] = bScale;
            matrix[13] = 0f;
            matrix[14] = 0f;
            matrix[15] = 0f;
            matrix[16] = 0f;
            matrix[17] = 0f;
            matrix[18] = 1f;
            matrix[19] = 0f;
            tempMatrix.set(matrix);
            resultMatrix.postConcat(tempMatrix);
            changed = true;
        }

        if (brightness != 1f) {
            float scale = brightness;
            float[] matrix = matrixValues;
            matrix[0] = scale;
            matrix[1] = 0f;
            matrix[2] = 0f;
            matrix[3] = 0f;
            matrix[4] = 0f;
            matrix[5] = 0f;
            matrix[6] = scale;
            matrix[7] = 0f;
            matrix[8] = 0f;
            matrix[9] = 0f;
            matrix[10] = 0f;
            matrix[11] = 0f;
            matrix[12] = scale;
            matrix[13] = 0f;
            matrix[14] = 0f;
            matrix[15] = 0f;
            matrix[16] = 0f;
            matrix[17] = 0f;
            matrix[18] = 1f;
            matrix[19] = 0f;
            tempMatrix.set(matrix);
            resultMatrix.postConcat(tempMatrix);
            changed = true;
        }

        if (changed) {
            imageView.setColorFilter(new ColorMatrixColorFilter(resultMatrix));
            return;
        }

        imageView.clearColorFilter();
    }
}
