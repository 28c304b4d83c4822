package unnamed;

/** One element of an OperatorChain, itself a chain holding only this element, found by its key. */
public interface CoroutineContextElement extends OperatorChain {
    ContextKey getKey();
}
