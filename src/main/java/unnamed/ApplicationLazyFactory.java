package unnamed;

import com.valrera.petpal.MyApplication;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of MyApplication's lazy fields: id 0 builds the teen-mode guard messenger, id 1 the
 * guard switch coordinator (which reads the messenger first).
 */
public final class ApplicationLazyFactory implements Function0 {
    public final MyApplication application;
    public final int id;

    public ApplicationLazyFactory(MyApplication application, int id) {
        this.application = application;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        if (id == 0) {
            return new TeenModeGuardMessenger(application);
        }
        return MyApplication.createTeenModeGuardSwitchCoordinator(application);
    }
}
