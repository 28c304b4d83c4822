/*
 * NoneSingleton subclass that forwards transform, getSize and combine to the shared
 * NoneSingleton.delegate. It is written to a stream only as SerializableSingleton.INSTANCE.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class SerializableDelegateSet extends NoneSingleton implements Serializable {
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        // Reading this class from a stream directly is refused; a stream must hold the replacement
        // that writeReplace writes.
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        // Serialization writes SerializableSingleton.INSTANCE in place of this object, so none of
        // this object's state goes into the stream.
        return SerializableSingleton.INSTANCE;
    }

    @Override
    public final int transform(int i) {
        return NoneSingleton.delegate.transform(i);
    }

    @Override
    public final int getSize() {
        return NoneSingleton.delegate.getSize();
    }

    @Override
    public final int combine(int i, int i2) {
        return NoneSingleton.delegate.combine(i, i2);
    }

    public SerializableDelegateSet() {
        super(0);
    }
}
