package unnamed;

/** Key of an element of an OperatorChain (a coroutine context): elements are looked up by it. */
public interface ContextKey {
}
