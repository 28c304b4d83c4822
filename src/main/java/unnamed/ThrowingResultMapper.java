/*
 * Holds static helpers that each build a message from their arguments and throw it as a specific
 * exception or error, plus two logging helpers that return normally. It is also a Mapper whose
 * kind field steers only apply, while transform passes its argument through. The message helpers
 * append values with no separator, so the caller's string must end with any space or punctuation
 * it needs.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.io.InvalidObjectException;

public final class ThrowingResultMapper implements Mapper {
    public final int kind;

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The outer throw never runs because sneakyThrow throws the IOException itself, undeclared.
     * For j=100 and i5=80 the message reads Content-Length (100) and stream length (80) disagree.
     */
    public static void throwLengthMismatch(int i5, long j) {
        throw sneakyThrow(new IOException("Content-Length (" + j + ") and stream length (" + i5 + ") disagree"));
    }

    public static void throwStateWithInt(int i5, String str) {
        // The message is str followed by the number, so ("count=", 3) gives count=3; failWithInt,
        // checkFailedInt and reportUnexpectedValue build the same message.
        throw new IllegalStateException(new StringBuilder(str).append(i5).toString());
    }

    public static void throwArgumentOf(Object obj) {
        // A null obj throws NullPointerException from toString instead of
        // IllegalArgumentException.
        throw new IllegalArgumentException(obj.toString());
    }

    public static void throwStateConcatCaused(Object obj, Object obj2, Object obj3, Throwable th) {
        // String concatenation prints a null part as null rather than failing.
        throw new IllegalStateException("" + obj + obj2 + obj3, th);
    }

    public static void throwRuntime(Object obj, String str) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwState(String str) {
        throw new IllegalStateException(str);
    }

    public static void throwArgumentPair(String str, Object obj, Object obj2) {
        // ("Bad range ", 1, 5) gives Bad range 1 and 5.
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append((Object) " and ").append(obj2).toString());
    }

    public static void throwStateTriple(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwStateQuad(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString());
    }

    public static void throwStateCaused(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    public static void throwIndexOutOfBounds(StringBuilder stringBuilder, int i5) {
        // The index is appended to the caller's own builder, which stays changed after the throw.
        stringBuilder.append(i5);
        throw new IndexOutOfBoundsException(stringBuilder.toString());
    }

    public static void failWithInt(int i5, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i5).toString());
    }

    public static void throwStateWithObject(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwStatePair(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }

    public static void checkFailedInt(int i5, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(i5).toString());
    }

    public static void checkFailedObject(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString());
    }

    public static void throwInvalidObject(int i5, String str) throws InvalidObjectException {
        // Unlike the other helpers, this one throws a checked exception that callers must declare
        // or catch, and it ends the message with a period: ("Bad level ", 2) gives Bad level 2
        // followed by a period.
        throw new InvalidObjectException(new StringBuilder(str).append(i5).append('.').toString());
    }

    public static void throwAssertion(Object obj, String str) {
        // AssertionError is an Error, so catch blocks for Exception do not stop it.
        throw new AssertionError(new StringBuilder(str).append(obj).toString());
    }

    // (A ThrowingResultMapper(ResultConverter) constructor, kind 12, had no caller; it is left out
    // because ResultConverter does not compile. new ThrowingResultMapper(12) builds the same.)

    public Object apply(Object obj) {
        // Kind 19 returns the input unchanged. Any other kind returns null.
        switch (this.kind) {
            // Kind 12 (a CameraX function returning the shared default ConfigHolder) stands in
            // ThrowingResultMapperLibraryCopies, out of the build.
            case 19:
                return obj;
            default:
                return null;
        }
    }

    @Override // unnamed.Mapper
    public RectScorer transform(RectScorer rectScorer) {
        // The carousel's corner clamp (a fixed-size scorer replaced by a clamped one) belongs to
        // Material's MaskableFrameLayout, which the served Material version lacks; every scorer
        // passes through as it is.
        return rectScorer;
    }

    /**
     * Only apply reads the kind.
     */
    public ThrowingResultMapper(int kind) {
        this.kind = kind;
    }

    public static void throwIllegalArgumentFor(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalStateMessage(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    public static void throwIllegalStateValue(Object value, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(value).toString());
    }

    public static void reportUnexpectedValue(int value, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(value).toString());
    }

    public static void reportInvalidResume(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    // The rolling-log callers go on after these (an unparsable index "is logged and read as 0"),
    // so they log instead of throwing.
    public static void warn(String message) {
        // Both helpers log under the tag ThrowingResultMapper, at warning level and error level
        // respectively.
        Log.w("ThrowingResultMapper", message);
    }

    public static void error(String message) {
        Log.e("ThrowingResultMapper", message);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the throwable is thrown as it came. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
