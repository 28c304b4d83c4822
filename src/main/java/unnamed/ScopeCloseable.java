/*
 * Closing cancels the Job that the wrapped OperatorChain returns from
 * toHandle(PplogHelper.styleFour), with a null cause; if it returns null, close does nothing.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ScopeCloseable implements AutoCloseable, ScopeHolder {

    public final OperatorChain scope;

    public ScopeCloseable(OperatorChain scope) {
        this.scope = scope;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        PplogHelper pplogHelper = PplogHelper.styleFour;
        Job cancellationScope = (Job) this.scope.toHandle(pplogHelper);
        if (cancellationScope != null) {
            cancellationScope.cancel(null);
        }
    }

    @Override
    public final OperatorChain getScope() {
        return this.scope;
    }
}
