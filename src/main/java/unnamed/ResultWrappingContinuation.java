/*
 * Suspension state for PetRepository.loadPets. If loadPets returns xs0.COROUTINE_SUSPENDED, that
 * value passes through unchanged; any other result is wrapped in wc0.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResultWrappingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PetRepository repository;

    public ResultWrappingContinuation(PetRepository petRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = petRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the call resumes from this continuation
        this.label |= Integer.MIN_VALUE;
        Object loadPets = PetRepository.loadPets(this.repository, this);
        if (loadPets == xs0.COROUTINE_SUSPENDED) {
            return loadPets;
        }
        return new wc0(loadPets);
    }
}
