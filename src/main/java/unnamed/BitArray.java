/*
 * Packs a growable bit sequence into 32-bit int words, with bit n in word n/32 at position n&31,
 * lowest bit first. size counts the logical bits, while words may hold spare capacity, which
 * ensureCapacity grows to about a third more than requested. Bits are appended or set in place,
 * searched with nextSetBit and nextClearBit, range-checked with isRangeClear, and mirrored by
 * reverse. equals and hashCode use size together with the whole word array, including its length.
 */
package unnamed;

import java.util.Arrays;

public final class BitArray implements Cloneable {
    public static final int[] EMPTY_WORDS = new int[0];
    public int size;
    public int[] words;

    public BitArray() {
        this.size = 0;
        this.words = EMPTY_WORDS;
    }

    public BitArray(int i) {
        this.size = i;
        // Rounds up to whole words, so 33 bits get 2 words.
        this.words = new int[(i + 31) / 32];
    }

    // Leaves the fields unset; the caller assigns them directly.
    public BitArray(int first, int second) {
    }

    public final boolean get(int index) {
        // Only the word array bounds the index, not size.
        return (this.words[index / 32] & (1 << (index & 31))) != 0;
    }

    public final void set(int index) {
        int[] words = this.words;
        int i = index / 32;
        // Sets the bit without changing size.
        words[i] = (1 << (index & 31)) | words[i];
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(this.size + 1);
        if (bit) {
            int[] words = this.words;
            int i = this.size;
            int i2 = i / 32;
            words[i2] = words[i2] | (1 << (i & 31));
        }
        this.size++;
    }

    public final void appendBits(int value, int numBits) {
        // Bits of value above numBits are ignored, and only counts from 0 to 32 are accepted.
        if (numBits < 0 || numBits > 32) {
            AppLogger.fail("Num bits must be between 0 and 32");
            return;
        }
        int i = this.size;
        ensureCapacity(i + numBits);
        // Walks from the highest requested bit down, so value 0b101 with numBits 3 appends 1, 0, 1
        // in that order.
        for (int i2 = numBits - 1; i2 >= 0; i2--) {
            if (((1 << i2) & value) != 0) {
                int[] words = this.words;
                int i3 = i / 32;
                words[i3] = (1 << (i & 31)) | words[i3];
            }
            i++;
        }
        this.size = i;
    }

    public final void ensureCapacity(int i) {
        if (i > this.words.length * 32) {
            // Example: asking for 40 bits while holding one word gives ceil(40/0.75)=54, then
            // (54+31)/32=2 words.
            int[] newWords = new int[(((int) Math.ceil(i / 0.75f)) + 31) / 32];
            int[] oldWords = this.words;
            System.arraycopy(oldWords, 0, newWords, 0, oldWords.length);
            this.words = newWords;
        }
    }

    public final int getSizeInBytes() {
        // Rounds up, so 9 bits need 2 bytes.
        return (this.size + 7) / 8;
    }

    public final int nextSetBit(int i) {
        int[] words;
        int i2 = this.size;
        if (i >= i2) {
            return i2;
        }
        int i3 = i / 32;
        // -(1 << k) is all ones from bit k upward, which masks off bits below the start; start 35
        // keeps bits 3 to 31 of word 1.
        int i4 = this.words[i3] & (-(1 << (i & 31)));
        while (i4 == 0) {
            i3++;
            words = this.words;
            if (i3 == words.length) {
                return this.size;
            }
            i4 = words[i3];
        }
        // The min caps the result at size, so a hit past size in the last word reports size.
        return Math.min((i3 * 32) + Integer.numberOfTrailingZeros(i4), this.size);
    }

    public final int nextClearBit(int i) {
        int[] words;
        int i2 = this.size;
        if (i >= i2) {
            return i2;
        }
        int i3 = i / 32;
        // Inverting turns clear bits into set ones so the same search applies; unused bits past
        // size then look clear, which the final min turns into size.
        int i4 = ~this.words[i3];
        int i5 = i4 & (-(1 << (i & 31)));
        while (i5 == 0) {
            i3++;
            words = this.words;
            if (i3 == words.length) {
                return this.size;
            }
            i5 = ~words[i3];
        }
        return Math.min((i3 * 32) + Integer.numberOfTrailingZeros(i5), this.size);
    }

    public final boolean isRangeClear(int start, int end) {
        if (end < start || start < 0 || end > this.size) {
            ThrowingResultMapper.throwIllegalArgument();
            return false;
        }
        if (end == start) {
            return true;
        }
        // end is exclusive, so end - 1 is the last bit checked.
        int i = end - 1;
        int i2 = start / 32;
        int i3 = i / 32;
        for (int i4 = i2; i4 <= i3; i4++) {
            int i5 = 31;
            int i6 = i4 > i2 ? 0 : start & 31;
            if (i4 >= i3) {
                i5 = i & 31;
            }
            // (2 << hi) - (1 << lo) sets bits lo..hi: lo 3, hi 5 gives 64 - 8 = 0b111000; with hi
            // 31, 2 << 31 is 0 and the result is still ones from lo up.
            if ((this.words[i4] & ((2 << i5) - (1 << i6))) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        int i = this.size;
        StringBuilder sb = new StringBuilder((i / 8) + i + 1);
        for (int i2 = 0; i2 < this.size; i2++) {
            // Puts a space before every group of eight bits, the first included: 10 bits print as
            // " XX.X..X.. X.".
            if ((i2 & 7) == 0) {
                sb.append(' ');
            }
            sb.append(get(i2) ? 'X' : '.');
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof BitArray) {
            BitArray bitArray = (BitArray) o;
            if (this.size == bitArray.size && Arrays.equals(this.words, bitArray.words)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.words) + (this.size * 31);
    }

    @Override
    public final Object clone() {
        // The word array is copied, so the clone changes apart from this one.
        int[] copy = this.words.clone();
        int i = this.size;
        BitArray bitArray = new BitArray(0, 0);
        bitArray.words = copy;
        bitArray.size = i;
        return bitArray;
    }

    public final void reverse() {
        int[] reversed = new int[this.words.length];
        int i = this.size;
        // lastWord is the word holding bit size - 1.
        int lastWord = (i - 1) / 32;
        int i2 = lastWord + 1;
        for (int i3 = 0; i3 < i2; i3++) {
            // Reversing each word while swapping word order mirrors the whole block of i2*32 bits.
            reversed[lastWord - i3] = Integer.reverse(this.words[i3]);
        }
        int i4 = this.size;
        int i5 = i2 * 32;
        // If size is not a multiple of 32, the i6 padding bits now sit at the bottom; everything
        // shifts down by i6 across words. With size 40, i6 is 24 and old bit 39 ends at 0.
        if (i4 != i5) {
            int i6 = i5 - i4;
            int i7 = reversed[0] >>> i6;
            for (int i8 = 1; i8 < i2; i8++) {
                int i9 = reversed[i8];
                reversed[i8 - 1] = i7 | (i9 << (32 - i6));
                i7 = i9 >>> i6;
            }
            // The last word keeps the remaining shifted bits, its top i6 bits zero.
            reversed[lastWord] = i7;
        }
        this.words = reversed;
    }
}
