/*
 * Holds the suspended state of the deworming fragment's collectDaysValue call: on resumption it
 * stores the incoming result, marks label and re-enters collectDaysValue with itself, so the call
 * continues from this object.
 */
package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.DewormingListFragment;
import kotlin.coroutines.Continuation;

public final class DewormingDaysContinuation extends ContinuationImpl
{
    public final DewormingListFragment fragment;
    public Object result;
    public int label;

    public DewormingDaysContinuation(DewormingListFragment dewormingListFragment, Continuation continuation) {
        super(continuation);
        this.fragment = dewormingListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set while the lower bits of label are kept, so collectDaysValue can tell
        // a resumed call from a first one.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectDaysValue(this);
    }
}
