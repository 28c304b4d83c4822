// Stand-in for a Xiaomi push SDK internal packet type (com.xiaomi.push; not served by Maven Central).
// unnamed/ExceptionThrower names it in a helper signature; only toString() is used.
package com.xiaomi.push;

public class ek {
}
