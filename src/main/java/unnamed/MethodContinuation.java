package unnamed;

public final class MethodContinuation extends ResumableContinuation2 {

    public String token;

    public Object result;

    public int label;

    public final TokenCacheStore owner;

    public MethodContinuation(TokenCacheStore tokenCacheStore, ResumableContinuation2 resumableContinuation2Impl) {
        super(resumableContinuation2Impl);
        this.owner = tokenCacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label as a resume flag before re-entering saveAccountId (the hx token) with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveAccountId(null, this);
    }
}
