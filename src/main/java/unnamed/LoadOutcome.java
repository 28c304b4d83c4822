/*
 * Abstract load outcome: value, exception, success flag, and a resolve step taking a
 * CompletionCallback.
 */
package unnamed;

public abstract class LoadOutcome {
    public abstract Object getValue();

    public abstract Exception getException();

    public abstract boolean isSuccess();

    public abstract PendingTask resolve(CompletionCallback callback);
}
