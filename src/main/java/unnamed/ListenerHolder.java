/*
 * Pairs a SwipeConfig with a mutable boolean flag that starts false.
 */
package unnamed;

public final class ListenerHolder implements ListenerState {
    public final SwipeConfig source;
    public boolean flag;

    public ListenerHolder(SwipeConfig source) {
        this.source = source;
    }
}
