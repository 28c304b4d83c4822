/*
 * Holds the suspended state of SendImageManager.updateImageUrl between resumes, with its list,
 * time, result and state fields.
 */
package unnamed;

import java.util.List;

public final class OwnerSuspendContinuation extends ResumableContinuation2 {
    public List list;
    public long time;
    public final SendImageManager owner;
    public Object result;
    public int state;

    public OwnerSuspendContinuation(SendImageManager sendImageService2, ResumableContinuation2 resumableContinuation2) {
        super(resumableContinuation2);
        this.owner = sendImageService2;
    }

    @Override // unnamed.ResumableContinuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, then re-enters updateImageUrl with nulls and this object, so
        // the method resumes from the saved fields.
        this.state |= Integer.MIN_VALUE;
        return this.owner.updateImageUrl(null, null, null, this);
    }
}
