/*
 * The continuation for a suspended NosePrintRecognitionFragment.collectMessage. On resume it
 * stores the result, flags label and calls collectMessage again with itself.
 */
package unnamed;

import com.valrera.petpal.app_noseprint_v1.NosePrintRecognitionFragment;
import kotlin.coroutines.Continuation;

public final class NosePrintMessageContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final NosePrintRecognitionFragment this$0;

    public NosePrintMessageContinuation(NosePrintRecognitionFragment nosePrintRecognitionFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = nosePrintRecognitionFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set just above lets collectMessage see this as a resume and continue from
        // the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectMessage(this);
    }
}
