/*
 * Runnable that calls dispatch on its target; classId only decides whether a null target is
 * checked first.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int classId;
    public final DispatchTarget target;

    public DispatchRunnable(DispatchTarget dispatchTarget, int i) {
        this.classId = i;
        this.target = dispatchTarget;
    }

    @Override
    public final void run() {
        // Case 0 calls dispatch with no check, so a null target throws NullPointerException. 1 and
        // any other id skip a null target; for example, id 5 with a null target does nothing.
        switch (this.classId) {
            case 0:
                this.target.dispatch();
                return;
            case 1:
                DispatchTarget dispatchTarget = this.target;
                if (dispatchTarget != null) {
                    dispatchTarget.dispatch();
                    return;
                }
                return;
            default:
                DispatchTarget dispatchTarget2 = this.target;
                if (dispatchTarget2 != null) {
                    dispatchTarget2.dispatch();
                    return;
                }
                return;
        }
    }
}
