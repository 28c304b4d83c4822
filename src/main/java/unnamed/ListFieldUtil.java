/*
 * Returns the list held at a field offset of a message, first swapping an immutable list for a
 * mutable copy written back into the same field.
 */
package unnamed;

public final class ListFieldUtil {
    public static ProtobufList mutableListAt(long offset, Object message) {
        ProtobufList protobufList = (ProtobufList) UnsafeMemory.getObject(offset, message);
        if (!((MutableListMarker) protobufList).isMutable) {
            int size = protobufList.size();
            // An empty list gets capacity 10 and any other list gets double its size, so a list of
            // 4 gets 8.
            int i = size == 0 ? 10 : size * 2;
            ProtobufList mutableCopyWithCapacity = ((MutableListFactory) protobufList).mutableCopyWithCapacity(i);
            UnsafeMemory.putObject(message, offset, mutableCopyWithCapacity);
            return mutableCopyWithCapacity;
        }
        return protobufList;
    }
}
