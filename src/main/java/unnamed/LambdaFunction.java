package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The stack-frame lambdas of CallerTraceDescriber.describeTriggerSource, picked by type (written
 * from that one caller): 26 is the first filter and keeps the app's own frames (the "business call
 * stack"), 27 is the second filter's predicate, true for a frame under one of
 * CallerTraceDescriber.IGNORED_STACK_PREFIXES, so that filterNot drops it, and 25 formats a kept
 * frame for the joined stack text.
 */
public final class LambdaFunction implements Function1 {
    /** Package prefixes of the app's own classes; its helpers also live in the unnamed package. */
    public static final String[] APP_CLASS_PREFIXES = {"com.valrera.", "unnamed."};

    public final int type;

    public LambdaFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p0) {
        StackTraceElement element = (StackTraceElement) p0;
        String className = element.getClassName();
        switch (this.type) {
            case 25:
                // "SimpleClass.method:line", e.g. "MainActivity.onCreate:42".
                String simpleName = StringsKt.substringAfterLast(className, ".", className);
                return simpleName + "." + element.getMethodName() + ":" + element.getLineNumber();
            case 26:
                for (String prefix : APP_CLASS_PREFIXES) {
                    if (className.startsWith(prefix)) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            default:
                for (Object prefix : CallerTraceDescriber.IGNORED_STACK_PREFIXES) {
                    if (className.startsWith((String) prefix)) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
        }
    }
}
