/*
 * Resume frame for the suspending refreshContacts of HuanxinSdkManager. Besides label and result
 * it carries a query string, two lists and a SelectedItem, and on resume it re-enters
 * refreshContacts, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class SuspendingFilterLoader extends ContinuationImpl {
    public final HuanxinSdkManager owner;
    public int label;
    public Object result;
    public String query;
    public List candidates;
    public SelectedItem selected;
    public List items;

    public SuspendingFilterLoader(HuanxinSdkManager huanxinSdkManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = huanxinSdkManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The set sign bit marks the call as a resumption of this frame.
        this.label |= 0x80000000;
        return this.owner.refreshContacts(null, this);
    }
}
