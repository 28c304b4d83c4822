/*
 * Runnable carrying a kind, a target object and a long value, for work run later on whatever
 * thread runs it. Kind 0 casts the target to a date-picker input type and formats the value into
 * an error message on it; any other kind passes the target and value to
 * DomainResponseTimeStatsRecorder.recordElapsed.
 */
package unnamed;

import com.valrera.petpal.core.network.interceptor.DomainResponseTimeStatsRecorder;

public final class DeferredTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final long timestamp;

    public DeferredTaskRunnable(int i, Object obj, long j) {
        this.kind = i;
        this.target = obj;
        this.timestamp = j;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long j = this.timestamp;
        Object obj = this.target;
        switch (i) {
            case 0:
                com.google.android.material.datepicker.g dateInput = (com.google.android.material.datepicker.g) obj;
                // Character 160 is the no-break space, so replacing spaces with it keeps the
                // formatted date from wrapping across lines inside the message.
                dateInput.a.setError(String.format(dateInput.e, CoroutineLauncher.formatDate(j).replace(' ', (char) 160)));
                dateInput.a();
                break;
            default:
                DomainResponseTimeStatsRecorder.recordElapsed((DomainResponseTimeStatsRecorder) obj, j);
                break;
        }
    }
}
