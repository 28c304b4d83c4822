/*
 * Continuation object for BreedShootingOtherInfoFragment.collectBottombarHeight. On resume it
 * stores the value in result, sets the sign bit of flags and re-enters that method with itself as
 * the continuation.
 */
package unnamed;

import com.valrera.perception.breed.BreedShootingOtherInfoFragment;
import kotlin.coroutines.Continuation;

public final class BreedShootingContinuation extends ContinuationImpl {
    public final BreedShootingOtherInfoFragment fragment;
    public Object result;
    public int flags;

    public BreedShootingContinuation(BreedShootingOtherInfoFragment fragment, Continuation completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.flags |= Integer.MIN_VALUE;
        return fragment.collectBottombarHeight(this);
    }
}
