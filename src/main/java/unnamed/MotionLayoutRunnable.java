/*
 * Runnable that calls a() on the layout's U0 field when run; the stored action code leads to the
 * same call for every value.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionLayoutRunnable implements Runnable {

    public final MotionLayout layout;
    public final int action;

    public MotionLayoutRunnable(int i, MotionLayout motionLayout) {
        this.action = i;
        this.layout = motionLayout;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.layout.U0.a();
                return;
            default:
                this.layout.U0.a();
                return;
        }
    }
}
