/*
 * Abstract Runnable carrying a mutable time in milliseconds and an enabled flag, both set at
 * construction; run is left to subclasses.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public boolean enabled;
    public long timeMillis;

    public TimedRunnable(long timeMillis, boolean enabled) {
        this.timeMillis = timeMillis;
        this.enabled = enabled;
    }
}
