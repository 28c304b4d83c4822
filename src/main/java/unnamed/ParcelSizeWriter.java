/*
 * Reads and writes length-prefixed fields in a Parcel. Each field is a header of two ints, its
 * total length and its id, followed by its data. beginField writes a zero length and fills it in
 * when the next field begins. skipToField walks the headers from readPosition to endPosition,
 * jumping ahead by each stored length.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSizeWriter extends ParcelWriter {
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String tag;
    public int readPosition;
    public final SparseIntArray positions;
    public int currentKey;
    public int fieldId;

    /**
     * The writer covers the parcel from its current position to its data size.
     */
    public ParcelSizeWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new WriterState(0), new WriterState(0), new WriterState(0));
    }

    public ParcelSizeWriter(Parcel parcel, int startPosition, int endPosition, String tag, WriterState a, WriterState b, WriterState c) {
        super(a, b, c);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = startPosition;
        this.tag = tag;
        this.positions = new SparseIntArray();
        this.currentKey = -1;
        this.fieldId = -1;
    }

    @Override
    public final ParcelSizeWriter fork() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        int i = this.readPosition;
        // A child reader starts at the parcel's current position and ends at this reader's
        // readPosition, or at this reader's end if no header has been read yet.
        if (i == this.startPosition) {
            i = this.endPosition;
        }
        String tag = this.tag;
        StringBuilder sb = new StringBuilder();
        String tag2 = StringUtilities.appendIndent(tag, "  ", sb);
        WriterState stateB = this.stateB;
        WriterState stateC = this.stateC;
        ParcelSizeWriter e = new ParcelSizeWriter(parcel, dataPosition, i, tag2, this.stateA, stateB, stateC);
        return e;
    }

    @Override
    public final boolean skipToField(int fieldId) {
        while (true) {
            int i = this.readPosition;
            int i2 = this.endPosition;
            int i3 = this.fieldId;
            if (i >= i2) {
                return i3 == fieldId;
            }
            if (i3 == fieldId) {
                return true;
            }
            if (String.valueOf(i3).compareTo(String.valueOf(fieldId)) <= 0) {
                int i4 = this.readPosition;
                Parcel parcel = this.parcel;
                parcel.setDataPosition(i4);
                // Example: at readPosition 40, a header with length 24 and id 3 sets fieldId to 3
                // and moves readPosition to 64, where the next header starts.
                int readInt = parcel.readInt();
                this.fieldId = parcel.readInt();
                this.readPosition += readInt;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void beginField(int id) {
        int i = this.currentKey;
        Parcel parcel = this.parcel;
        // Example: field 5 opened at position 100 writes 0 and 5, and its data ends at 132.
        // beginField(6) then writes 32 at position 100 and opens field 6 at 132. The last field
        // opened keeps length 0 until another beginField runs.
        if (i >= 0) {
            int i2 = this.positions.get(i);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(i2);
            parcel.writeInt(dataPosition - i2);
            parcel.setDataPosition(dataPosition);
        }
        this.currentKey = id;
        this.positions.put(id, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(id);
    }
}
