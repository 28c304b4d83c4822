package unnamed;

/** Result checks for the Kotlin files of this package, which cannot call kotlin.ResultKt directly. */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception of a failed result; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
