/*
 * Packs two Boolean arguments into a Pair2 behind Kotlin's suspend-lambda interface. invoke is
 * called with two Booleans and a continuation, and builds a new instance that is bound to that
 * continuation and carries the caller's id. It copies the two values into that instance's fields
 * and runs invokeSuspend on it straight away with Unit. invokeSuspend checks the incoming result
 * for a failure and then returns the pair. The id selects a switch branch, but every branch shown
 * does the same work, so the output depends only on the two Booleans.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * One instance can serve as a factory, and invoke makes a fresh instance for each call; first and
 * second are only meaningful on the fresh instance.
 */
public final class BoolPairSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Written by invoke on the newly created instance before invokeSuspend reads it, so the value
     * survives into the suspend body.
     */
    public boolean first;
    public boolean second;
    /**
     * Chooses the switch branch in both methods and is passed to each instance invoke creates: ids
     * 0 to 12 pass through unchanged, and any other value becomes 13.
     */
    public final int id;

    /**
     * The arity goes to SuspendLambda, and invoke always passes 3 for the two Booleans plus the
     * continuation; the continuation becomes the completion that receives the result.
     */
    public BoolPairSuspendLambda(int arity, int id, Continuation continuation) {
        super(arity, continuation);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The unboxing casts throw ClassCastException for a non-Boolean argument and
        // NullPointerException for null, before any instance is created.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        // The third argument must be the caller's continuation; it becomes the completion of the
        // new instance.
        Continuation continuation = (Continuation) obj3;
        switch (this.id) {
            case 0: {
                // A new instance per call keeps separate invocations from sharing or overwriting
                // each other's first and second fields.
                BoolPairSuspendLambda lambda = new BoolPairSuspendLambda(3, 0, continuation);
                lambda.first = booleanValue;
                lambda.second = booleanValue2;
                // invokeSuspend has no suspension point here, so the Pair2 comes back directly as
                // the return value of invoke.
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                BoolPairSuspendLambda lambda = new BoolPairSuspendLambda(3, 1, continuation);
                lambda.first = booleanValue;
                lambda.second = booleanValue2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                BoolPairSuspendLambda lambda = new BoolPairSuspendLambda(3, 2, continuation);
                lambda.first = booleanValue;
                lambda.second = booleanValue2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                BoolPairSuspendLambda lambda = new BoolPairSuspendLambda(3, 3, continuation);
                lambda.first = booleanValue;
                lambda.second = booleanValue2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                BoolPairSuspendLambda lambda = new BoolPairSuspendLambda(3, 4, continuation);
                lambda.first = booleanValue;
                lambda.second = booleanValue2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                BoolPairSuspendLambda lambda = new BoolPairSuspendLambda(3, 5, continuation);
                lambda.first = booleanValue;
                lambda.second = booleanValue2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                BoolPairSuspendLambda lambda = new BoolPairSuspendLambda(3, 6, continuation);
                lambda.first = booleanValue;
                lambda.second = booleanValue2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                BoolPairSuspendLambda lambda = new BoolPairSuspendLambda(3, 7, continuation);
                lambda.first = booleanValue;
                lambda.second = booleanValue2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                BoolPairSuspendLambda lambda = new BoolPairSuspendLambda(3, 8, continuation);
                lambda.first = booleanValue;
                lambda.second = booleanValue2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                BoolPairSuspendLambda lambda = new BoolPairSuspendLambda(3, 9, continuation);
                lambda.first = booleanValue;
                lambda.second = booleanValue2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 10: {
                BoolPairSuspendLambda lambda = new BoolPairSuspendLambda(3, 10, continuation);
                lambda.first = booleanValue;
                lambda.second = booleanValue2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                BoolPairSuspendLambda lambda = new BoolPairSuspendLambda(3, 11, continuation);
                lambda.first = booleanValue;
                lambda.second = booleanValue2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                BoolPairSuspendLambda lambda = new BoolPairSuspendLambda(3, 12, continuation);
                lambda.first = booleanValue;
                lambda.second = booleanValue2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Any id outside 0 to 12 ends up here, so an id of 20 produces an instance with id
                // 13, which in turn takes the default branch of invokeSuspend.
                BoolPairSuspendLambda lambda = new BoolPairSuspendLambda(3, 13, continuation);
                lambda.first = booleanValue;
                lambda.second = booleanValue2;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.id) {
            case 0: {
                // The fields are read into locals before the failure check; a failed result still
                // throws, but only after this read.
                boolean first = this.first;
                boolean second = this.second;
                // Rethrows the exception if obj holds a failed Result; invoke always passes Unit,
                // so on that path it returns normally.
                ResultKt.throwOnFailure(obj);
                // For example, first = true and second = false give Pair2(Boolean.TRUE,
                // Boolean.FALSE), with the values in argument order.
                return new Pair2(Boolean.valueOf(first), Boolean.valueOf(second));
            }
            case 1: {
                boolean first = this.first;
                boolean second = this.second;
                ResultKt.throwOnFailure(obj);
                return new Pair2(Boolean.valueOf(first), Boolean.valueOf(second));
            }
            case 2: {
                boolean first = this.first;
                boolean second = this.second;
                ResultKt.throwOnFailure(obj);
                return new Pair2(Boolean.valueOf(first), Boolean.valueOf(second));
            }
            case 3: {
                boolean first = this.first;
                boolean second = this.second;
                ResultKt.throwOnFailure(obj);
                return new Pair2(Boolean.valueOf(first), Boolean.valueOf(second));
            }
            case 4: {
                boolean first = this.first;
                boolean second = this.second;
                ResultKt.throwOnFailure(obj);
                return new Pair2(Boolean.valueOf(first), Boolean.valueOf(second));
            }
            case 5: {
                boolean first = this.first;
                boolean second = this.second;
                ResultKt.throwOnFailure(obj);
                return new Pair2(Boolean.valueOf(first), Boolean.valueOf(second));
            }
            case 6: {
                boolean first = this.first;
                boolean second = this.second;
                ResultKt.throwOnFailure(obj);
                return new Pair2(Boolean.valueOf(first), Boolean.valueOf(second));
            }
            case 7: {
                boolean first = this.first;
                boolean second = this.second;
                ResultKt.throwOnFailure(obj);
                return new Pair2(Boolean.valueOf(first), Boolean.valueOf(second));
            }
            case 8: {
                boolean first = this.first;
                boolean second = this.second;
                ResultKt.throwOnFailure(obj);
                return new Pair2(Boolean.valueOf(first), Boolean.valueOf(second));
            }
            case 9: {
                boolean first = this.first;
                boolean second = this.second;
                ResultKt.throwOnFailure(obj);
                return new Pair2(Boolean.valueOf(first), Boolean.valueOf(second));
            }
            case 10: {
                boolean first = this.first;
                boolean second = this.second;
                ResultKt.throwOnFailure(obj);
                return new Pair2(Boolean.valueOf(first), Boolean.valueOf(second));
            }
            case 11: {
                boolean first = this.first;
                boolean second = this.second;
                ResultKt.throwOnFailure(obj);
                return new Pair2(Boolean.valueOf(first), Boolean.valueOf(second));
            }
            case 12: {
                boolean first = this.first;
                boolean second = this.second;
                ResultKt.throwOnFailure(obj);
                return new Pair2(Boolean.valueOf(first), Boolean.valueOf(second));
            }
            default: {
                boolean first = this.first;
                boolean second = this.second;
                ResultKt.throwOnFailure(obj);
                return new Pair2(Boolean.valueOf(first), Boolean.valueOf(second));
            }
        }
    }
}
