package unnamed;

import com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreFragment;

public final class BlackSwitchContinuation extends wo0 {
    public Object result;
    public int label;
    public final PrivateChatMoreFragment fragment;

    public BlackSwitchContinuation(PrivateChatMoreFragment privateChatMoreFragment, TransitionData transitionData) {
        super(transitionData);
        this.fragment = privateChatMoreFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells collectBlackSwitchVisible that it is resuming with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectBlackSwitchVisible(this);
    }
}
