/*
 * A two-argument Kotlin suspend lambda whose body is picked by mode: it reads the authoritative
 * time, the user id or the teen-mode info from TeenModeGlobalGuardService's repositories, or stops
 * the service. invoke builds a fresh instance through create with the same service and mode, bound
 * to the given continuation, and runs its invokeSuspend once with Unit. No body hands a
 * continuation on, so each returns its result from that first call.
 */
package unnamed;

import com.valrera.petpal.service.TeenModeGlobalGuardService;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class TeenModeGuardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final TeenModeGlobalGuardService service;

    public TeenModeGuardCoroutine(TeenModeGlobalGuardService teenModeGlobalGuardService, Continuation continuation, int i) {
        // Arity 2 counts the receiver scope plus the continuation, matching Function2.
        super(2, continuation);
        this.mode = i;
        this.service = teenModeGlobalGuardService;
    }

    /**
     * The scope argument is ignored. Modes 0 to 5 are copied as they are and any other mode
     * becomes 6, which still lands in invokeSuspend's default branch, so a mode of 9 keeps the
     * teen-mode-info behaviour.
     */
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new TeenModeGuardCoroutine(this.service, continuation, 0);
            case 1:
                return new TeenModeGuardCoroutine(this.service, continuation, 1);
            case 2:
                return new TeenModeGuardCoroutine(this.service, continuation, 2);
            case 3:
                return new TeenModeGuardCoroutine(this.service, continuation, 3);
            case 4:
                return new TeenModeGuardCoroutine(this.service, continuation, 4);
            case 5:
                return new TeenModeGuardCoroutine(this.service, continuation, 5);
            default:
                return new TeenModeGuardCoroutine(this.service, continuation, 6);
        }
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            // These branches return whatever invokeSuspend returns; the casts assume the first
            // argument is a CoroutineScope and the second a Continuation.
            case 0:
                return ((TeenModeGuardCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TeenModeGuardCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TeenModeGuardCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((TeenModeGuardCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Mode 4's body returns Unit anyway, so returning Unit directly gives the same result.
            case 4:
                ((TeenModeGuardCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                return ((TeenModeGuardCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TeenModeGuardCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                // Rethrows the exception if obj is a failed Result; invoke passes Unit, so on that
                // path it never throws.
                ResultKt.throwOnFailure(obj);
                // The long is boxed because invokeSuspend must return an Object; modes 2 and 5 do
                // the same.
                return new Long(this.service.getTeenModeRepository().obtainCurrentAuthoritativeTimeMillis());
            case 1:
                ResultKt.throwOnFailure(obj);
                return this.service.getMyAccountRepository().obtainUserId();
            case 2:
                ResultKt.throwOnFailure(obj);
                return new Long(this.service.getTeenModeRepository().obtainCurrentAuthoritativeTimeMillis());
            case 3:
                ResultKt.throwOnFailure(obj);
                return this.service.getMyAccountRepository().obtainUserId();
            case 4:
                ResultKt.throwOnFailure(obj);
                this.service.stopSelf();
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                return new Long(this.service.getTeenModeRepository().obtainCurrentAuthoritativeTimeMillis());
            default:
                ResultKt.throwOnFailure(obj);
                return this.service.getTeenModeRepository().obtainTeenModeInfo();
        }
    }
}
