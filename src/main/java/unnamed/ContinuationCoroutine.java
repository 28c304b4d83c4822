/*
 * Couples an m0 coroutine to a wrapped Continuation. B resumes completion directly with the result
 * of bf5.T(state), while A passes that same converted state to mt1.u along with b74.p(completion).
 * U always returns true.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class ContinuationCoroutine extends m0 implements ys0 {

    public final Continuation completion;

    public ContinuationCoroutine(Continuation completion, ms0 context) {
        super(context, true);
        this.completion = completion;
    }

    public void onCancellation() {
    }

    @Override
    public void A(Object state) {
        mt1.u(b74.p(completion), bf5.T(state));
    }

    @Override
    public void B(Object state) {
        completion.resumeWith(bf5.T(state));
    }

    @Override
    public final boolean U() {
        return true;
    }

    @Override
    public final ys0 getCallerFrame() {
        Continuation continuation = this.completion;
        // The caller frame is exposed only when completion is itself a ys0; otherwise null ends
        // the frame chain.
        if (continuation instanceof ys0) {
            return (ys0) continuation;
        }
        return null;
    }
}
