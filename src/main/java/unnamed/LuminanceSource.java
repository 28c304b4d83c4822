/*
 * Base for a grayscale image of fixed width and height that subclasses expose row by row or as a
 * whole matrix. Rotation is off unless a subclass overrides both isRotateSupported and
 * rotateCounterClockwise, and toString draws the image as text.
 */
package unnamed;

public abstract class LuminanceSource {
    public final int height;
    public final int width;

    public LuminanceSource(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public abstract byte[] getMatrix();

    /**
     * May fill the given row or return a different array; toString keeps whatever comes back for
     * the next row.
     */
    public abstract byte[] getRow(int y, byte[] row);

    public boolean isRotateSupported() {
        return false;
    }

    public LuminanceSource rotateCounterClockwise() {
        throw new UnsupportedOperationException("This luminance source does not support rotation by 90 degrees.");
    }

    @Override
    public final String toString() {
        int width = this.width;
        byte[] row = new byte[width];
        int height = this.height;
        // One char per pixel plus a newline per row, e.g. a 3x2 source needs 8.
        StringBuilder sb = new StringBuilder(height * (width + 1));
        for (int y = 0; y < height; y++) {
            row = getRow(y, row);
            for (int x = 0; x < width; x++) {
                // Masking with 255 reads the signed byte as 0 to 255; below 64 prints '#', below
                // 128 '+', below 192 '.', else a space, so darker pixels print denser.
                int luminance = row[x] & 255;
                sb.append(luminance < 64 ? '#' : luminance < 128 ? '+' : luminance < 192 ? '.' : ' ');
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
