/*
 * Resume frame for GroupMemberPreviewRepository.loadPreview: it keeps a key, the last resumed
 * value and a step label, and invokeSuspend re-enters loadPreview with itself as the continuation
 * and null for the other two arguments.
 */
package unnamed;

public final class AsyncKeyContinuation extends ResumableContinuation2 {
    public String key;
    public Object result;
    public int labelState;
    public final GroupMemberPreviewRepository owner;

    public AsyncKeyContinuation(GroupMemberPreviewRepository groupMemberPreviewRepository, ResumableContinuation2 resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = groupMemberPreviewRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.labelState | Integer.MIN_VALUE;
        this.labelState = i;
        return this.owner.loadPreview(null, null, this);
    }
}
