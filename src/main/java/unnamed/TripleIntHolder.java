package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds three mutable ints with no logic; each starts at 0.
 */
public final class TripleIntHolder implements StateFlow {
    public int valueA;
    public int valueB;
    public int valueC;

}
