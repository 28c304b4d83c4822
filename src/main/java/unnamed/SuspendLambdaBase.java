/*
 * Base for two-argument suspend lambdas: arity is fixed at 2, and toString prints the lambda's
 * rendered form until a completion is attached, then defers to the continuation's own text.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;

public abstract class SuspendLambdaBase extends ContinuationImpl implements FunctionBase {
    private final int arity;

    public SuspendLambdaBase(Continuation continuation) {
        super(continuation);
        this.arity = 2;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        return kotlin.jvm.internal.Reflection.renderLambdaToString(this);
    }
}
