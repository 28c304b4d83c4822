/*
 * Presents a CameraCaptureInfo as an ExifInfoSource. Exif flash writing, lens info and timestamp
 * are delegated to it, and ISO is always reported as 0.
 */
package unnamed;

public final class SourceRequestAdapter implements ExifInfoSource {
    public final CameraCaptureInfo source;

    public SourceRequestAdapter(CameraCaptureInfo cameraCaptureInfo) {
        this.source = cameraCaptureInfo;
    }

    @Override
    public final void writeExif(ExifDataBuilder builder) {
        this.source.writeExifFlash(builder);
    }

    @Override
    public final int getIso() {
        return 0;
    }

    @Override
    public final int getFlashMode() {
        // Flash mode is mapped from the flash state's ordinal: 1 gives 2, 2 gives 3 and 3 gives 1.
        // Every other ordinal, 0 included, gives 0.
        int flashState = MessageBuilder.ordinalOf(this.source.getFlashState());
        if (flashState != 1) {
            if (flashState != 2) {
                return flashState != 3 ? 0 : 1;
            }
            return 3;
        }
        return 2;
    }

    @Override
    public final LensInfo getLensInfo() {
        return this.source.getLensInfo();
    }

    @Override
    public final long getTimestamp() {
        return this.source.getTimestamp();
    }
}
