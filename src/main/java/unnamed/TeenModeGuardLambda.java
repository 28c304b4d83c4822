/*
 * Coroutine body that turns a teen-mode guard on or off for the application held by a
 * TeenModeGuardSwitchCoordinator. Enabling registers the coordinator's activity lifecycle
 * callbacks once and starts a sync job on the main dispatcher. Disabling cancels that job,
 * unregisters the callbacks and stops TeenModeGlobalGuardService. The coordinator's
 * callbacksRegistered flag and switchJob are the shared state that stops repeated calls from
 * registering twice or leaving an old job running.
 */
package unnamed;

import android.content.Context;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Intent;

import com.valrera.petpal.MyApplication;
import com.valrera.petpal.service.TeenModeGlobalGuardService;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TeenModeGuardLambda extends SuspendLambda implements Function2 {

    public final boolean enabled;
    public final TeenModeGuardSwitchCoordinator coordinator;
    public final String source;

    public TeenModeGuardLambda(boolean enabled, TeenModeGuardSwitchCoordinator coordinator, String source, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
        this.coordinator = coordinator;
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TeenModeGuardSwitchCoordinator coordinator = this.coordinator;
        String source = this.source;
        return new TeenModeGuardLambda(enabled, coordinator, source, completion);
    }

    @Override
    public final Object invoke(Object value, Object obj) {
        // The body has no suspension points, so it runs to completion here and Unit is returned
        // directly.
        TeenModeGuardLambda teenModeGuardLambda = (TeenModeGuardLambda) create((CoroutineScope) value, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        teenModeGuardLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        TeenModeGuardSwitchCoordinator coordinator = this.coordinator;
        TeenModeLifecycleCallbacks guardHandler = coordinator.lifecycleCallbacks;
        MyApplication app = coordinator.application;
        Unit unit = Unit.INSTANCE;
        if (this.enabled) {
            // When already enabled it returns without registering again or starting a second sync
            // job, so repeated enable calls have no further effect.
            if (coordinator.callbacksRegistered) {
                return unit;
            }
            app.registerActivityLifecycleCallbacks(guardHandler);
            coordinator.callbacksRegistered = true;

            // Any earlier sync job is cancelled before being replaced, so at most one is tracked
            // in switchJob.
            Job job = coordinator.switchJob;
            if (job != null) job.cancel(null);
            CoroutineScopeImpl coroutineScopeImpl = coordinator.scope;
            CoroutineDispatcher coroutineDispatcher = ColorConstants.defaultColor;
            // The Job is kept in switchJob so that a later disable can cancel it.
            coordinator.switchJob = BuildersKt.launch(coroutineScopeImpl, MainDispatcherLoader.mainDispatcher, CoroutineStart.DEFAULT, new TeenModeSyncLambda(coordinator, null));
        } else {
            Job job2 = coordinator.switchJob;
            if (job2 != null) job2.cancel(null);
            coordinator.switchJob = null;
            // Unregisters only if the callbacks are registered, which keeps the flag and the
            // application's callback list in step.
            if (coordinator.callbacksRegistered) {
                app.unregisterActivityLifecycleCallbacks(guardHandler);
                coordinator.callbacksRegistered = false;
            }

            TeenModeGlobalGuardService.Companion.getClass();
            Context applicationContext = app.getApplicationContext();
            // Any throwable from stopService is swallowed, so disabling still completes after the
            // callbacks are removed.
            try {
                applicationContext.stopService(new Intent(applicationContext, TeenModeGlobalGuardService.class));
            } catch (Throwable th) {
            }
        }
        return unit;
    }
}
