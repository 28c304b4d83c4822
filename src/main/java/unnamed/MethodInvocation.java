/*
 * Pairs a reflective Method with a receiver object and one argument object; the class only stores
 * them.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodInvocation {
    public final Method method;
    public final Object receiver;
    public final Object argument;

    public MethodInvocation(Method method, Object obj, Object obj2) {
        this.method = method;
        this.receiver = obj;
        this.argument = obj2;
    }
}
