package unnamed;

/**
 * Combines ItemListSource and ValueCollector with a per-value matches test.
 */
public interface MatchingFlowCollector extends ItemListSource, ValueCollector {
   boolean matches(Object value);

   @Override
   Object emit(Object value, ContinuationHandle continuation);
}
