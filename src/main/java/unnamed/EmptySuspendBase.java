/*
 * Concrete SuspendBase adding no members; all behaviour comes from the parent.
 */
package unnamed;

public final class EmptySuspendBase extends SuspendBase {}
