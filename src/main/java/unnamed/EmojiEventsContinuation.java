/*
 * Carries the resume state for the fragment's emoji-event collection. Resuming stores the result
 * and calls the collecting method again with this frame.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment;
import kotlin.coroutines.Continuation;

public final class EmojiEventsContinuation extends ContinuationImpl {
    public final CoreChatList4InputAreaFragment fragment;
    public Object result;
    public int label;

    public EmojiEventsContinuation(CoreChatList4InputAreaFragment coreChatList4InputAreaFragment, Continuation continuation) {
        super(continuation);
        this.fragment = coreChatList4InputAreaFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed frame, while the lower bits keep the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectEmojiEvents(this);
    }
}
