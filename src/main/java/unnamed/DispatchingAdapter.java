package unnamed;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

/**
 * The shared throw helpers the decompiled code calls at its dead-end branches (the compiler's
 * outlined throws): each one throws what its name says and never returns. Called from ~20 files
 * (HashUtils, MessageState, BaseTabItemView, DisplayRefreshModeResolver, CommonUtils4, ...).
 */
public final class DispatchingAdapter {
    private DispatchingAdapter() {
    }

    /** A `when` over a closed set reached a value it has no branch for. */
    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unexpectedValue() {
        throw new NoWhenBranchMatchedException();
    }

    public static void reportUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static Void throwUnsupportedOperation() {
        throw new UnsupportedOperationException();
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIllegalArgumentIndexed(int value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwRuntimeFromCause(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void throwRuntimeWithCause(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }

    /** Reading a binary resource (emoji metadata) failed: an IOException, as the reader declares. */
    public static void throwReadError(String message) {
        DispatchingAdapter.<RuntimeException>sneakyThrow(new IOException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
