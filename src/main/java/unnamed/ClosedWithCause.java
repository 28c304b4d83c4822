/*
 * Channel failure result that carries the cause it closed with. Two instances are equal when their
 * causes are equal, and a null cause hashes to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.ChannelResult;

public final class ClosedWithCause extends ChannelResult.Failed {

    public final Throwable cause;

    public ClosedWithCause(Throwable th) {
        this.cause = th;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof ClosedWithCause) && Intrinsics.areEqual(this.cause, ((ClosedWithCause) other).cause);
    }

    @Override
    public int hashCode() {
        Throwable th = this.cause;
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "Closed(" + this.cause + ")";
    }
}
