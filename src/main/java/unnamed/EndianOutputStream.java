/*
 * Wraps an output stream to write 16- and 32-bit integers one byte at a time in the chosen
 * ByteOrder. The unsigned writers check against the type's maximum before delegating to the signed
 * ones, and the byte-array writes go straight to the wrapped stream.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianOutputStream extends FilterOutputStream {
    /**
     * Public and mutable, so the order can change between writes; with a null order, writeInt and
     * writeShort write nothing.
     */
    public ByteOrder byteOrder;
    public final OutputStream out;

    public EndianOutputStream(OutputStream outputStream, ByteOrder byteOrder) {
        super(outputStream);
        this.out = outputStream;
        this.byteOrder = byteOrder;
    }

    public final void writeByte(int val) throws IOException {
        this.out.write(val);
    }

    /**
     * Example: 0x12345678 goes out as 78 56 34 12 in little-endian order and as 12 34 56 78 in
     * big-endian order.
     */
    public final void writeInt(int val) throws IOException {
        ByteOrder byteOrder = this.byteOrder;
        ByteOrder littleEndian = ByteOrder.LITTLE_ENDIAN;
        OutputStream outputStream = this.out;
        if (byteOrder == littleEndian) {
            outputStream.write((val >> 0) & 255);
            outputStream.write((val >> 8) & 255);
            outputStream.write((val >> 16) & 255);
            outputStream.write((val >> 24) & 255);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            outputStream.write((val >> 24) & 255);
            outputStream.write((val >> 16) & 255);
            outputStream.write((val >> 8) & 255);
            outputStream.write((val >> 0) & 255);
        }
    }

    public final void writeShort(short val) throws IOException {
        ByteOrder byteOrder = this.byteOrder;
        ByteOrder littleEndian = ByteOrder.LITTLE_ENDIAN;
        OutputStream outputStream = this.out;
        if (byteOrder == littleEndian) {
            outputStream.write((val >> 0) & 255);
            outputStream.write((val >> 8) & 255);
        } else if (byteOrder == ByteOrder.BIG_ENDIAN) {
            outputStream.write((val >> 8) & 255);
            outputStream.write((val >> 0) & 255);
        }
    }

    public final void writeUnsignedInt(long val) throws IOException {
        // Values above 0xFFFFFFFF are logged and not written; 4294967295 casts to -1 and is
        // written as FF FF FF FF.
        if (val <= 4294967295L) {
            writeInt((int) val);
        } else {
            AppLogger.error("val is larger than the maximum value of a 32-bit unsigned integer");
        }
    }

    public final void writeUnsignedShort(int val) throws IOException {
        // 65535 becomes (short) -1 and is written as FF FF; larger values are logged and nothing
        // is written.
        if (val <= 65535) {
            writeShort((short) val);
        } else {
            AppLogger.error("val is larger than the maximum value of a 16-bit unsigned integer");
        }
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bytes) throws IOException {
        this.out.write(bytes);
    }

    @Override // java.io.FilterOutputStream, java.io.OutputStream
    public final void write(byte[] bytes, int off, int len) throws IOException {
        this.out.write(bytes, off, len);
    }
}
