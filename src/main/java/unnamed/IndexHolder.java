package unnamed;

/**
 * Mutable int holder.
 */
public final class IndexHolder {
    /**
     * Defaults to 0; reads and writes are not synchronized.
     */
    public int value;
}
