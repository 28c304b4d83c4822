/*
 * Enumerates the thread states CPU_ACQUIRED, BLOCKING, PARKING, DORMANT and TERMINATED.
 */
package unnamed;

public enum ThreadState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED;

    private ThreadState() {
    }
}
