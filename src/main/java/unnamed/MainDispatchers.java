/*
 * Fixes, once at class initialization, the dispatcher published as main. It reads the system
 * property kotlinx.coroutines.main.delay. main becomes DispatcherHolder.mainDispatcher only when
 * that property parses as true and the holder is non-null; in every other case it is
 * MissingDispatcher.INSTANCE.
 */
package unnamed;

public abstract class MainDispatchers {

    public static final MainDispatcherBase main;

    static {
        int defaultValue = PropertyDefaults.defaultValue;

        String mainDelay = null;
        // Reading properties can be denied; the exception is swallowed, mainDelay stays null and
        // the fallback is used.
        try {
            mainDelay = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }

        // Only an explicit "true" selects the main dispatcher
        boolean allowDelay;
        if (mainDelay != null) {
            allowDelay = Boolean.parseBoolean(mainDelay);
        } else {
            allowDelay = false;
        }
        MainDispatcherBase mainDispatcher;
        if (allowDelay) {
            Dispatchers2 defaultDispatcher = ColorConstants.defaultColor;
            CoroutineDispatcher2 instance = DispatcherHolder.mainDispatcher;
            CoroutineDispatcher2 innerDispatcher = instance == null ? null : instance.innerDispatcher;
            // Even with the property set to true, a missing holder instance still yields
            // MissingDispatcher.
            if (instance == null) {
                MissingDispatcher
                        mainDispatcherError = MissingDispatcher.INSTANCE;
                mainDispatcher = mainDispatcherError;
            } else {
                mainDispatcher = instance;
            }
        } else {
            mainDispatcher = MissingDispatcher.INSTANCE;
        }
        main = mainDispatcher;
    }
}
