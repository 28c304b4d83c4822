/*
 * Resumption frame for EmojiActionImpl.findEmojiFileByName. invokeSuspend saves the resumed value,
 * sets the label's top bit as a resume marker, and re-enters that method with a null name and this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FindEmojiFileContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;

    public final EmojiActionImpl this$0;
    public String emojiName;

    public FindEmojiFileContinuation(EmojiActionImpl emojiActionImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = emojiActionImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findEmojiFileByName(null, this);
    }
}
