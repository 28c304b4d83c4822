/*
 * Holds a set of state flows, each made by ContextStateChecks.stateOf with a starting value: the
 * idle anchor, a pair of nulls, -1 for the index and sentinel, zeros for the counts, offsets and
 * times, and false for the enabled flag. Most flows are exposed under two field names that refer
 * to the same flow object, so reading either gives the same value. Only the timestamp has a setter
 * here. It writes through StateFlowImpl.updateState, so it depends on stateOf returning that type.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlin.Pair;

public final class StateBundle {
    /**
     * Field initializers run before the constructor body, so these three flows exist before the
     * rest are built.
     */
    public final StateFlow anchorState = ContextStateChecks.stateOf(IdleState.INSTANCE);
    public final StateFlow anchorAlias = anchorState;
    public final StateFlow pairState = ContextStateChecks.stateOf(new Pair(null, null));
    public final StateFlow pairAlias = pairState;
    public final StateFlow indexState = ContextStateChecks.stateOf(-1);
    public final StateFlow unreadCount;
    public final StateFlow unreadCountAlias;
    public final StateFlow totalCount;
    public final StateFlow totalCountAlias;
    public final StateFlow offsetMillis;
    public final StateFlow offsetMillisAlias;
    public final StateFlow scrollPosition;
    public final StateFlow selectedIndex;
    public final StateFlow selectedIndexAlias;
    public final StateFlow timestampState;
    public final StateFlow timestampAlias;
    public final StateFlow durationState;
    public final StateFlow durationAlias;
    public final StateFlow lastSeqState;
    public final StateFlow retryCount;
    public final StateFlow retryCountAlias;
    public final StateFlow pageSize;
    public final StateFlow pageSizeAlias;
    public final StateFlow isEnabled;
    public final StateFlow isEnabledAlias;
    public final StateFlow sentinelId;
    public final StateFlow sentinelIdAlias;

    public StateBundle() {
        StateFlow zero = ContextStateChecks.stateOf(0);
        this.unreadCount = zero;
        this.unreadCountAlias = zero;
        StateFlow zero2 = ContextStateChecks.stateOf(0);
        this.totalCount = zero2;
        this.totalCountAlias = zero2;
        StateFlow zero3 = ContextStateChecks.stateOf(0L);
        this.offsetMillis = zero3;
        this.offsetMillisAlias = zero3;
        this.scrollPosition = ContextStateChecks.stateOf(0);
        this.selectedIndex = ContextStateChecks.stateOf(0);
        this.selectedIndexAlias = this.selectedIndex;
        this.timestampState = ContextStateChecks.stateOf(0L);
        this.timestampAlias = this.timestampState;
        this.durationState = ContextStateChecks.stateOf(0L);
        this.durationAlias = this.durationState;
        this.lastSeqState = ContextStateChecks.stateOf(0L);
        StateFlow zero4 = ContextStateChecks.stateOf(0);
        this.retryCount = zero4;
        this.retryCountAlias = zero4;
        StateFlow zero5 = ContextStateChecks.stateOf(0);
        this.pageSize = zero5;
        this.pageSizeAlias = zero5;
        StateFlow stateOf = ContextStateChecks.stateOf(false);
        this.isEnabled = stateOf;
        this.isEnabledAlias = stateOf;
        StateFlow stateOf2 = ContextStateChecks.stateOf(-1L);
        this.sentinelId = stateOf2;
        this.sentinelIdAlias = stateOf2;
    }

    /**
     * Boxes the value and passes it to updateState with null as the first argument. The cast
     * throws unless timestampState is a StateFlowImpl, and timestampAlias, being the same flow,
     * shows the change.
     */
    public final void setTimestamp(long value) {
        ((StateFlowImpl) this.timestampState).updateState(null, Long.valueOf(value));
    }
}
