package unnamed;

import com.valrera.petpal.ui_feature.square.ShareImageFragment;
import kotlin.coroutines.Continuation;

/**
 * Holds the state of collectBottombarHeight across suspensions.
 */
public final class ShareImageContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final ShareImageFragment fragment;

    public ShareImageContinuation(ShareImageFragment shareImageFragment, Continuation vo) {
        super(vo);
        this.fragment = shareImageFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume, so the suspend function continues at label rather
        // than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectBottombarHeight(this);
    }
}
