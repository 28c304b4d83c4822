/*
 * Resume frame for the suspending decodeFrame of VideoDecoder: on resume it stores the result and
 * re-enters decodeFrame, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ContinuationStateMachine extends ContinuationImpl {
    public final VideoDecoder owner;
    public int label;
    public Object result;
    public String tag;

    public ContinuationStateMachine(VideoDecoder owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The set sign bit marks the call as a resumption of this frame rather than a fresh call.
        this.label |= 0x80000000;
        return this.owner.decodeFrame(null, null, null, 0L, 0L, 0.0f, 0L, null, this);
    }
}
