/*
 * Continuation state for LogUploader.upload; invokeSuspend records the resumed value in result,
 * sets label's sign bit to mark a resume, and calls upload again with a null request and this
 * object.
 */
package unnamed;

import com.valrera.petpal.core.entity.config.LogUploadRequestEntity;
import kotlin.coroutines.Continuation;

public final class LogUploadContinuation extends ResumableContinuation2 {
    public LogUploadRequestEntity request;
    public Object result;
    public int label;
    public final LogUploader uploader;

    public LogUploadContinuation(LogUploader logUploader, Continuation continuation) {
        super(continuation);
        this.uploader = logUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.uploader.upload(null, this);
    }
}
