package unnamed;

import java.nio.ByteBuffer;

/**
 * The emoji metadata table that CommonUtils4.parseMetadata finds in a font file: the little-endian data block and
 * the position of its root table.
 */
public final class MetadataTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
