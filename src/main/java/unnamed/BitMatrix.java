/*
 * Holds a width-by-height grid backed either by an Android Bitmap (kinds 0 and 1) or by a byte
 * array of rows (kind 2, from the two-int constructor). Bitmap-backed instances supply pixel rows
 * through getRow. The byte grid is read and written cell by cell with get and set and printed with
 * toString. Width and height are fixed at construction.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.reflect.Array;

public final class BitMatrix {
    public final int kind;
    public final Object bits;
    public final int width;
    public final int height;

    public BitMatrix(Bitmap bitmap, int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.bits = bitmap;
                this.width = bitmap.getWidth();
                this.height = bitmap.getHeight();
                return;
            default:
                this.bits = bitmap;
                this.width = bitmap.getWidth();
                this.height = bitmap.getHeight();
                return;
        }
    }

    /**
     * Cells are addressed as [y][x], so x picks the column within row y; an out-of-range pair
     * throws from the array access.
     */
    public byte get(int x, int y) {
        return ((byte[][]) this.bits)[y][x];
    }

    public int getHeight() {
        switch (this.kind) {
            case 0:
                return this.height;
            default:
                return this.height;
        }
    }

    public int getWidth() {
        switch (this.kind) {
            case 0:
                return this.width;
            default:
                return this.width;
        }
    }

    public void getRow(int y, int[] row) {
        switch (this.kind) {
            // Copies one row of pixels, as packed color ints, into row starting at index 0 with a
            // stride of width, so row needs at least width slots.
            case 0:
                ((Bitmap) this.bits).getPixels(row, 0, this.width, 0, y, this.width, 1);
                return;
            default:
                ((Bitmap) this.bits).getPixels(row, 0, this.width, 0, y, this.width, 1);
                return;
        }
    }

    /**
     * The int is narrowed to a byte, so 256 stores 0 and 255 stores -1, which toString prints as a
     * blank cell.
     */
    public void set(int x, int y, int value) {
        ((byte[][]) this.bits)[y][x] = (byte) value;
    }

    public void set(int x, int y, boolean value) {
        ((byte[][]) this.bits)[y][x] = (byte) (value ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            case 2:
                StringBuilder sb = new StringBuilder((this.width * 2 * this.height) + 2);
                for (int i = 0; i < this.height; i++) {
                    byte[] bArr = ((byte[][]) this.bits)[i];
                    for (int i2 = 0; i2 < this.width; i2++) {
                        byte b = bArr[i2];
                        // Each cell takes two characters: 0 and 1 print as " 0" and " 1", and any
                        // other byte prints as two spaces, so rows {1,0} and {0,2} print as " 1
                        // 0\n 0  \n".
                        if (b == 0) {
                            sb.append(" 0");
                        } else if (b != 1) {
                            sb.append("  ");
                        } else {
                            sb.append(" 1");
                        }
                    }
                    sb.append('\n');
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public BitMatrix(int width, int height) {
        this.kind = 2;
        // rows first: bits[height][width]
        int[] dimensions = new int[2];
        // newInstance with {height, width} yields height rows of width zeroed bytes, so a fresh
        // matrix prints as all " 0".
        dimensions[1] = width;
        dimensions[0] = height;
        this.bits = (byte[][]) Array.newInstance(byte.class, dimensions);
        this.width = width;
        this.height = height;
    }
}
