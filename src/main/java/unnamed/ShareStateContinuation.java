/*
 * Continuation for ShortVidUploadServiceManager.saveDraftAfterUpload: resuming stores the value,
 * sets the sign bit of label and calls that method again with two null arguments and itself.
 */
package unnamed;

public final class ShareStateContinuation extends ResumableContinuation2 {
    public final ShortVidUploadServiceManager owner;
    public int label;
    public Object result;

    public ShareStateContinuation(ShortVidUploadServiceManager shortVidUploadServiceManager, ResumableContinuation2 completion) {
        super(completion);
        this.owner = shortVidUploadServiceManager;
    }

    @Override
    public Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveDraftAfterUpload(null, null, this);
    }
}
