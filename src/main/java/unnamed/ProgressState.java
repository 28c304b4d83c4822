/*
 * Combines CoroutineScope and Observable2 into one type and declares no members of its own.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public interface ProgressState extends CoroutineScope, Observable2 {
}
