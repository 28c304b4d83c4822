package unnamed;

import kotlin.coroutines.Continuation;
import java.util.List;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Combines ItemListSource and ValueCollector with a per-value matches test. The view models use it
 * as the MutableSharedFlow it wraps (tryEmit, replay cache).
 */
public interface MatchingFlowCollector extends ItemListSource, FlowCollector, MutableSharedFlow {
   boolean matches(Object value);

   @Override
   Object emit(Object value, Continuation continuation);

   /** The replay cache under the name the buy-center view model calls it by. */
   default List replayValues() {
      return getReplayCache();
   }
}
