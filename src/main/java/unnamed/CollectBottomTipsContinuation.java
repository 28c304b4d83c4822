/*
 * Resume point for CoreChatList4InputAreaFragment.collectBottomTipsVisibility: it keeps the value
 * the coroutine resumed with and re-enters that method with itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment;

public final class CollectBottomTipsContinuation extends ResumableContinuation2 {
    public final CoreChatList4InputAreaFragment fragment;
    public Object result;
    public int label;

    public CollectBottomTipsContinuation(CoreChatList4InputAreaFragment coreChatList4InputAreaFragment, kotlin.coroutines.Continuation transitionData) {
        super(transitionData);
        this.fragment = coreChatList4InputAreaFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so the re-entered method continues from its
        // saved label instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectBottomTipsVisibility(this);
    }
}
