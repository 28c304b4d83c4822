/*
 * Three-argument suspend lambda that pairs a list with a boolean. invoke builds a fresh instance
 * holding the list and the flag, then runs its body at once. The body returns Pair(list, flag),
 * and the third argument is the continuation.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;

public final class ListFilterSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List list;
    public boolean flag;

    public ListFilterSuspendLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        // A new instance for each call keeps concurrent invocations from sharing the list and flag
        // fields.
        ListFilterSuspendLambda listFilterSuspendLambda = new ListFilterSuspendLambda(3, (Continuation) obj3);
        listFilterSuspendLambda.list = (List) obj;
        listFilterSuspendLambda.flag = booleanValue;
        return listFilterSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.list;
        boolean z = this.flag;
        // invoke always passes Unit here, so this check does not throw on that path.
        ResultKt.throwOnFailure(obj);
        return new Pair(list, Boolean.valueOf(z));
    }
}
