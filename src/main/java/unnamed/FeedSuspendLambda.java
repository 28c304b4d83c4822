/*
 * Builds an item-list state from four values as a coroutine block that finishes without
 * suspending. Each invoke creates a fresh instance that carries the given continuation and copies
 * the arguments into it, so the receiver's own fields stay unchanged. invokeSuspend then packs
 * those fields into an ItemListState. A null enabled or flag argument throws when it is unboxed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import java.util.List;

public final class FeedSuspendLambda extends SuspendingBlock implements Invokable5 {
    public List items;
    public boolean enabled;
    public String title;
    public boolean flag;

    public FeedSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object items, Object enabled, Object title, Object flag, Object continuation) {
        FeedSuspendLambda feedSuspendLambda = new FeedSuspendLambda(5, (Continuation) continuation);
        feedSuspendLambda.items = (List) items;
        feedSuspendLambda.enabled = (Boolean) enabled;
        feedSuspendLambda.title = (String) title;
        feedSuspendLambda.flag = (Boolean) flag;
        return feedSuspendLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The argument is Unit on the invoke path, so this passes. A failure result would be
        // rethrown here.
        ResultKt.throwOnFailure(obj);
        return new ItemListState(this.items, this.enabled, this.title, this.flag);
    }
}
