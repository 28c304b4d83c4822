/*
 * Resumable state for SnapshotUploadCollector.uploadSnapshot: the L$ and I$ slots keep a request
 * entity, a snapshot entity and an int across suspensions, and invokeSuspend re-enters
 * uploadSnapshot with this same object.
 */
package unnamed;

import com.valrera.petpal.core.entity.config.LogUploadSnapshotEntity;
import com.valrera.petpal.core.entity.config.UploadSnapshotRequestEntity;
import kotlin.coroutines.Continuation;

public final class UploadSnapshotContinuation extends ResumableContinuation2 {
    public UploadSnapshotRequestEntity L$2;
    public LogUploadSnapshotEntity L$1;
    public int I$0;
    public Object result;
    public int label;
    public final SnapshotUploadCollector this$0;

    public UploadSnapshotContinuation(SnapshotUploadCollector snapshotUploadCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = snapshotUploadCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption before re-entering uploadSnapshot.
        this.label |= Integer.MIN_VALUE;
        // On resumption uploadSnapshot restores its locals from this continuation, so the first
        // argument is passed as null.
        return this.this$0.uploadSnapshot(null, this);
    }
}
