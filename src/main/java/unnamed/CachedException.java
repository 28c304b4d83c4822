/*
 * Control-flow exception that, unless ControlFlowException.STACK_TRACE_ENABLED is set, is handed
 * out as one shared instance with an empty stack trace, so obtain needs no new allocation per
 * throw.
 */
package unnamed;

public final class CachedException extends ControlFlowException {
    public static final CachedException PREALLOCATED = new CachedException();

    static {
        PREALLOCATED.setStackTrace(ControlFlowException.EMPTY_STACK_TRACE);
    }

    public static CachedException obtain() {
        return ControlFlowException.STACK_TRACE_ENABLED ? new CachedException() : PREALLOCATED;
    }

    public CachedException() {
    }

    public CachedException(Throwable th) {
        super(th);
    }
}
