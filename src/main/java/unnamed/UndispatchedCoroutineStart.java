package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * The coroutine start moved out of MediaAuditUtilsKt: it needs the copies of the coroutines'
 * internals (ScopedCoroutine, SuspendLambdaMarker, Failure2, ...), which are not in the build.
 */
public abstract class UndispatchedCoroutineStart {
    /**
     * Runs the block without dispatch inside the coroutine. It returns COROUTINE_SUSPENDED when
     * the block suspends or completion waits on children, otherwise the unboxed result; errors are
     * rethrown unchecked.
     */
    public static final Object awaitCoroutine(ScopedCoroutine coroutine, boolean alwaysThrow, Object receiver, Function2 block) {
        try {
            Object result;
            try {
                if (!(block instanceof SuspendLambdaMarker)) {
                    result = CommonUtils2.callSuspend(block, receiver, coroutine);
                } else {
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                    result = block.invoke(receiver, coroutine);
                }
            } catch (Throwable e) {
                if (e instanceof SuspendCancelException) {
                    // A dispatch failure completes the coroutine and is rethrown
                    Throwable cause = ((SuspendCancelException) e).cause;
                    coroutine.makeCompleting(new Failure2(cause, false));
                    throw cause;
                }
                // Any other throwable becomes a failure result, so completion below decides
                // whether it is thrown.
                result = new Failure2(e, false);
            }

            SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
            if (result != suspended) {
                Object state = coroutine.makeCompletingOnce(result);
                // WAITING_CHILDREN means completion is deferred, so the caller sees a suspension.
                if (state != FloatKeyFrameKt.WAITING_CHILDREN) {
                    coroutine.afterCompletionUndispatched();
                    if (state instanceof Failure2) {
                        if (!alwaysThrow) {
                            Throwable cause = ((Failure2) state).cause;
                            // A cancellation raised by this coroutine itself yields the block's own result
                            if (cause instanceof TaskCancellationException
                                    && ((TaskCancellationException) cause).scope == coroutine) {
                                if (result instanceof Failure2) {
                                    throw ((Failure2) result).cause;
                                }
                                return result;
                            }
                        }
                        throw ((Failure2) state).cause;
                    }
                    return FloatKeyFrameKt.unboxState(state);
                }
            }
            return suspended;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared return type lets callers write "throw sneakyThrow(t)"; the cast is erased,
        // so the original throwable escapes unchanged.
        throw (T) thrown;
    }
}
