package unnamed;

/** Shared event flows of (replay, extra buffer); the third int is the default-argument mask. */
public final class SharedFlowFactory {

    private SharedFlowFactory() {
    }

    public static MatchingFlowCollector create(int replay, int extraBufferCapacity, int defaultsMask) {
        return new SharedFlowBox(replay, extraBufferCapacity);
    }
}
