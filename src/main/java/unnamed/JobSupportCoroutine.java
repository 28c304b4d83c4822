/*
 * A job that forwards channel work to a PetRepository: polling, receiving, iterating, starting and
 * result processing. It mirrors its own completion, failure and cancellation into that repository
 * with the cause. installHandler lets one close handler claim the repository's close-handler slot
 * through compare-and-swap. Through marker values it runs at most once and rejects later
 * registrations.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;

public final class JobSupportCoroutine extends JobBase implements ShareFlowHolder, MessageChannel {

    public final PetRepository repository;

    public JobSupportCoroutine(OperatorChain param, PetRepository petRepository) {
        super(param, true);
        this.repository = petRepository;
    }

    @Override
    public final BoundsPair getEmptySignal() {
        return this.repository.getEmptySignal();
    }

    @Override
    public final Object pollItem() {
        return this.repository.pollItem();
    }

    /**
     * Passes the throwable to the repository's completeExceptionally with false and returns that
     * call's boolean.
     */
    @Override
    public final boolean isRecoverable(Throwable th) {
        return this.repository.completeExceptionally(th, false);
    }

    // Registers the close handler; if the channel is already closed it is invoked at once.
    public final void installHandler(ContinuationClickListener continuationClickListener) {
        PetRepository repository = this.repository;
        long offset = PetRepository.closeHandlerOffset;
        Unsafe unsafe;
        // Tries to swap an empty slot for this handler. It retries only while the slot still reads
        // null, so losing a race moves on to inspect what the other writer stored.
        do {
            unsafe = UnsafeAccess.unsafe;
            if (unsafe.compareAndSwapObject(repository, PetRepository.closeHandlerOffset, null, continuationClickListener)) {
                return;
            }
        } while (unsafe.getObjectVolatile(repository, offset) == null);
        Object current;
        // When the slot holds the closed marker, the handler claims it by swapping to the invoked
        // marker. Only the winner of that swap runs the handler, passing the repository's close
        // cause.
        while (true) {
            current = UnsafeAccess.unsafe.getObjectVolatile(repository, offset);
            ChannelSymbol closed = ChannelSymbols.CLOSE_HANDLER_CLOSED;
            if (current != closed) {
                break;
            }
            ChannelSymbol invoked = ChannelSymbols.CLOSE_HANDLER_INVOKED;
            Unsafe unsafe1;
            do {
                unsafe1 = UnsafeAccess.unsafe;
                if (unsafe1.compareAndSwapObject(repository, PetRepository.closeHandlerOffset, closed, invoked)) {
                    continuationClickListener.invoke(repository.closeCause());
                    return;
                }
            } while (unsafe1.getObjectVolatile(repository, offset) == closed);
        }
        // What remains is either the invoked marker, meaning a handler already ran, or another
        // registered handler, and both are reported as errors.
        if (current == ChannelSymbols.CLOSE_HANDLER_INVOKED) {
            StateChecks.illegalState("Another handler was already registered and successfully invoked");
            return;
        }
        ValueErrors.failWith(current, "Another handler is already registered: ");
    }

    @Override
    public final Object receiveFrom(CombineFlowsLambda combineFlowsLambda) {
        return PetRepository.receiveCatchingImpl(this.repository, combineFlowsLambda);
    }

    @Override
    public final ChannelIterator iterator() {
        return new ChannelIterator(this.repository);
    }

    @Override
    public final Object startCoroutine(Continuation continuation, Object obj) {
        return this.repository.startCoroutine(continuation, obj);
    }

    @Override
    public final Object processResult(Object obj) {
        return this.repository.processResult(obj);
    }

    @Override
    public final void onCompletionInternal(Object obj) {
        // Normal completion is passed on to the repository with a null cause.
        this.repository.isRecoverable(null);
    }

    @Override
    public final void handleJobException(Throwable th, boolean z) {
        // The exception is dropped when the repository takes it or when the flag is set. Otherwise
        // it goes to coroutine exception handling for this job's context.
        if (this.repository.completeExceptionally(th, false) || z) {
            return;
        }
        AppUtils4.handleCoroutineException(this.context, th);
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // The repository is cancelled first, with true as the second flag, and only then is job
        // cancellation signalled.
        this.repository.completeExceptionally(cancellationException, true);
        notifyCancelled(cancellationException);
    }

    @Override
    public final void cancelWith(CancellationException cancellationException) {
        // An already cancelled job ignores further cancel requests.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            // A null cause is replaced by a JobCancellationException that carries this job's
            // cancel message and the job itself.
            cancellationException = new JobCancellationException(getCancelMessage(), null, this);
        }
        cancelInternal(cancellationException);
    }
}
