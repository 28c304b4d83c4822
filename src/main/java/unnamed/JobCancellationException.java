/*
 * CancellationException that records the Job it concerns. Equality covers the message, the job and
 * the cause, and no stack trace is kept.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * Cancellation exception that carries the job it was raised for.
 */
public final class JobCancellationException extends CancellationException {

    public final transient Job job;

    public JobCancellationException(String message, Throwable th,
                            Job job) {
        super(message);
        this.job = job;
        // A null cause is left unset instead of being passed to initCause.
        if (th != null) {
            initCause(th);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof JobCancellationException) {
            JobCancellationException jobCancellationException = (JobCancellationException) obj;
            if (Intrinsics.areEqual(jobCancellationException.getMessage(), getMessage())) {
                // A missing job compares as the placeholder value.
                Object otherJob = jobCancellationException.job;
                // A null job is replaced by NULL.INSTANCE on both sides, so two exceptions without
                // a job are equal when their messages and causes also match.
                Object otherValue = otherJob == null ? NULL.INSTANCE : otherJob;
                Object thisJob = this.job;
                if (Intrinsics.areEqual(otherValue, thisJob == null ? NULL.INSTANCE : thisJob)
                        && Intrinsics.areEqual(jobCancellationException.getCause(), getCause())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Stores an empty stack trace instead of capturing frames, which makes creating these
        // exceptions cheap; equals and hashCode never look at the trace.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        // Combines the message, the job (NULL.INSTANCE when null) and the cause with the factor
        // 31, the same fields that equals compares.
        int hashCode = getMessage().hashCode() * 31;
        Object obj = this.job;
        if (obj == null) {
            obj = NULL.INSTANCE;
        }
        int hashCode2 = (hashCode + (obj != null ? obj.hashCode() : 0)) * 31;
        Throwable cause = getCause();
        return hashCode2 + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Object obj = this.job;
        // Appends "; job=" and the job, or NULL.INSTANCE when there is none, to the standard
        // Throwable text.
        return super.toString() + "; job=" + (obj == null ? NULL.INSTANCE : obj);
    }
}
