/*
 * Coroutine body that, once started in a scope, launches several child coroutines for the group QR
 * code fragment. create builds a fresh copy with the same fragment and mode and stores the scope
 * it is given; invoke makes that copy and runs its body at once; invokeSuspend launches
 * GroupQrCodeSuspendLambda instances in the stored scope, with indexes 0 and 1 in mode 0 and 3
 * through 7 in any other mode. Each launch uses an empty extra context and default start, and the
 * body returns without waiting for the children.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.valrera.petpal.ui_feature.message_common.GroupQRCodeFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class GroupQrCodeSetupContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final int mode;
    public final GroupQRCodeFragment fragment;
    /**
     * Assigned by create before invokeSuspend runs; invokeSuspend casts it to CoroutineScope, so
     * it must hold one.
     */
    public Object scope;

    public GroupQrCodeSetupContinuation( GroupQRCodeFragment fragment, Continuation completion , int mode) {
        // Arity 2 matches the scope and continuation arguments taken by invoke.
        super(2, completion);
        this.mode=mode;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch(mode){
        case 0:{
            var instance = new GroupQrCodeSetupContinuation(fragment, continuation,0);
            instance.scope=value;
            return instance;
        }
        default:{
            var instance2 = new GroupQrCodeSetupContinuation(fragment,continuation,1);
            instance2.scope=value;
            return instance2;
        }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(mode){
        case 0:{
            ((GroupQrCodeSetupContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(MiscUtils.INSTANCE);
            // invoke always answers MiscUtils.INSTANCE, which is also what the body returns.
            return MiscUtils.INSTANCE;
        }
        default:{
            ((GroupQrCodeSetupContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(MiscUtils.INSTANCE);
            return MiscUtils.INSTANCE;
        }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch(mode){
        case 0:{
            // A failed earlier result is rethrown before anything is launched.
            ResultKt.throwOnFailure(obj);
            Object obj2 = scope;
            // The children run independently in the scope; this body does not suspend on them and
            // finishes right after starting them.
            BuildersKt.launch((CoroutineScope) obj2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupQrCodeSuspendLambda(fragment, null, 0));
            BuildersKt.launch((CoroutineScope) obj2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupQrCodeSuspendLambda(fragment, null, 1));
            return MiscUtils.INSTANCE;
        }
        default:{
            ResultKt.throwOnFailure(obj);
            Object obj3 = scope;
            // Indexes 3 to 7 are launched in this order; index 2 is launched by neither mode of
            // this class.
            BuildersKt.launch((CoroutineScope) obj3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupQrCodeSuspendLambda(fragment, null, 3));
            BuildersKt.launch((CoroutineScope) obj3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupQrCodeSuspendLambda(fragment, null, 4));
            BuildersKt.launch((CoroutineScope) obj3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupQrCodeSuspendLambda(fragment, null, 5));
            BuildersKt.launch((CoroutineScope) obj3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupQrCodeSuspendLambda(fragment, null, 6));
            BuildersKt.launch((CoroutineScope) obj3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GroupQrCodeSuspendLambda(fragment, null, 7));
            return MiscUtils.INSTANCE;
        }
        }
    }
}
