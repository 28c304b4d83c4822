package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds the state of applyTitlePadding across suspensions.
 */
public final class ResultContinuation4 extends ResumableContinuation2 {
    public Object result;
    public int label;
    public final ChatHistoryCollector repository;

    public ResultContinuation4(ChatHistoryCollector nf, Continuation vo) {
        super(vo);
        this.repository = nf;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.repository.emit(0, this);
        // The call's own result is discarded, and the caller always sees a suspension.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
