/*
 * Runs one of two clean-ups on a future, chosen by kind. Kind 0 tries to cancel the future. If
 * cancel fails, it takes the delivered qc1 and calls its a method, and any failure is reported
 * through mt1.z. Every other kind removes the future from the owner's c.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class InputBufferCancelTask implements Runnable {

    public final tc1 owner;

    public final nj2 future;

    public final int kind;

    public InputBufferCancelTask(tc1 owner, nj2 future, int classId) {
        this.kind = classId;
        this.owner = owner;
        this.future = future;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Future future = this.future;
        tc1 owner = this.owner;
        switch (kind) {
            case 0:
                // If the buffer was already delivered, cancel the acquired buffer instead
                if (!future.cancel(true)) {
                    zr2.j(null, future.isDone());
                    try {
                        qc1 inputBuffer = (qc1) future.get();
                        inputBuffer.a();
                    } catch (ExecutionException | InterruptedException | CancellationException e) {
                        mt1.z(owner.d.a, "Unable to cancel the input buffer: " + e);
                    }
                }
                return;
            default:
                owner.c.remove(future);
        }
    }

}
