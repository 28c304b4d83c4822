package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class LoadCachedEntityContinuation extends ContinuationImpl {
    public androidx.datastore.preferences.core.Preferences.Key key;
    public final CustomerServiceCacheStore repository;
    public Object result;
    public int label;

    public LoadCachedEntityContinuation(CustomerServiceCacheStore clearCacheRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = clearCacheRepository;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells loadCachedEntity it is resuming with this frame, not being
        // called afresh.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadCachedEntity(null, this);
    }
}
