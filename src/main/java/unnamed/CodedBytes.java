/*
 * Pairs an integer code with a byte array, stored as given without copying.
 */
package unnamed;

public final class CodedBytes {
    public final int code;

    public final byte[] data;

    public CodedBytes(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }
}
