package unnamed;

public final class SuspendContinuation6 extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final TokenCacheStore owner;

    public SuspendContinuation6(TokenCacheStore tokenCacheStore, ResumableContinuation2 continuation) {
        super(continuation);
        this.owner = tokenCacheStore;
    }

    /**
     * Saves the result and sets the sign bit of label, keeping its other bits, then re-enters
     * clearUserSession with this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearUserSession(this);
    }
}
