/*
 * Suspend block that writes newSet into a ResultHolder under one of two GlobalDiskStore keys: kind
 * 0 uses clickedButtonNames and any other kind uses petIdentityCardGuideReadUserIds. invoke gets
 * the holder as its first argument, and create copies it into a new instance with the same set and
 * kind. invokeSuspend then makes the single set call without suspending.
 */
package unnamed;

import java.util.Set;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SetUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Set newSet;
    /**
     * Only instances made by create have this field set. The constructor leaves it null, so that
     * instance must not run invokeSuspend itself.
     */
    public Object holder;

    public SetUpdateCoroutine(Set set, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.newSet = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                SetUpdateCoroutine setUpdateCoroutine = new SetUpdateCoroutine(this.newSet, continuation, 0);
                setUpdateCoroutine.holder = obj;
                return setUpdateCoroutine;
            default:
                SetUpdateCoroutine setUpdateCoroutine2 = new SetUpdateCoroutine(this.newSet, continuation, 1);
                setUpdateCoroutine2.holder = obj;
                return setUpdateCoroutine2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The new instance runs at once and invoke returns Unit. The body never suspends,
                // so nothing is left pending.
                SetUpdateCoroutine setUpdateCoroutine = (SetUpdateCoroutine) create((ResultHolder) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                setUpdateCoroutine.invokeSuspend(unit);
                return unit;
            default:
                SetUpdateCoroutine setUpdateCoroutine2 = (SetUpdateCoroutine) create((ResultHolder) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                setUpdateCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // throwOnFailure rethrows a failed resume value before the store is touched.
                ResultKt.throwOnFailure(obj);
                ((ResultHolder) this.holder).set(GlobalDiskStore.clickedButtonNames, this.newSet);
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                ResultKt.throwOnFailure(obj);
                ((ResultHolder) this.holder).set(GlobalDiskStore.petIdentityCardGuideReadUserIds, this.newSet);
                return unit2;
        }
    }
}
