/*
 * Interface with a suspending fetchData that takes a two-argument loader function, and a getData
 * that returns a Flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;

public interface PageDataSource {
    Object fetchData(Function2 loader, Continuation continuation);

    Flow getData();
}
