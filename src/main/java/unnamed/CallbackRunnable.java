/*
 * Runs one of two callback methods: mode 0 calls runFirst, and every other mode, negative ones
 * included, calls runSecond, with the mode fixed at construction.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final Callback callback;

    public CallbackRunnable(Callback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        Callback callback = this.callback;
        switch (i) {
            case 0:
                callback.runFirst();
                return;
            default:
                callback.runSecond();
                return;
        }
    }
}
