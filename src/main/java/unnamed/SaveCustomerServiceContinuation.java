/*
 * Continuation for CustomerServiceRepositoryImpl.saveCustomerService, with fields for a key, an
 * entity, a mutex and a count. On resume it stores the result, sets the label's sign bit and
 * re-enters saveCustomerService with itself and a null first argument. The call then continues
 * from the state held here rather than from the start.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.valrera.petpal.core.entity.message.CustomerServiceCacheEntity;

public final class SaveCustomerServiceContinuation extends ContinuationImpl {
    public String key;
    public CustomerServiceCacheEntity entity;
    public kotlinx.coroutines.sync.Mutex store;
    public int count;
    public Object result;
    public int label;
    public final CustomerServiceRepositoryImpl saver;

    public SaveCustomerServiceContinuation(CustomerServiceRepositoryImpl customerServiceSaver, Continuation continuation) {
        super(continuation);
        this.saver = customerServiceSaver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.saver.saveCustomerService(null, this);
    }
}
