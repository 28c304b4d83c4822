/*
 * When the class loads, scans Throwable's public methods for addSuppressed taking one Throwable
 * and keeps the match for reflective calls.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressionReflection {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        int length = methods.length;
        int i = 0;
        int i2 = 0;
        Method method;
        // Looks up Throwable.addSuppressed(Throwable); stays null when absent.
        while (true) {
            // Reset on each pass, so running off the end leaves null rather than the last method
            // checked.
            method = null;
            Object singleParameter = null;
            if (i2 >= length) {
                break;
            }
            method = methods[i2];
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                // For other parameter counts the candidate stays null, which never equals
                // Throwable.class, so only the one-argument form matches.
                if (parameterTypes.length == 1) {
                    singleParameter = parameterTypes[0];
                }
                if (Intrinsics.areEqual(singleParameter, Throwable.class)) {
                    break;
                }
            }
            i2++;
        }
        addSuppressedMethod = method;
        int length2 = methods.length;
        for (; i < length2 && !Intrinsics.areEqual(methods[i].getName(), "getSuppressed"); i++) {
        }
    }
}
