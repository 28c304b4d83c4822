/*
 * Four-argument suspend lambda that packs two ints and a boolean into a Triple. invoke unboxes the
 * first three arguments and copies them into a fresh instance whose continuation is the fourth
 * argument. It then runs that instance's body directly; the body never suspends, so the Triple is
 * returned at once.
 */
package unnamed;

import kotlin.Triple;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class IntPairSuspendFunction extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public int first;
    public int second;
    public boolean flag;

    public IntPairSuspendFunction(int i, Continuation continuation) {
        // The arity, 4 in invoke, counts the three values plus the continuation.
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // The casts throw ClassCastException unless the arguments are a Number, a Number and a
        // Boolean, in that order.
        int firstValue = ((Number) p1).intValue();
        int secondValue = ((Number) p2).intValue();
        boolean flagValue = ((Boolean) p3).booleanValue();
        Continuation continuation = (Continuation) p4;
        IntPairSuspendFunction intPairSuspendFunction = new IntPairSuspendFunction(4, continuation);
        intPairSuspendFunction.first = firstValue;
        intPairSuspendFunction.second = secondValue;
        intPairSuspendFunction.flag = flagValue;
        return intPairSuspendFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        int first = this.first;
        int voiceId = this.second;
        boolean flag = this.flag;
        // Rethrows only if the resume value carries a failure; invoke passes Unit, so a direct
        // call always continues to the Triple.
        ResultKt.throwOnFailure(p1);
        return new Triple(Integer.valueOf(first), Integer.valueOf(voiceId), Boolean.valueOf(flag));
    }
}
