package unnamed;

/**
 * Continuation frame for obtainUserToken; result holds the value it is resumed with, and label's sign
 * bit is set before re-entry.
 */
public final class SuspendStepContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final TokenCacheStore owner;

    public SuspendStepContinuation(TokenCacheStore owner,
                                    ResumableContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.obtainUserToken(this);
    }
}
