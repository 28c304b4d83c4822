package unnamed;

/**
 * Base type with one abstract step, execute, which each subclass supplies.
 */
public abstract class ScheduledJob {
    public abstract void execute();
}
