/*
 * Handler for one member of a group of result providers. A non-null throwable in onCancelled is
 * wrapped in a Failure2 and passed to the continuation's F; when F returns a token, that token
 * goes to z and the disposer's b runs if a disposer is set. A null throwable counts the group down
 * through sr.b, and the call that reaches zero resumes the continuation with every provider's
 * result.
 */
package unnamed;

import java.util.ArrayList;

public final class qr extends JobSupportBase {
    public static final long disposerOffset;
    public final sr group;
    private volatile Object _disposer$volatile;
    public final na0 continuation;
    public SessionRequest handle;

    static {
        try {
            // If the field lookup fails, the throwable is rethrown unchecked and class
            // initialization fails.
            disposerOffset = UnsafeHolder.unsafe.objectFieldOffset(qr.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public qr(sr awaitAll, na0 cancellableContinuation) {
        this.group = awaitAll;
        this.continuation = cancellableContinuation;
    }

    @Override // unnamed.JobSupportBase
    public final boolean isCancelled() {
        return false;
    }

    @Override // unnamed.JobSupportBase
    public final void onCancelled(Throwable th) {
        na0 cancellableContinuation = this.continuation;
        if (th != null) {
            ResumeToken resumeTokenF = cancellableContinuation.F(new Failure2(th, false), null);
            if (resumeTokenF != null) {
                cancellableContinuation.z(resumeTokenF);
                rr disposeHandlersOnCancel = (rr) UnsafeHolder.unsafe.getObjectVolatile(this, disposerOffset);
                if (disposeHandlersOnCancel != null) {
                    disposeHandlersOnCancel.b();
                    return;
                }
                return;
            }
            return;
        }
        // With three providers, the first two successful completions only decrement the count; the
        // third builds the list of three results in array order and resumes.
        if (sr.b.decrementAndGet(this.group) == 0) {
            ResultProvider[] resultProviderArr = this.group.a;
            ArrayList arrayList = new ArrayList(resultProviderArr.length);
            for (ResultProvider resultProvider : resultProviderArr) {
                arrayList.add(resultProvider.getResult());
            }
            cancellableContinuation.resumeWith(arrayList);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
