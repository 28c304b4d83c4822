package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.jvm.internal.ArrayIteratorKt;

import java.util.List;

import java.util.Iterator;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Starts coroutines for the callers. The trailing int is the default-argument mask of the call:
 * bit 1 leaves the context empty, bit 2 starts the block at once (DEFAULT).
 */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int defaultsMask) {
        if ((defaultsMask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaultsMask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** The same launch with the start mode left at its default. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return launch(scope, context, null, block, defaultsMask);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int defaultsMask) {
        return launch(scope, context, start, block, defaultsMask);
    }

    public static <T> MutableStateFlow<T> createStateFlow(T initial) {
        return ContextStateChecks.create(initial);
    }

    /** Throws CancellationException when the job of the context is no longer active. */
    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    /** Orders two longs, a null one before any value. */
    public static int compareLong(Long a, Long b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** Checks that the value is a function taking the given number of arguments (for a cast). */
    public static Object checkArity(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static boolean isFunctionOfArity(int arity, Object function) {
        return TypeIntrinsics.isFunctionOfArity(function, arity);
    }

    /** Orders two comparable values, a null one before any value. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int defaultsMask) {
        return launch(scope, context, start, block, defaultsMask);
    }

    public static Iterator iteratorOf(Object[] items) {
        return ArrayIteratorKt.iterator(items);
    }

    /** The value a continuation is resumed with on success: the value itself. */
    public static Object wrapList(List value) {
        return value;
    }
}
