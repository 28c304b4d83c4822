/*
 * Reacts to two session events from op2. q passes a failure straight to the request tracker's d. s
 * stores the new session on the state holder and wraps it in a fresh mm. It then empties the
 * tracker's pending list under the write lock and, after unlocking, hands the taken requests and c
 * to d.post as a wv.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class CaptureSessionCallback extends op2 {

    public final ta1 stateHolder;

    public CaptureSessionCallback(ta1 stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void q(Throwable e) {
        stateHolder.a.d(e);
    }

    @Override
    public final void s(fq session) {
        stateHolder.c = session;
        wa1 requestTracker = this.stateHolder.a;
        // The last argument depends on the API level: cb1.a() on UPSIDE_DOWN_CAKE (API 34) and
        // later, kt2.g() below it.
        stateHolder.b = new mm(
                this.stateHolder.c, requestTracker.g, requestTracker.i,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ?
                        cb1.a() : kt2.g()
        );
        wa1 state = this.stateHolder.a;
        ArrayList requests = new ArrayList();
        ((ReadWriteLock) state.a_4).writeLock().lock();
        try {
            state.c = 1;
            // Take the pending requests so they are notified outside the lock
            requests.addAll(state.b);
            state.b.clear();
        } finally {
            ((ReadWriteLock) state.a_4).writeLock().unlock();
        }

        state.d.post(new wv(requests, state.c, null));
    }

}
