/*
 * Suspend lambdas over an int and a boolean, and classId picks how they are combined. invoke
 * unpacks its arguments into a fresh instance with the same id, stores them in I$0 and Z$0, and
 * runs invokeSuspend at once. invokeSuspend never suspends, so the result comes back directly. Ids
 * 0, 1, 3, 4, 6 and 7 return the int when the flag is false and 0 when it is true. Ids 2 and 8
 * take the Boolean first and return Pair(flag, value), and id 5 returns Pair(value, flag).
 */
package unnamed;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ToggleSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * The int argument is saved here for invokeSuspend to read.
     */
    public int I$0;
    /**
     * The boolean argument is saved here for invokeSuspend to read.
     */
    public boolean Z$0;
    public final int classId;

    /**
     * The arity goes to SuspendLambda, and invoke always builds copies with 3.
     */
    public ToggleSuspendLambda(int arity, int classId, Continuation continuation) {
        super(arity, continuation);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                // Each call gets a new instance, so the receiver's slots are never written and
                // separate calls do not share state.
                ToggleSuspendLambda lambda = new ToggleSuspendLambda(3, 0, continuation);
                lambda.I$0 = intValue;
                lambda.Z$0 = booleanValue;
                // Unit is passed as the resume value; it is not a failed Result, so throwOnFailure
                // lets it through.
                return lambda.invokeSuspend(unit);
            }
            case 1: {
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                ToggleSuspendLambda lambda = new ToggleSuspendLambda(3, 1, continuation);
                lambda.I$0 = intValue;
                lambda.Z$0 = booleanValue;
                return lambda.invokeSuspend(unit);
            }
            case 2: {
                // The argument order is swapped for this id: a Boolean first and a Number second,
                // otherwise the casts throw ClassCastException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int intValue = ((Number) obj2).intValue();
                Continuation continuation = (Continuation) obj3;
                ToggleSuspendLambda lambda = new ToggleSuspendLambda(3, 2, continuation);
                lambda.Z$0 = booleanValue;
                lambda.I$0 = intValue;
                return lambda.invokeSuspend(unit);
            }
            case 3: {
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                ToggleSuspendLambda lambda = new ToggleSuspendLambda(3, 3, continuation);
                lambda.I$0 = intValue;
                lambda.Z$0 = booleanValue;
                return lambda.invokeSuspend(unit);
            }
            case 4: {
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                ToggleSuspendLambda lambda = new ToggleSuspendLambda(3, 4, continuation);
                lambda.I$0 = intValue;
                lambda.Z$0 = booleanValue;
                return lambda.invokeSuspend(unit);
            }
            case 5: {
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                ToggleSuspendLambda lambda = new ToggleSuspendLambda(3, 5, continuation);
                lambda.I$0 = intValue;
                lambda.Z$0 = booleanValue;
                return lambda.invokeSuspend(unit);
            }
            case 6: {
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                ToggleSuspendLambda lambda = new ToggleSuspendLambda(3, 6, continuation);
                lambda.I$0 = intValue;
                lambda.Z$0 = booleanValue;
                return lambda.invokeSuspend(unit);
            }
            case 7: {
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                ToggleSuspendLambda lambda = new ToggleSuspendLambda(3, 7, continuation);
                lambda.I$0 = intValue;
                lambda.Z$0 = booleanValue;
                return lambda.invokeSuspend(unit);
            }
            default: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int intValue = ((Number) obj2).intValue();
                Continuation continuation = (Continuation) obj3;
                // Any id not in 0–7 ends up here, and the copy is given id 8, so invokeSuspend
                // reaches its default branch.
                ToggleSuspendLambda lambda = new ToggleSuspendLambda(3, 8, continuation);
                lambda.Z$0 = booleanValue;
                lambda.I$0 = intValue;
                return lambda.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0: {
                int value = this.I$0;
                boolean flag = this.Z$0;
                // throwOnFailure rethrows only if obj is a failed Result; from invoke it is always
                // Unit.
                ResultKt.throwOnFailure(obj);
                // The value passes through only while the flag is unset; otherwise 0.
                return new Integer(!flag ? value : 0);
            }
            case 1: {
                int value = this.I$0;
                boolean flag = this.Z$0;
                ResultKt.throwOnFailure(obj);
                // For example, value 5 with flag false gives 5, and with flag true gives 0.
                return new Integer(!flag ? value : 0);
            }
            case 2: {
                boolean flag = this.Z$0;
                int value = this.I$0;
                ResultKt.throwOnFailure(obj);
                // Both values are boxed because Pair holds objects.
                Boolean boxedFlag = flag;
                Integer boxedValue = new Integer(value);
                // For example, flag true and value 3 give Pair(true, 3), with the flag first.
                return new Pair(boxedFlag, boxedValue);
            }
            case 3: {
                int value = this.I$0;
                boolean flag = this.Z$0;
                ResultKt.throwOnFailure(obj);
                // This is the same rule as id 0: a set flag makes the result 0 whatever the value
                // is.
                return new Integer(!flag ? value : 0);
            }
            case 4: {
                int value = this.I$0;
                boolean flag = this.Z$0;
                ResultKt.throwOnFailure(obj);
                return new Integer(!flag ? value : 0);
            }
            case 5: {
                int value = this.I$0;
                boolean flag = this.Z$0;
                ResultKt.throwOnFailure(obj);
                Integer boxedValue = new Integer(value);
                Boolean boxedFlag = flag;
                // The order is the reverse of ids 2 and 8: value 3 with flag true gives Pair(3,
                // true).
                return new Pair(boxedValue, boxedFlag);
            }
            case 6: {
                int value = this.I$0;
                boolean flag = this.Z$0;
                ResultKt.throwOnFailure(obj);
                // The int passes through only while the flag is false; value 7 with flag true
                // gives 0.
                return new Integer(!flag ? value : 0);
            }
            case 7: {
                int value = this.I$0;
                boolean flag = this.Z$0;
                ResultKt.throwOnFailure(obj);
                // The same mapping as ids 0, 1, 3, 4 and 6.
                return new Integer(!flag ? value : 0);
            }
            default: {
                boolean flag = this.Z$0;
                int value = this.I$0;
                ResultKt.throwOnFailure(obj);
                // This gives the same shape as id 2, flag first, e.g. Pair(false, 4).
                return new Pair(flag, new Integer(value));
            }
        }
    }
}
