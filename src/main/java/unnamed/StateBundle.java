package unnamed;

/**
 * Each Alias field points at the very same holder as its partner, so an update through either one
 * is seen through both.
 */
public final class StateBundle {
    public final StateHolder anchorState = ContextStateChecks.stateOf(IdleState.INSTANCE);
    public final StateHolder anchorAlias = anchorState;
    public final StateHolder pairState = ContextStateChecks.stateOf(new ValuePair(null, null));
    public final StateHolder pairAlias = pairState;
    public final StateHolder indexState = ContextStateChecks.stateOf(-1);
    public final StateHolder unreadCount;
    public final StateHolder unreadCountAlias;
    public final StateHolder totalCount;
    public final StateHolder totalCountAlias;
    public final StateHolder offsetMillis;
    public final StateHolder offsetMillisAlias;
    public final StateHolder scrollPosition;
    public final StateHolder selectedIndex;
    public final StateHolder selectedIndexAlias;
    public final StateHolder timestampState;
    public final StateHolder timestampAlias;
    public final StateHolder durationState;
    public final StateHolder durationAlias;
    public final StateHolder lastSeqState;
    public final StateHolder retryCount;
    public final StateHolder retryCountAlias;
    public final StateHolder pageSize;
    public final StateHolder pageSizeAlias;
    public final StateHolder isEnabled;
    public final StateHolder isEnabledAlias;
    public final StateHolder sentinelId;
    public final StateHolder sentinelIdAlias;

    public StateBundle() {
        // Every stateOf call makes a separate holder, so unreadCount and totalCount share nothing
        // even though both start at 0.
        StateHolder zero = ContextStateChecks.stateOf(0);
        this.unreadCount = zero;
        this.unreadCountAlias = zero;
        StateHolder zero2 = ContextStateChecks.stateOf(0);
        this.totalCount = zero2;
        this.totalCountAlias = zero2;
        // Starts from a long zero rather than an int, so this holder contains a Long. The same
        // holds for the other 0L and -1L holders.
        StateHolder zero3 = ContextStateChecks.stateOf(0L);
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
        StateHolder zero4 = ContextStateChecks.stateOf(0);
        this.retryCount = zero4;
        this.retryCountAlias = zero4;
        StateHolder zero5 = ContextStateChecks.stateOf(0);
        this.pageSize = zero5;
        this.pageSizeAlias = zero5;
        StateHolder stateOf = ContextStateChecks.stateOf(false);
        this.isEnabled = stateOf;
        this.isEnabledAlias = stateOf;
        StateHolder stateOf2 = ContextStateChecks.stateOf(-1L);
        this.sentinelId = stateOf2;
        this.sentinelIdAlias = stateOf2;
    }

    public final void setTimestamp(long value) {
        // Boxed as Long to match the 0L initial value of timestampState.
        this.timestampState.updateState(null, Long.valueOf(value));
    }
}
