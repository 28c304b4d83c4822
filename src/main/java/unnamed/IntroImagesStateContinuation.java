/*
 * Resume frame for GlobalRepositoryImpl.obtainIntroImagesState: it saves the resumed value, sets
 * the sign bit of labelState (e.g. 1 becomes Integer.MIN_VALUE + 1) and calls the method again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
public final class IntroImagesStateContinuation extends ResumableContinuation2 {
    public Object result;
    public int labelState;
    public final GlobalRepositoryImpl owner;

    public IntroImagesStateContinuation(GlobalRepositoryImpl globalRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = globalRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.labelState | Integer.MIN_VALUE;
        this.labelState = i;
        return this.owner.obtainIntroImagesState(this);
    }
}
