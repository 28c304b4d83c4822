/*
 * Continuation state for UserPetTagFragment's suspending collectPetPersonaTags. On resume it saves
 * the result and flags the label before calling it again with itself.
 */
package unnamed;

import com.valrera.petpal.ui_feature.user.UserPetTagFragment;
import kotlin.coroutines.Continuation;

public final class PetTagContinuation extends ResumableContinuation2 {

    public Object result;
    public int label;
    public final UserPetTagFragment fragment;

    public PetTagContinuation(UserPetTagFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By Kotlin convention, the sign bit marks a resume of the stored label.
        this.label |= Integer.MIN_VALUE;
        return fragment.collectPetPersonaTags(this);
    }
}
