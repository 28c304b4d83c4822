package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Keeps consumeSnapshotRequests' locals across suspension points: callback (its onSnapshotBuildFailed),
 * phase, state, mode, retryCount and stepIndex. An older ConfigSyncer called it sync.
 */
public final class SuspendCollectContinuation extends ResumableContinuation2 {
    public int label;
    public final ConfigSyncer owner;
    public Object result;
    public Function1 callback;
    public int phase;
    public CoroutineOwner state;
    public int mode;
    public int retryCount;
    public int stepIndex;

    public SuspendCollectContinuation(ConfigSyncer configSyncer, ResumableContinuation2 continuation) {
        super(continuation);
        this.owner = configSyncer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks a resumption, so consumeSnapshotRequests continues from label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.consumeSnapshotRequests(null, null, this);
    }
}
