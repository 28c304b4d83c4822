package unnamed;

public final class TransitionGroup2 extends TransitionGroup {
    public TransitionGroup2() {
        // Ordering is set before any child is added. The children keep this add order.
        setOrdering(1);
        addTransition(new TransitionSetBase(2));
        addTransition(new gc0());
        addTransition(new TransitionSetBase(1));
    }
}
