package unnamed;

/**
 * Continuation that resumes obtainAccountId (the active account id) on the same owner.
 */
public final class ResultContinuation extends ResumableContinuation2 {
    public Object result;

    public final TokenCacheStore owner;

    public int label;

    public ResultContinuation(TokenCacheStore tokenCacheStore, ResumableContinuation2 resumableCont) {
        super(resumableCont);
        this.owner = tokenCacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so the callee continues from its
        // saved label instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.obtainAccountId(this);
    }
}
