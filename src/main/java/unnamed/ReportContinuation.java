/*
 * Resume state for VideoDecoder.decodeWithSurface: on resume it stores the result, sets label's
 * sign bit to mark re-entry, and calls the function again with itself.
 */
package unnamed;

public final class ReportContinuation extends ResumableContinuation2 {
    public Object result;
    public final VideoDecoder owner;
    public int label;

    public ReportContinuation(VideoDecoder videoDecoder, ResumableContinuation2 resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = videoDecoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.decodeWithSurface(null, this);
    }
}
