package unnamed;

/**
 * Holds one mutable elapsed time in milliseconds. Reads and writes are not synchronized.
 */
public final class ElapsedTimeHolder extends BaseHolder {
    public long elapsedMillis;
}
