/*
 * Formats a throwable's stack trace through StackFormatter. Loading the class installs a helper on
 * StackFormatter first.
 */
package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;

public abstract class ThrowableStrings {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        StackFormatter.helper = new PplogHelper(13);
    }

    public static String formatStackTrace(Throwable throwable) {
        // The identity-based set compares throwables by reference, not by equals.
        return StackFormatter.format(new ThrowableWrapper(throwable, Collections.newSetFromMap(new IdentityHashMap())), "", false, false, StackFormatter.stackIndent, StackFormatter.frameSeparator, StackFormatter.suffix, StackFormatter.emptyMarker);
    }
}
