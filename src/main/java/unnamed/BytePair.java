/*
 * Immutable pair of byte arrays, one for a key and one for a value.
 */
package unnamed;

public final class BytePair {
    public final byte[] keyBytes;
    public final byte[] valueBytes;

    public BytePair(byte[] keyBytes, byte[] valueBytes) {
        this.keyBytes = keyBytes;
        this.valueBytes = valueBytes;
    }
}
