/*
 * The continuation for a suspended VocalizationFragment.collectDogVoiceListStatus. On resume it
 * keeps the result, flags label and calls that method again with itself.
 */
package unnamed;

import com.valrera.vocalization.VocalizationFragment;
import kotlin.coroutines.Continuation;

public final class DogVoiceStatusContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final VocalizationFragment this$0;

    public DogVoiceStatusContinuation(VocalizationFragment vocalizationFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = vocalizationFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed, so the method reuses its saved
        // state and does not wrap it in a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collectDogVoiceListStatus(this);
    }
}
