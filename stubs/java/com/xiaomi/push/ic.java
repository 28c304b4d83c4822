// Stand-in for a Xiaomi push SDK internal exception (com.xiaomi.push; not served by Maven Central).
// unnamed/ExceptionThrower throws it with a message.
package com.xiaomi.push;

public class ic extends Exception {
    public ic(String message) {
        super(message);
    }
}
