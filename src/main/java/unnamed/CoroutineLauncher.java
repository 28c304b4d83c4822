package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

import kotlin.jvm.internal.ArrayIteratorKt;

import java.util.List;

import java.util.Iterator;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Helpers the callers share: a state-flow factory, the job check, null-first comparisons,
 * function-arity checks and an array iterator.
 */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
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

    public static Iterator iteratorOf(Object[] items) {
        return ArrayIteratorKt.iterator(items);
    }

    /** The value a continuation is resumed with on success: the value itself. */
    public static Object wrapList(List value) {
        return value;
    }
}
