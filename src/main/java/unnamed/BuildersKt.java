package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The compiled default-argument form of kotlinx.coroutines' launch (scope, context, start, block, mask) that
 * FragmentCoroutineTask calls under the library facade's name without importing it; same as CoroutineLauncher.launch.
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block,
            int defaultsMask) {
        return CoroutineLauncher.launch(scope, context, start, block, defaultsMask);
    }
}
