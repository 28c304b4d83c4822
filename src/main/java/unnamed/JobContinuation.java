/*
 * Resumes ChatFileUploadBase.getMsgMainId. invokeSuspend keeps the resumed value in result, sets
 * the sign bit of state, and re-enters with a null first argument.
 */
package unnamed;

public final class JobContinuation extends ResumableContinuation2 {
    public Object result;
    public int state;
    public final ChatFileUploadBase owner;

    public JobContinuation(ChatFileUploadBase owner, ResumableContinuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.getMsgMainId(null, this);
    }
}
