/*
 * Resume frame for ChatFileUploadBase.reportGroupFile: invokeSuspend saves the resumed value, sets
 * labelState's sign bit while keeping its low bits, and calls reportGroupFile again with three
 * null arguments and itself.
 */
package unnamed;

public final class SvCallContinuation extends ResumableContinuation2 {
    public Object result;
    public int labelState;
    public final ChatFileUploadBase owner;

    public SvCallContinuation(ChatFileUploadBase chatFileUploadBase, ResumableContinuation2 resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = chatFileUploadBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.labelState | Integer.MIN_VALUE;
        this.labelState = i;
        return this.owner.reportGroupFile(null, null, null, this);
    }
}
