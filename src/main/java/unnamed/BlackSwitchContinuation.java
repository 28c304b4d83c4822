/*
 * Resume point for PrivateChatMoreFragment.collectBlackSwitchVisible: it keeps the value the
 * coroutine resumed with and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreFragment;

public final class BlackSwitchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrivateChatMoreFragment fragment;

    public BlackSwitchContinuation(PrivateChatMoreFragment privateChatMoreFragment, Continuation transitionData) {
        super(transitionData);
        this.fragment = privateChatMoreFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so the re-entered method continues from its
        // saved label instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectBlackSwitchVisible(this);
    }
}
