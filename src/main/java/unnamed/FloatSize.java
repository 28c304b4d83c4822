/*
 * Immutable float width and height pair with value equality, a matching hash, and a "WxH" text
 * form.
 */
package unnamed;

public final class FloatSize {
    public final float height;
    public final float width;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        return other != null && (this == other || ((other instanceof FloatSize) && this.width == ((FloatSize) other).width && this.height == ((FloatSize) other).height));
    }

    @Override
    public final int hashCode() {
        // XOR of the bit patterns makes swapped sizes such as 2x3 and 3x2 hash the same, while
        // equals still tells them apart.
        return Float.floatToIntBits(this.height) ^ Float.floatToIntBits(this.width);
    }

    @Override // java.lang.Object
    public final String toString() {
        // For example, width 2 and height 3 print as "2.0x3.0".
        return this.width + "x" + this.height;
    }
}
