package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector: the collectors of this package implement it under this name. */
public interface ValueCollector extends FlowCollector {
}
