/*
 * Single operation that takes an offset, a length and a caller-supplied buffer and returns bytes.
 */
package unnamed;

public interface BytesReader {

    byte[] readRange(int offset, int length, byte[] buffer);

}
