/*
 * Protobuf-lite Schema that works on a message's unknown-field set. Merging goes through
 * SchemaUtil, equality and hashing look only at unknownFields, and the serialized size is summed
 * over those fields as message-set items and cached in the set. The default instance is used to
 * create new instances.
 */
package unnamed;

public final class SchemaUnknownFieldsMerger implements Schema {
    public final UnknownFieldSchema unknownFieldsSchema;
    public final ExtensionSchema extensionSchema;
    public final MessageLite defaultInstance;

    public SchemaUnknownFieldsMerger(UnknownFieldSchema unknownFieldsSchema, ExtensionSchema extensionSchema, MessageLite defaultInstance) {
        this.unknownFieldsSchema = unknownFieldsSchema;
        // getClass() serves as a null check, so a null extension schema fails at construction; the
        // unknown-field schema is not checked here.
        extensionSchema.getClass();
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final void mergeFrom(Object targetMessage, Object otherMessage) {
        SchemaUtil.mergeUnknownFields(this.unknownFieldsSchema, targetMessage, otherMessage);
    }

    @Override
    public final void makeImmutable(Object message) {
        this.unknownFieldsSchema.getClass();
        UnknownFieldSetLite unknownFields = ((GeneratedMessageLite) message).unknownFields;
        // Clearing the flag freezes the unknown-field set.
        if (unknownFields.isMutable) {
            unknownFields.isMutable = false;
        }
        this.extensionSchema.getClass();
        StringUtilities.checkNotNull(message);
        throw null;
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.extensionSchema.getClass();
        StringUtilities.checkNotNull(message);
        throw null;
    }

    @Override
    public final void writeTo(Object message, TypedHolderLibraryCopies writer) {
        this.extensionSchema.getClass();
        StringUtilities.checkNotNull(message);
        throw null;
    }

    @Override
    public final boolean equals(GeneratedMessageLite messageA, GeneratedMessageLite messageB) {
        this.unknownFieldsSchema.getClass();
        // Known fields are not compared; two messages with equal unknown fields count as equal
        // here.
        if (!messageA.unknownFields.equals(messageB.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final void mergeFrom(Object message, MessageReader input, RegistryHolder extensionRegistry) {
        this.unknownFieldsSchema.getClass();
        UnknownFieldSchema.getBuilderFromMessage(message);
        this.extensionSchema.getClass();
        message.getClass();
        throw new ClassCastException();
    }

    @Override
    public final int hashCode(GeneratedMessageLite message) {
        this.unknownFieldsSchema.getClass();
        return message.unknownFields.hashCode();
    }

    @Override
    public final int getSerializedSize(GeneratedMessageLite message) {
        this.unknownFieldsSchema.getClass();
        UnknownFieldSetLite unknownFields = message.unknownFields;
        // -1 means not yet computed; after the first call the cached sum is returned.
        int size = unknownFields.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int fixedSize = 0;
        for (int i = 0; i < unknownFields.count; i++) {
            // Only the field number is kept from each tag; the low three wire-type bits are
            // shifted out.
            int tag = unknownFields.tags[i];
            int fieldNumber = tag >>> 3;
            ByteString value = (ByteString) unknownFields.objects[i];
            // Example: the tags for fields 1 and 2 take one byte each, so the group start, group
            // end and type-id tag cost 3. Field number 100 adds 1 varint byte, and a 10-byte value
            // costs 12 as field 3 (tag, length, data), for 16 in total.
            int groupSize = (CodedOutputStream.computeTagSize(1) * 2) + CodedOutputStream.computeTagSize(2);
            int bytesSize = CodedOutputStream.computeUInt32SizeNoTag(fieldNumber) + groupSize;
            fixedSize += CodedOutputStream.computeBytesSize(3, value) + bytesSize;
        }
        unknownFields.memoizedSerializedSize = fixedSize;
        return fixedSize;
    }

    @Override
    public final GeneratedMessageLite newInstance() {
        MessageLite baseObj = this.defaultInstance;
        // A GeneratedMessageLite default instance yields a fresh mutable instance of the same
        // type.
        if (baseObj instanceof GeneratedMessageLite) {
            return ((GeneratedMessageLite) baseObj).newMutableInstance();
        }
        return ((GeneratedBuilder) ((GeneratedMessageLite) baseObj).dynamicMethod(5)).build();
    }
}
