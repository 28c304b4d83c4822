package unnamed;

import android.content.Context;
import android.content.Intent;

import com.valrera.petpal.service.TeenModeGlobalGuardService;
import com.valrera.petpal.teenmode.TeenModeGuardSwitchCoordinator$TeenModeGuardSwitchEntryPoint;

import dagger.hilt.android.EntryPointAccessors;

/**
 * Teen-mode guard messenger of the application (MyApplication's teenModeGlobalGuard). Activity
 * lifecycle events (TeenModeLifecycleCallbacks, the coordinator's sync) reach
 * TeenModeGlobalGuardService as start commands whose action names the event; the service parses
 * them in onStartCommand. The session key is the signed-in user's id, which the teen-mode cache
 * is bound to.
 */
public final class TeenModeGuardMessenger {
    public final Context appContext;

    public TeenModeGuardMessenger(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public final void broadcast(Context context, String action) {
        Intent intent = new Intent(context, TeenModeGlobalGuardService.class);
        intent.setAction(action);
        // Same key as TeenModeGlobalGuardService.EXTRA_ACTIVITY_NAME.
        intent.putExtra("extra_activity_name", context.getClass().getName());
        context.startService(intent);
    }

    public final void send(Context context, String action) {
        broadcast(context, action);
    }

    public final String getSessionKey() {
        return EntryPointAccessors.fromApplication(appContext,
                TeenModeGuardSwitchCoordinator$TeenModeGuardSwitchEntryPoint.class)
                .myAccountRepository().obtainUserId();
    }
}
