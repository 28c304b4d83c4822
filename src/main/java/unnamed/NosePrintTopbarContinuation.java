/*
 * Holds the suspended frame of fragment.collectTopbarHeight between resumptions. Each resume
 * stores the delivered value and flags state, then calls collectTopbarHeight again with this same
 * object.
 */
package unnamed;

import com.valrera.petpal.app_noseprint_v1.NosePrintAnalyzeFragment;
import kotlin.coroutines.Continuation;

public final class NosePrintTopbarContinuation extends ResumableContinuation2 {
    public final NosePrintAnalyzeFragment fragment;
    public Object result;
    public int state;

    public NosePrintTopbarContinuation(NosePrintAnalyzeFragment nosePrintAnalyzeFragment, Continuation continuation) {
        super(continuation);
        this.fragment = nosePrintAnalyzeFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps every other bit already in
        // state.
        this.state |= Integer.MIN_VALUE;
        return this.fragment.collectTopbarHeight(this);
    }
}
