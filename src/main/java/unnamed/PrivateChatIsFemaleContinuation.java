/*
 * Coroutine continuation for the fragment's collectIsFemale suspend call, holding the resumed
 * value and the resume label.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_v1.PrivateChatMoreFragment;
import kotlin.coroutines.Continuation;

public final class PrivateChatIsFemaleContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final PrivateChatMoreFragment fragment;

    public PrivateChatIsFemaleContinuation(
            PrivateChatMoreFragment fragment,
            Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks that the suspend call resumes from this continuation
        this.label |= Integer.MIN_VALUE;
        // Calls collectIsFemale again with this continuation so it continues from the saved label.
        // It returns the call's result or the coroutine suspension marker.
        return this.fragment.collectIsFemale(this);
    }
}
