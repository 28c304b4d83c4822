/*
 * Wraps a SmallSortedMap of field entries with a one-way immutable flag, and supplies a static
 * writer that encodes a single field value in protobuf-style wire format. makeImmutable freezes
 * nested mutable messages before the map itself. equals and hashCode depend only on the map.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class MessageState {

    public static final int DEFAULT_TAG;
    public final SmallSortedMap unknownFields;
    public boolean immutable;

    static {
        DEFAULT_TAG = 0;
        // Builds one instance during class initialisation, going through the freezing constructor.
        new MessageState(0);
    }

    /**
     * The int argument is ignored, and the result is immutable from the start. The second
     * makeImmutable call returns at once because the flag is already set.
     */
    public MessageState(int i) {
        this.unknownFields = SmallSortedMap.newInstance();
        makeImmutable();
        makeImmutable();
    }

    /**
     * Starts mutable, with an empty map.
     */
    public MessageState() {
        this.unknownFields = SmallSortedMap.newInstance();
    }

    /**
     * Groups get a start tag with wire type 3, the message body, then an end tag with wire type 4,
     * and no length. Every other type gets a tag with its own wire type, followed by the value
     * encoded according to the FieldType ordinal, so this switch relies on the enum's declaration
     * order.
     */
    public static void writeField(CodedWriter writer, FieldType fieldType, int i, Object obj) throws IOException {
        if (fieldType == FieldType.GROUP) {
            SerializableMessage message = (SerializableMessage) obj;
            writer.writeTag(i, 3);
            message.writeTo(writer);
            writer.writeTag(i, 4);
            return;
        }
        int wireType = fieldType.wireType;
        writer.writeTag(i, wireType);
        switch (fieldType.ordinal()) {
            case 0:
                // The double is written as its raw 64-bit pattern, so NaN bit patterns survive
                // unchanged.
                writer.writeFixed64(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case 1:
                int i2 = Float.floatToRawIntBits(((Float) obj).floatValue());
                writer.writeFixed32(i2);
                return;
            case 2:
                long longValue = ((Long) obj).longValue();
                // Ordinals 2 and 3 both write the long as an unsigned varint.
                writer.writeUInt64(longValue);
                return;
            case 3:
                long longValue2 = ((Long) obj).longValue();
                writer.writeUInt64(longValue2);
                return;
            case 4:
                int intValue = ((Integer) obj).intValue();
                writer.writeInt32(intValue);
                return;
            case 5:
                long longValue3 = ((Long) obj).longValue();
                writer.writeFixed64(longValue3);
                return;
            case 6:
                int intValue2 = ((Integer) obj).intValue();
                writer.writeFixed32(intValue2);
                return;
            case 7:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // A boolean takes one byte, either 1 or 0.
                writer.writeByte((byte) (booleanValue ? 1 : 0));
                return;
            case 8:
                // Text already held as a ByteSequence is written as is, with no re-encoding.
                if (obj instanceof ByteSequence) {
                    writer.writeBytes((ByteSequence) obj);
                    return;
                }
                writer.writeString((String) obj);
                return;
            case 9:
                ((SerializableMessage) obj).writeTo(writer);
                return;
            case 10:
                SerializableMessage message2 = (SerializableMessage) obj;
                // Embedded messages are length-delimited: the serialized size comes first, then
                // the body. The size must match exactly what writeTo emits.
                writer.writeUInt32(((MutableMessage) message2).getSerializedSize(null));
                message2.writeTo(writer);
                return;
            case 11:
                if (obj instanceof ByteSequence) {
                    writer.writeBytes((ByteSequence) obj);
                    return;
                }
                // Raw byte arrays are written as a varint length followed by the bytes.
                byte[] bArr = (byte[]) obj;
                int length = bArr.length;
                writer.writeUInt32(length);
                writer.writeRaw(bArr, 0, length);
                return;
            case 12:
                int intValue3 = ((Integer) obj).intValue();
                writer.writeUInt32(intValue3);
                return;
            case 13:
                int intValue4 = ((Integer) obj).intValue();
                writer.writeInt32(intValue4);
                return;
            case 14:
                int intValue5 = ((Integer) obj).intValue();
                writer.writeFixed32(intValue5);
                return;
            case 15:
                long longValue4 = ((Long) obj).longValue();
                writer.writeFixed64(longValue4);
                return;
            case 16:
                // zigzag encoding
                int intValue6 = ((Integer) obj).intValue();
                // Maps signed to unsigned so that small magnitudes stay small: 0→0, -1→1, 1→2,
                // -2→3. For -1, -1>>31 is all ones and -1<<1 is -2, and their XOR is 1.
                writer.writeUInt32(intValue6 >> 31 ^ intValue6 << 1);
                return;
            case 17:
                // zigzag encoding
                long longValue5 = ((Long) obj).longValue();
                // The same mapping on 64 bits, using an arithmetic shift by 63. For 2, the result
                // is 0 ^ 4 = 4, and for -3 it is -1 ^ -6 = 5.
                writer.writeUInt64(longValue5 >> 63 ^ longValue5 << 1);
                return;
            default:
                return;
        }
    }

    /**
     * Does nothing once the flag is set. Otherwise it freezes every MutableMessage value through
     * its schema and marks it, then turns to the map.
     */
    public final void makeImmutable() {
        if (!this.immutable) {
            SmallSortedMap unknownFields = this.unknownFields;
            int size = unknownFields.entryList.size();
            for (int i2 = 0; i2 < size; i2++) {
                final Map.Entry entry = unknownFields.getEntry(i2);
                if (entry.getValue() instanceof MutableMessage) {
                    MutableMessage message = (MutableMessage) entry.getValue();
                    message.getClass();
                    SchemaRegistry instance = SchemaRegistry.INSTANCE;
                    instance.getClass();
                    instance.schemaFor(message.getClass()).makeImmutable(message);
                    message.markImmutable();
                }
            }
            // If the map is still mutable and holds any entry, in the array or in the overflow
            // set, the code reaches throwClassCast and returns before the map or this object is
            // marked immutable.
            if (!unknownFields.immutable) {
                if (unknownFields.entryList.size() > 0) {
                    unknownFields.getEntry(0).getKey().getClass();
                    ThrowHelpers.throwClassCast();
                    return;
                }
                Iterator iterator = unknownFields.overflowEntrySet().iterator();
                if (iterator.hasNext()) {
                    ((Map.Entry)iterator.next()).getKey().getClass();
                    ThrowHelpers.throwClassCast();
                    return;
                }
            }
            if (!unknownFields.immutable) {
                Map unmod2;
                Map unmodifiableMap2;
                // An empty overflow map is replaced by the shared empty map, and a non-empty one
                // by an unmodifiable view, so any later put through these fields throws
                // UnsupportedOperationException.
                if (unknownFields.overflowMap.isEmpty()) {
                    unmod2 = Collections.EMPTY_MAP;
                } else {
                    unmod2 = Collections.unmodifiableMap(unknownFields.overflowMap);
                }

                unknownFields.overflowMap = unmod2;
                if (unknownFields.descendingOverflowMap.isEmpty()) {
                    unmodifiableMap2 = Collections.EMPTY_MAP;
                } else {
                    unmodifiableMap2 = Collections.unmodifiableMap(unknownFields.descendingOverflowMap);
                }
                unknownFields.descendingOverflowMap = unmodifiableMap2;
                unknownFields.immutable = true;
            }
            this.immutable = true;
        }
    }

    @Override
    public final Object clone() {
        // Returns a fresh empty instance only when the source map is empty. If the first entry's
        // key is null, "throw null" raises NullPointerException. Otherwise the code calls
        // throwClassCast and returns null.
        MessageState copy = new MessageState();
        SmallSortedMap smallSortedMap = this.unknownFields;
        if (smallSortedMap.entryList.size() <= 0) {
            Iterator iterator = smallSortedMap.overflowEntrySet().iterator();
            if (!iterator.hasNext()) {
                return copy;
            }
            final Map.Entry entry2 = (Map.Entry)iterator.next();
            if (entry2.getKey() == null) {
                entry2.getValue();
                throw null;
            }
            ThrowHelpers.throwClassCast();
            return null;
        }
        final Map.Entry entry = smallSortedMap.getEntry(0);
        if (entry.getKey() == null) {
            entry.getValue();
            throw null;
        }
        ThrowHelpers.throwClassCast();
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z;
        // Two instances are equal when they are the same object, or when both are MessageState
        // with equal maps. The immutable flag is not compared.
        if (this != object) {
            if (!(object instanceof MessageState)) {
                z = false;
            } else {
                return this.unknownFields.equals(((MessageState)object).unknownFields);
            }
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Matches equals, since both depend only on the map.
        return this.unknownFields.hashCode();
    }
}
