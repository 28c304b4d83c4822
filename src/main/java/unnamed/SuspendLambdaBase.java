package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambdaBase extends AbstractCoroutine implements FunctionWithArity {
    private final int arity;

    public SuspendLambdaBase(Continuation continuation) {
        super(continuation);
        this.arity = 2;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    /**
     * Falls back to a debug rendering when there is no completion. Arity is always 2.
     */
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        Reflection.factory.getClass();
        return CoroutineDebugToString.render(this);
    }
}
