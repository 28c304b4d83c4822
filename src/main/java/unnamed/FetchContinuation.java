/*
 * Resume state for a suspended PetRepository.fetch call; on resume it re-enters fetch passing
 * itself, with null and zero arguments.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchContinuation extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final PetRepository owner;

    public FetchContinuation(PetRepository petRepository, ResumableContinuation2 continuation) {
        super(continuation);
        this.owner = petRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object object = this.owner.fetch(null, 0, 0L, this);
        // A finished value is boxed in ResultBox, while the suspension marker is returned as is so
        // the caller also suspends.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : new ResultBox(object);
    }
}
