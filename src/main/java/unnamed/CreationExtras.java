/*
 * Abstract key-value holder whose equality, hash and text form depend only on the extras map;
 * subclasses decide how get finds a value.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
    public static final CreationExtrasCompanion Companion = new CreationExtrasCompanion();
    /**
     * LinkedHashMap makes toString list entries in insertion order, while equals still ignores
     * order.
     */
    public final LinkedHashMap extras = new LinkedHashMap<>();

    public abstract Object get(SizedImageLoader sizedImageLoader);

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof CreationExtras) && this.extras.equals(((CreationExtras) obj).extras);
    }

    @Override
    public final int hashCode() {
        return this.extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + this.extras + ')';
    }
}
