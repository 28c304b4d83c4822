/*
 * Static wrappers over android.os.Trace that check whether tracing is on and set a named counter.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceHelper {

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    public static void setTraceCounter(int value, String counterName) {
        // Parameter order is reversed compared with Trace.setCounter, which takes the name first.
        Trace.setCounter(counterName, value);
    }
}
