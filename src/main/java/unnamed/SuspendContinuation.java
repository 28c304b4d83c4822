/*
 * Continuation for CodeRegexRepository.getRegexEntity: when resumed it stores the result, sets the
 * sign bit of label and calls getRegexEntity again with a null first argument and itself.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public Preferences.Key state;

    public Object result;

    public int label;

    public final CodeRegexRepository repository;

    public SuspendContinuation(CodeRegexRepository codeRegexRepository, Continuation continuationImpl) {
        super(continuationImpl);
        this.repository = codeRegexRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.getRegexEntity(null, this);
    }
}
