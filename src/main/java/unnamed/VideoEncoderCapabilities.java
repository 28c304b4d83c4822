package unnamed;

import android.util.Range;

public interface VideoEncoderCapabilities {
    Range getBitrateRange();

    int getHeightAlignment();

    Range getSupportedHeights();

    Range getSupportedHeightsForWidth(int i);

    Range getSupportedWidths();

    Range getSupportedWidthsForHeight(int i);

    int getWidthAlignment();

    // Also accepts the size with width and height swapped when swapping is allowed
    default boolean isSizeSupported(int i, int i2) {
        // The swapped check runs only when the direct one fails and isSwappable is true, e.g.
        // 1080x1920 passing as 1920x1080.
        return isSizeSupportedDirect(i, i2) || isSwappable() && isSizeSupportedDirect(i2, i);
    }

    boolean isSizeSupportedDirect(int i, int i2);

    boolean isSwappable();
}
