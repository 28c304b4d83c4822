/*
 * Signals an unpaired UTF-16 surrogate; the message is built through ConcatFormatter from the
 * index, the limit and two fixed text fragments.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int limit) {
        super(ConcatFormatter.format(index, limit, "Unpaired surrogate at index ", " of "));
    }
}
