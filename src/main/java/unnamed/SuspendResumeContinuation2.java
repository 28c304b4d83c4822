package unnamed;

public final class SuspendResumeContinuation2 extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final TeenModeRepositoryImpl owner;

    public SuspendResumeContinuation2(TeenModeRepositoryImpl owner, ResumableContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resumption, so refreshTeenModeInfo (called execute in an older version) reuses this continuation instead of
        // wrapping it again.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshTeenModeInfo(this);
    }
}
