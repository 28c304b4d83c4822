/*
 * Declares a single read of a ByteBuffer into a ReadResult.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ByteBufferReader {
    ReadResult read(ByteBuffer byteBuffer);
}
