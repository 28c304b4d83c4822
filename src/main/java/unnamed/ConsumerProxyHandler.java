/*
 * Backs a dynamic proxy whose accept(x) calls reach a WindowLayoutCallback: the argument is first
 * passed with source to AppSession.checkInstance, then to the callback, and the call returns
 * VoidResult.INSTANCE. equals compares proxy identity, hashCode and toString come from the
 * callback, and any other method throws UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerProxyHandler implements InvocationHandler {
    public final ClassRef source;

    public ConsumerProxyHandler(ClassRef kClass, WindowLayoutCallback windowLayoutCallback) {
        this.source = kClass;
        this.consumer = windowLayoutCallback;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) {
        // These getClass calls throw NullPointerException early if the proxy or the method is
        // null.
        obj.getClass();
        method.getClass();
        boolean areEqual = Intrinsics.areEqual(method.getName(), "accept");
        WindowLayoutCallback windowLayoutCallback = this.consumer;
        // "accept" is forwarded to the callback; Object methods are answered locally
        if (areEqual && objArr != null && objArr.length == 1) {
            Object arg = objArr[0];
            AppSession.checkInstance(this.source, arg);
            windowLayoutCallback.invoke(arg);
            return VoidResult.INSTANCE;
        }
        if (Intrinsics.areEqual(method.getName(), "equals") && method.getReturnType().equals(Boolean.TYPE) && objArr != null && objArr.length == 1) {
            // Identity equality: the proxy equals only itself, and the result is autoboxed to
            // Boolean.
            return obj == objArr[0];
        }
        // Matched only when objArr is null, which is how the proxy mechanism passes a call with no
        // arguments.
        if (Intrinsics.areEqual(method.getName(), "hashCode") && method.getReturnType().equals(Integer.TYPE) && objArr == null) {
            return windowLayoutCallback.hashCode();
        }
        if (Intrinsics.areEqual(method.getName(), "toString") && method.getReturnType().equals(String.class) && objArr == null) {
            return windowLayoutCallback.toString();
        }
        throw new UnsupportedOperationException("Unexpected method call object:" + obj + ", method: " + method + ", args: " + objArr);
    }

    public final WindowLayoutCallback consumer;
}
