/*
 * Wraps a single final int and exposes EMPTY, one shared SentinelWrapper built once around a fresh
 * Object.
 */
package unnamed;

public final class ValueHolder {
    public static final SentinelWrapper EMPTY;
    public final int value;

    static {
        Object marker = new Object();
        EMPTY = new SentinelWrapper(marker);
    }

    public ValueHolder(int value) {
        this.value = value;
    }
}
