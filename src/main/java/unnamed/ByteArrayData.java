/*
 * Byte-string value backed by a whole byte array, starting at offset 0 and spanning its full
 * length. equals first compares sizes and treats two empty values as equal. For other q30 kinds it
 * defers to the other object's equals. For two ByteArrayData values it compares the bytes
 * directly, first using field a as a quick mismatch check when both sides are nonzero.
 */
package unnamed;

public class ByteArrayData extends o30 {
    private static final long serialVersionUID = 1;
    public final byte[] bytes;

    public ByteArrayData(byte[] bytes) {
        // a starts at 0, and equals treats 0 as unset, skipping it in its early mismatch test.
        this.a = 0;
        // getClass throws NullPointerException on a null array, so bytes is never null afterwards.
        bytes.getClass();
        this.bytes = bytes;
    }

    @Override
    public byte a(int i) {
        return this.bytes[i];
    }

    @Override
    public void e(int i, byte[] bArr) {
        // Copies the first i bytes into bArr at position 0. An i larger than either array makes
        // System.arraycopy throw.
        System.arraycopy(this.bytes, 0, bArr, 0, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof q30) {
            if (size() != ((q30) obj).size()) {
                return false;
            }
            if (size() == 0) {
                return true;
            }
            if (!(obj instanceof ByteArrayData)) {
                return obj.equals(this);
            }
            ByteArrayData other = (ByteArrayData) obj;
            int i = this.a;
            int i2 = other.a;
            // Example: a values of 5 and 7 return false without reading any bytes. A 0 on either
            // side falls through to the byte loop.
            if (i != 0 && i2 != 0 && i != i2) {
                return false;
            }
            int size = size();
            if (size <= other.size()) {
                if (size <= other.size()) {
                    byte[] bArr = this.bytes;
                    byte[] bArr2 = other.bytes;
                    int offset = getOffset() + size;
                    int offset2 = getOffset();
                    for (int offset3 = other.getOffset(); offset2 < offset; offset3++) {
                        if (bArr[offset2] != bArr2[offset3]) {
                            return false;
                        }
                        offset2++;
                    }
                    return true;
                }
                throw new IllegalArgumentException("Ran off end of other: 0, " + size + ", " + other.size());
            }
            throw new IllegalArgumentException("Length too large: " + size + size());
        }
        return false;
    }

    @Override
    public byte f(int i) {
        return this.bytes[i];
    }

    public int getOffset() {
        return 0;
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
