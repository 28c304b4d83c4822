package unnamed;

public abstract class ColorConstants {
    /**
     * Holds the shared SchedulerDispatcher instance.
     */
    public static final SchedulerDispatcher defaultColor = SchedulerDispatcher.INSTANCE;

    static {
        // reading the field makes sure DefaultsBase is initialized first
        int defaultIndex = DefaultsBase.DEFAULT_INDEX;
    }
}
