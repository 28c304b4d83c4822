/*
 * Computes a value once through initializer, with QuotePreviewBinder2.styleSix in value meaning
 * not computed yet. getValue runs the initializer on first use and then drops it; isInitialized
 * and toString check the same marker. Serialization writes a ResolvedLazyValue holding the forced
 * value, and direct deserialization is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class LazyValue2 implements Lazy, Serializable {
    public Function0 initializer;
    public Object value;

    private final Object writeReplace() {
        return new ResolvedLazyValue(getValue());
    }

    private final void readObject(ObjectInputStream ois) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    @Override
    public final Object getValue() {
        if (this.value == QuotePreviewBinder2.styleSix) {
            Function0 function0 = this.initializer;
            this.value = function0.invoke();
            // Dropping the initializer releases whatever it captured once the value exists.
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != QuotePreviewBinder2.styleSix;
    }

    @Override
    public final String toString() {
        return this.value != QuotePreviewBinder2.styleSix ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
