/*
 * Presents a delegate's encoder capabilities with width and height swapped. Each width query is
 * answered by the delegate's matching height query and vice versa, while the bitrate range and
 * isSwappable pass through unchanged.
 */
package unnamed;

import android.util.Range;

public final class ForwardingRangeCapabilities implements VideoEncoderCapabilities {
    public final VideoEncoderCapabilities delegate;

    public ForwardingRangeCapabilities(VideoEncoderCapabilities videoEncoderCapabilities) {
        // Preconditions.checkArgument throws IllegalArgumentException unless the delegate reports
        // isSwappable, so only swappable capabilities can be wrapped.
        androidx.core.util.Preconditions.checkArgument(videoEncoderCapabilities.isSwappable());
        this.delegate = videoEncoderCapabilities;
    }

    @Override // unnamed.VideoEncoderCapabilities
    public final Range getBitrateRange() {
        return this.delegate.getBitrateRange();
    }

    @Override // unnamed.VideoEncoderCapabilities
    public final int getHeightAlignment() {
        return this.delegate.getWidthAlignment();
    }

    @Override // unnamed.VideoEncoderCapabilities
    public final Range getSupportedHeights() {
        return this.delegate.getSupportedWidths();
    }

    @Override // unnamed.VideoEncoderCapabilities
    public final Range getSupportedHeightsForWidth(int i) {
        // Example: the heights for width 1080 are the delegate's widths for height 1080.
        return this.delegate.getSupportedWidthsForHeight(i);
    }

    @Override // unnamed.VideoEncoderCapabilities
    public final Range getSupportedWidths() {
        return this.delegate.getSupportedHeights();
    }

    @Override // unnamed.VideoEncoderCapabilities
    public final Range getSupportedWidthsForHeight(int i) {
        return this.delegate.getSupportedHeightsForWidth(i);
    }

    @Override // unnamed.VideoEncoderCapabilities
    public final int getWidthAlignment() {
        return this.delegate.getHeightAlignment();
    }

    @Override // unnamed.VideoEncoderCapabilities
    public final boolean isSizeSupportedDirect(int i, int i2) {
        // Arguments are swapped: asking for 1920 by 1080 asks the delegate for 1080 by 1920.
        return this.delegate.isSizeSupportedDirect(i2, i);
    }

    @Override // unnamed.VideoEncoderCapabilities
    public final boolean isSwappable() {
        return this.delegate.isSwappable();
    }
}
