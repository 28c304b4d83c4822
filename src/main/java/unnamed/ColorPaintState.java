/*
 * Derives three translucent shades from one base color and puts the stroke shade on a Paint;
 * static arrays hold color and position stops for three- and four-stop gradients.
 */
package unnamed;

import android.graphics.Paint;
import androidx.core.graphics.ColorUtils;

public final class ColorPaintState {
    public Object paint;
    public Object slotE;
    public Object slotF;
    public Object slotG;
    public Object slotH;
    public int strokeColor;
    public int fillColor;
    public int shadowColor;

    public void applyColor(int baseColor) {
        // Alpha 68 of 255 is about 27% opacity; the fill uses 20, about 8%, and the shadow 0,
        // fully transparent, all keeping the base RGB. The paint field must hold a Paint, or the
        // cast below fails.
        strokeColor = ColorUtils.setAlphaComponent(baseColor, 68);
        fillColor = ColorUtils.setAlphaComponent(baseColor, 20);
        shadowColor = ColorUtils.setAlphaComponent(baseColor, 0);
        Paint p = (Paint) this.paint;
        p.setColor(strokeColor);
    }

    public static final int[] threeStopColors = new int[3];
    public static final float[] threeStopPositions = new float[]{0f, 0.5f, 1f};

    public static final int[] fourStopColors = new int[4];
    public static final float[] fourStopPositions = new float[]{0f, 0f, 0.5f, 1f};
}
