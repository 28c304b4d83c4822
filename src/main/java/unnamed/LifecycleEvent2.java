package unnamed;

/**
 * Declaration order fixes ordinal(), from ACTIVITY_STARTED 0 to BOUNDARY_CHECK 3.
 */
public enum LifecycleEvent2 {
    ACTIVITY_STARTED,
    ACTIVITY_RESUMED,
    ACTIVITY_STOPPED,
    BOUNDARY_CHECK;

    private LifecycleEvent2() {
    }
}
