package unnamed;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Runs a suspending block in another coroutine context, for the Kotlin callers that pass their own continuation. */
public final class CoroutineBuilders {

    private CoroutineBuilders() {
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
