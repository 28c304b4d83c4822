/*
 * Wraps two calls on TeenModeGlobalGuardService as Kotlin suspend lambdas that take a scope. Id 0
 * launches a restriction page, and id 1 asks whether the restriction page is on top and returns
 * the answer as a boxed Boolean. The constructor chosen sets the id, since the two signatures
 * differ only in where the String parameter sits. invoke makes a fresh copy bound to the given
 * continuation and runs its body. Neither body suspends, so each call finishes in one step.
 */
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import com.valrera.petpal.service.TeenModeGlobalGuardService;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class TeenModeRestrictionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int dispatchId;
    public final TeenModeGlobalGuardService service;
    public final Class fromClass;
    public final Class toClass;
    public final String pageName;

    /**
     * Putting the String last selects id 0.
     */
    public TeenModeRestrictionCoroutine(TeenModeGlobalGuardService teenModeGlobalGuardService, Class cls, Class cls2, String str, Continuation continuation) {
        super(2, continuation);
        this.dispatchId = 0;
        this.service = teenModeGlobalGuardService;
        this.pageName = str;
        this.fromClass = cls;
        this.toClass = cls2;
    }

    /**
     * Putting the String second selects id 1; the fields get the same roles as in the other
     * constructor.
     */
    public TeenModeRestrictionCoroutine(TeenModeGlobalGuardService teenModeGlobalGuardService, String str, Class cls, Class cls2, Continuation continuation) {
        super(2, continuation);
        this.dispatchId = 1;
        this.service = teenModeGlobalGuardService;
        this.fromClass = cls;
        this.toClass = cls2;
        this.pageName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each branch rebuilds through the constructor matching its own id, so the copy keeps this
        // instance's id and arguments; the scope argument is not stored.
        switch (this.dispatchId) {
            case 0:
                return new TeenModeRestrictionCoroutine(this.service, this.fromClass, this.toClass, this.pageName, continuation);
            default:
                return new TeenModeRestrictionCoroutine(this.service, this.pageName, this.fromClass, this.toClass, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.dispatchId) {
            case 0:
                // Id 0 returns Unit whatever its body returns, while id 1 passes the body's
                // Boolean result back to the caller.
                Unit unit = Unit.INSTANCE;
                ((TeenModeRestrictionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                return ((TeenModeRestrictionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.dispatchId) {
            case 0:
                // A failure carried in the resumed result is rethrown before the service is
                // called.
                ResultKt.throwOnFailure(obj);
                this.service.launchRestrictionPage(this.fromClass, this.toClass, this.pageName);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.service.isTopRestrictionPage(this.pageName, this.fromClass, this.toClass));
        }
    }
}
