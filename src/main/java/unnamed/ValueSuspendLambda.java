/*
 * Packs three unrelated suspend blocks into one class, each run on a fresh instance that invoke
 * creates. onCompleted's return value is dropped, so variant 0 always ends with Unit. Variant 1
 * never suspends. The default variant passes through whatever EngineFast.awaitResult yields, and
 * captured holds the one object each variant needs.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Three small suspend blocks sharing one class, selected by {@code variant}:
 * 0 notifies the listener when the flow completes, 1 pairs a number with a string,
 * 2 awaits the result of the given engine.
 */
public final class ValueSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /** The state label; variant 1 keeps its number here instead. */
    public int label;
    public final int variant;
    /**
     * Holds the listener for variant 0, the string for variant 1, and the engine for any other
     * variant.
     */
    public Object captured;

    /**
     * Builds variant 0 with arity 3.
     */
    public ValueSuspendLambda(CompletionListener listener, Continuation continuation) {
        super(3, continuation);
        this.variant = 0;
        this.captured = listener;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.variant) {
            case 0: {
                Continuation completion = (Continuation) o2;
                // The first two arguments are not used; only the captured listener carries over.
                return new ValueSuspendLambda((CompletionListener) this.captured, completion).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                int number = ((Number) o).intValue();
                String text = (String) o1;
                Continuation completion = (Continuation) o2;
                ValueSuspendLambda lambda = new ValueSuspendLambda(3, 1, completion);
                // The number is kept in label because variant 1 never suspends and so never needs
                // a real state label.
                lambda.label = number;
                lambda.captured = text;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                EngineFast engine = (EngineFast) o;
                Continuation completion = (Continuation) o2;
                // o1 is not used by this variant.
                ValueSuspendLambda lambda = new ValueSuspendLambda(3, 2, completion);
                lambda.captured = engine;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.variant) {
            case 0: {
                if (this.label != 0) {
                    if (this.label != 1) {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    CompletionListener listener = (CompletionListener) this.captured;
                    this.label = 1;
                    // Whether onCompleted suspends or not, the block finishes with Unit, either
                    // here or on resume with label 1.
                    if (listener.onCompleted(this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int number = this.label;
                String text = (String) this.captured;
                ResultKt.throwOnFailure(result);
                // For example, (7, "a") returns Pair(7, "a"); a non-integer Number is truncated by
                // intValue, so 7.9 becomes 7.
                return new Pair(Integer.valueOf(number), text);
            }
            default: {
                if (this.label != 0) {
                    if (this.label == 1) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    EngineFast engine = (EngineFast) this.captured;
                    this.label = 1;
                    // If awaitResult suspends, the suspended marker is returned unchanged; the
                    // resumed value then comes back through the label 1 branch.
                    result = EngineFast.awaitResult(engine, this);
                }
                return result;
            }
        }
    }

    public ValueSuspendLambda(int arity, int variant, Continuation continuation) {
        super(arity, continuation);
        this.variant = variant;
    }
}
