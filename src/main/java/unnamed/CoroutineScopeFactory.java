package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Small factories the callers share: enum entry lists, coroutine scopes and
 * shared event flows. The int triple given to the flow factories is (replay, extra buffer,
 * default-argument mask); the mask only says which of the first two were left at their default
 * of 0, so the two counts are used as given.
 */
public final class CoroutineScopeFactory {

    private CoroutineScopeFactory() {
    }

    public static ExtendedList enumEntries(Enum[] values) {
        return new EnumEntriesList(values);
    }

    public static ExtendedList entriesOf(Enum[] values) {
        return new EnumEntriesList(values);
    }

    public static ExtendedList createEntries(Enum[] values) {
        return new EnumEntriesList(values);
    }

    public static StringListBuilder createListBuilder() {
        return new StringListBuilder();
    }

    public static StringListBuilder build(StringListBuilder builder) {
        return builder;
    }

    /** The context an activity, fragment or view runs in. */
    public static Context contextOf(Object owner) {
        if (owner instanceof Context) {
            return (Context) owner;
        }
        if (owner instanceof Fragment) {
            return ((Fragment) owner).requireContext();
        }
        if (owner instanceof View) {
            return ((View) owner).getContext();
        }
        throw new IllegalArgumentException("No context for " + owner);
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static MatchingFlowCollector mutableSharedFlow(int replay, int extraBufferCapacity, int defaultsMask) {
        return new SharedFlowBox(replay, extraBufferCapacity);
    }

    public static MatchingFlowCollector newSharedFlow(int replay, int extraBufferCapacity, int defaultsMask) {
        return new SharedFlowBox(replay, extraBufferCapacity);
    }

    public static MatchingFlowCollector createSharedFlow(int replay, int extraBufferCapacity, int defaultsMask) {
        return new SharedFlowBox(replay, extraBufferCapacity);
    }

    public static MatchingFlowCollector newFlowCollector(int replay, int extraBufferCapacity, int defaultsMask) {
        return new SharedFlowBox(replay, extraBufferCapacity);
    }

    public static MatchingFlowCollector createMutableFlow(int replay, int extraBufferCapacity, int defaultsMask) {
        return new SharedFlowBox(replay, extraBufferCapacity);
    }

    public static MatchingFlowCollector createChannel(int replay, int extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        return new SharedFlowBox(replay, extraBufferCapacity, onBufferOverflow);
    }

    public static MatchingFlowCollector createEventFlow$default(int replay, int extraBufferCapacity, int defaultsMask) {
        return new SharedFlowBox(replay, extraBufferCapacity);
    }

    /** Runs the block in a child scope of the caller and suspends until it and its children end. */
    public static Object createCoroutine(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
