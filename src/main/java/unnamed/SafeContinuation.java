/*
 * Wraps a delegate continuation so that a result arriving before the caller suspends is handed
 * back directly, and one arriving later is forwarded to the delegate. One volatile result field
 * moves from UNDECIDED either to the delivered value or to COROUTINE_SUSPENDED, and from there to
 * RESUMED. Each step is a compare-and-swap through Unsafe at RESULT_OFFSET. The code expects a
 * single awaitResult call and a single resumeWith.
 */
package unnamed;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result.Failure;

public final class SafeContinuation implements Continuation, CoroutineStackFrame {
    private static final SafeContinuationCompanion Companion = new SafeContinuationCompanion();
    private volatile Object result;
    /**
     * Offset of the result field, resolved once at class load. If the lookup fails, the error is
     * rethrown and the class cannot initialize.
     */
    public static final long RESULT_OFFSET;
    public final Continuation delegate;

    static {
        try {
            RESULT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(SafeContinuation.class.getDeclaredField("result"));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public SafeContinuation(Continuation continuation) {
        CoroutineSingletons delegate = CoroutineSingletons.UNDECIDED;
        this.delegate = continuation;
        this.result = delegate;
    }

    public final Object awaitResult() {
        Object obj = this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
        if (obj == coroutineSingletons) {
            CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                // Winning this swap tells the caller to suspend. Losing it means resumeWith stored
                // a value first, so the loop stops and that value is read below.
                if (UnsafeAccess.UNSAFE.compareAndSwapObject(this, RESULT_OFFSET, coroutineSingletons, coroutineSingletons2)) {
                    return coroutineSingletons2;
                }
            } while (UnsafeAccess.UNSAFE.getObjectVolatile(this, RESULT_OFFSET) == coroutineSingletons);
            obj = this.result;
        }
        // RESUMED means the delegate already received the result, so the caller still reports
        // suspension.
        if (obj == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // A stored failure is rethrown and any other value returns as is; for example,
        // resumeWith(5) before awaitResult makes awaitResult return 5.
        if (obj instanceof Failure) {
            throw sneakyThrow(((Failure) obj).exception);
        }
        return obj;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final OperatorChain getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        while (true) {
            Object obj = this.result;
            CoroutineSingletons delegate = CoroutineSingletons.UNDECIDED;
            // After awaitResult the state is COROUTINE_SUSPENDED, and it is swapped to RESUMED
            // before the delegate is called, so the delegate is called once. Any other state here
            // is a second resume, which is reported and dropped.
            if (obj != delegate) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (obj != coroutineSingletons) {
                    ThrowingResultMapper.reportInvalidResume("Already resumed");
                    return;
                }
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.RESUMED;
                Unsafe unsafe;
                do {
                    unsafe = UnsafeAccess.UNSAFE;
                    if (unsafe.compareAndSwapObject(this, RESULT_OFFSET, coroutineSingletons, coroutineSingletons2)) {
                        this.delegate.resumeWith(result);
                        return;
                    }
                } while (unsafe.getObjectVolatile(this, RESULT_OFFSET) == coroutineSingletons);
            } else {
                Unsafe unsafe2 = UnsafeAccess.UNSAFE;
                while (true) {
                    if (unsafe2.compareAndSwapObject(this, RESULT_OFFSET, delegate, result)) {
                        return;
                    }
                    // Losing the swap means awaitResult changed the state, so the outer loop
                    // re-reads it.
                    if (unsafe2.getObjectVolatile(this, RESULT_OFFSET) != delegate) {
                        break;
                    }
                }
            }
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
