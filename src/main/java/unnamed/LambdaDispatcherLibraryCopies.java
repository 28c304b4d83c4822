package unnamed;

import kotlin.Unit;

/**
 * Cases 3, 11 and 17 of LambdaDispatcher moved here as they were, with the constructor that builds case 11:
 * kotlinx.coroutines' own cancellation callbacks (a throwable handler, the Mutex's unlock on cancellation, the
 * Semaphore's release on cancellation). The served library has its own, nothing in the app builds these cases, and
 * their classes exist nowhere in the tree, so this file stays out of the build.
 */
final class LambdaDispatcherLibraryCopies implements TernaryInvoker {
    public final int caseIndex;
    public final Object receiver;

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (caseIndex) {
            case 3:
                ThrowableHandler handler = (ThrowableHandler) receiver;
                Throwable throwable = (Throwable) arg0;
                OperatorChain operatorChain = (OperatorChain) arg2;
                // Only the throwable is forwarded; the chain argument is ignored.
                handler.invoke(throwable);
                return Unit.INSTANCE;
            case 11:
                CacheMutex cacheMutex = (CacheMutex) receiver;
                Throwable ex = (Throwable) arg0;
                Unit u = (Unit) arg1;
                OperatorChain chain = (OperatorChain) arg2;
                // The owner is cleared before unlock is called with a null owner. The throwable
                // passed in does not affect the unlock.
                CacheMutex.ownerUpdater.set(cacheMutex, null);
                cacheMutex.unlock(null);
                return Unit.INSTANCE;
            case 17:
                SemaphoreLock semaphoreLock = (SemaphoreLock) receiver;
                Throwable throwable1 = (Throwable) arg0;
                Unit unit17 = (Unit) arg1;
                OperatorChain operatorChain17 = (OperatorChain) arg2;
                // The permit is released whether or not a throwable was passed.
                semaphoreLock.release();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }

    /**
     * Always builds the case-11 callback, with cacheMutex as its receiver.
     */
    LambdaDispatcherLibraryCopies(CacheMutex cacheMutex, MutexOwner owner) {
        caseIndex = 11;
        receiver = cacheMutex;
    }

    LambdaDispatcherLibraryCopies(Object receiver, int caseIndex) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }
}
