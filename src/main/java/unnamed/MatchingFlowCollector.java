package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Combines ItemListSource and ValueCollector with a per-value matches test.
 */
public interface MatchingFlowCollector extends ItemListSource, FlowCollector {
   boolean matches(Object value);

   @Override
   Object emit(Object value, Continuation continuation);
}
