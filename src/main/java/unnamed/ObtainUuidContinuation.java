/*
 * Keeps the suspended state of GlobalDiskStore.obtainUuidDeviceId. On resume it saves the result
 * and re-enters that function with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ObtainUuidContinuation extends ContinuationImpl {
    public final GlobalDiskStore provider;
    public Object result;
    public int label;

    public ObtainUuidContinuation(GlobalDiskStore uuidDeviceIdProvider, Continuation continuation3) {
        super(continuation3);
        this.provider = uuidDeviceIdProvider;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label signals a resume per Kotlin's continuation convention.
        this.label |= Integer.MIN_VALUE;
        return this.provider.obtainUuidDeviceId(this);
    }
}
