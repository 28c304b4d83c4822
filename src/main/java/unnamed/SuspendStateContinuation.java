package unnamed;

/**
 * Continuation frame for the emoji action's index loader, with a field for a CacheMutex; each
 * resumption stores the result, flags the label and calls loadIndex with this frame.
 */
public final class SuspendStateContinuation extends ResumableContinuation2 {
    public Object result;
    public CacheMutex scope;
    public int label;
    public final EmojiActionImpl owner;

    public SuspendStateContinuation(EmojiActionImpl emojiActionImpl, ResumableContinuation2 resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = emojiActionImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        EmojiActionImpl.Companion emojiActionCompanion = EmojiActionImpl.Companion;
        return this.owner.loadIndex(this);
    }
}
