package unnamed;

public final class StateError {
    public final Throwable cause;

    public final int code;

    public StateError(int i, Throwable th) {
        this.code = i;
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StateError) {
            StateError other = (StateError) obj;
            if (this.code != other.code) {
                return false;
            }
            Throwable th = this.cause;
            Throwable th2 = other.cause;
            // Causes are compared with equals, and two null causes count as equal.
            if (th != null ? th.equals(th2) : th2 == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // code is mixed with 1000003, then XORed with the cause hash (0 for null), so equal
        // objects hash alike.
        int i = (this.code ^ 1000003) * 1000003;
        Throwable th = this.cause;
        return (th == null ? 0 : th.hashCode()) ^ i;
    }

    @Override
    public final String toString() {
        return "StateError{code=" + this.code + ", cause=" + this.cause + "}";
    }
}
