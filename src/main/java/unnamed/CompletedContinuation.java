/*
 * Immutable holder for a completed result plus its cancel handler, cancellation callback,
 * idempotent resume token and cancellation cause, with value-based equality, hashing and printing.
 * The masked constructor and copy$default fill in default arguments: bits in mask choose which
 * arguments are replaced, either by null or by the existing instance's value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CompletedContinuation {
    public final Object result;
    public final ErrorCallback cancelHandler;
    public final TernaryInvoker onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;
    public CompletedContinuation(Object result, ErrorCallback cancelHandler, TernaryInvoker onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    /**
     * Bits 2, 4 and 16 null out cancelHandler, onCancellation and cancelCause, and
     * idempotentResume is always null. For example, mask 6 keeps result and cancelCause but drops
     * both the handler and onCancellation.
     */
    public CompletedContinuation(Object result, ErrorCallback cancelHandler, TernaryInvoker onCancellation, Throwable cancelCause, int mask) {
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
    }

    /**
     * result, onCancellation and idempotentResume are always carried over. Bit 2 keeps the
     * existing cancelHandler in place of errorCallback, and bit 16 keeps the existing cancelCause
     * in place of cause. For example, mask 2 with cause ex keeps the old handler and records ex as
     * the new cause.
     */
    public static CompletedContinuation copy$default(CompletedContinuation completedContinuation, ErrorCallback errorCallback, Throwable cause, int mask) {
        Object result = completedContinuation.result;
        if ((mask & 2) != 0) {
            errorCallback = completedContinuation.cancelHandler;
        }
        ErrorCallback handler = errorCallback;
        TernaryInvoker ternaryInvoker = completedContinuation.onCancellation;
        Object idempotentResume = completedContinuation.idempotentResume;
        if ((mask & 16) != 0) {
            cause = completedContinuation.cancelCause;
        }
        return new CompletedContinuation(result, handler, ternaryInvoker, idempotentResume, cause);
    }

    /**
     * Compares all five fields in declaration order with null-aware Intrinsics.areEqual, so two
     * distinct instances with equal fields are equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) other;
        if (!Intrinsics.areEqual(this.result, completedContinuation.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier chain over the same five fields that equals compares, with null
     * counting as 0, so equal instances hash alike. With every field null the hash is 0. Products
     * that exceed int range wrap around silently.
     */
    @Override
    public final int hashCode() {
        Object result = this.result;
        int i = 0;
        int hash1 = (result == null ? 0 : result.hashCode()) * 31;
        ErrorCallback errorCallback = this.cancelHandler;
        int hash2 = (hash1 + (errorCallback == null ? 0 : errorCallback.hashCode())) * 31;
        TernaryInvoker ternaryInvoker = this.onCancellation;
        int hash3 = (hash2 + (ternaryInvoker == null ? 0 : ternaryInvoker.hashCode())) * 31;
        Object idempotentResume = this.idempotentResume;
        int hash4 = (hash3 + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
        Throwable cause = this.cancelCause;
        if (cause != null) {
            i = cause.hashCode();
        }
        return hash4 + i;
    }

    /**
     * Prints all five fields in declaration order, in the form CompletedContinuation(result=...,
     * cancelCause=...).
     */
    @Override
    public final String toString() {
        Object result = this.result;
        ErrorCallback errorCallback = this.cancelHandler;
        TernaryInvoker ternaryInvoker = this.onCancellation;
        Object idempotentResume = this.idempotentResume;
        Throwable cause = this.cancelCause;
        StringBuilder sb = new StringBuilder("CompletedContinuation(result=");
        sb.append(result);
        sb.append(", cancelHandler=");
        sb.append(errorCallback);
        sb.append(", onCancellation=");
        sb.append(ternaryInvoker);
        sb.append(", idempotentResume=");
        sb.append(idempotentResume);
        sb.append(", cancelCause=");
        sb.append(cause);
        sb.append(")");
        return sb.toString();
    }
}
