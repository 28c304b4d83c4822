package unnamed;

import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterEnterFragment;
import kotlin.coroutines.Continuation;

public final class MineUserCenterPersonaContinuation extends ResumableContinuation2 {
    public final MineUserCenterEnterFragment fragment;
    public Object result;
    public int label;

    public MineUserCenterPersonaContinuation(MineUserCenterEnterFragment mineUserCenterEnterFragment, Continuation continuation) {
        super(continuation);
        this.fragment = mineUserCenterEnterFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume, so collectPersona continues from this frame rather
        // than restarting.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectPersona(this);
    }
}
