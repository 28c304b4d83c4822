/*
 * Gathers static helpers that each build a message by concatenation and then throw, so none of
 * them returns normally.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;

import java.io.FileNotFoundException;
import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

/**
 * Static throw helpers that many classes call.
 */
public final class ThrowHelpers {
    private ThrowHelpers() {
    }

    /**
     * Throws Kotlin's NoWhenBranchMatchedException, the error for a when expression that matched
     * no branch.
     */
    public static void throwUnsupported() {
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The message is the prefix, then the number, then a period: prefix "Bad index " with 3 gives
     * "Bad index 3.".
     */
    public static void throwIllegalArgumentIndexed(int i, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append('.');
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The int is appended as a character, not a number: prefix "x=", object 5 and i 59 give
     * "x=5;".
     */
    public static void throwIllegalArgumentAtChar(int i, String str, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append((char) i);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Concatenating onto an empty string turns null arguments into the text null rather than
     * failing.
     */
    public static void throwIllegalArgumentPair(Object first, Object second) {
        String message = "" + first + second;
        throw new IllegalArgumentException(message);
    }

    public static void throwFileNotFound(Object obj, String str) throws FileNotFoundException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new FileNotFoundException(sb.toString());
    }

    /**
     * Throws IOException, a checked type, with no throws clause by catching it and passing it
     * through rethrowUnchecked.
     */
    public static void throwIoUnchecked(String str) {
        try {
            throw new IOException(str);
        } catch (Throwable th) {
            // Written as a throw so the catch block ends in a statement Java accepts;
            // rethrowUnchecked throws before it could return.
            throw rethrowUnchecked(th);
        }
    }

    public static void throwIllegalArgumentFormatted(String str, Object first, Object second) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(first);
        sb.append(second);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The four parts follow the prefix with no separators between them.
     */
    public static void throwIoFormatted(String str, Object first, Object second, Object third, Object fourth) throws IOException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        throw new IOException(sb.toString());
    }

    public static void throwRuntimeWithCause(String str, Throwable th) {
        throw new RuntimeException(str, th);
    }

    public static void throwRuntimeFromCause(Throwable th) {
        throw new RuntimeException(th);
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwIoIndexed(int i, String str) throws IOException {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        throw new IOException(sb.toString());
    }

    public static void throwIoPair(Object first, Object second) throws IOException {
        throw new IOException("" + first + second);
    }

    public static void throwIllegalState(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString().toString());
    }

    public static void throwRuntimeFormatted(String str, Object first, Object second) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(first);
        sb.append(second);
        throw new RuntimeException(sb.toString());
    }

    /**
     * Behaves the same as throwUnsupported and throws the same exception type.
     */
    public static void throwUnsupportedOperation() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalArgumentPairs(Object first, Object second) {
        throw new IllegalArgumentException("" + first + second);
    }

    public static void throwIllegalArgumentMessage(String str, Object first, Object second) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(first);
        sb.append(second);
        String message = sb.toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * The message reads prefix, first value, " at path ", second value; prefix "Expected " with
     * BEGIN_OBJECT and $.name gives "Expected BEGIN_OBJECT at path $.name".
     */
    public static void throwWithPath(String str, Object first, Object second) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(first);
        sb.append(" at path ");
        sb.append(second);
        String message = sb.toString();
        throw new JsonSyntaxException(message);
    }

    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to the type variable is erased at runtime, so the given throwable leaves
        // unchanged whether checked or not, while callers see no checked exception to declare.
        throw (T) th;
    }
}
