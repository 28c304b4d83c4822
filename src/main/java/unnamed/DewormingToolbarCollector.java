/*
 * Continuation state for DewormingListFragment.collectToolbarHeight: on resume it keeps the
 * delivered value and re-enters that method with itself, so it can continue from the stored label.
 */
package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.DewormingListFragment;
import kotlin.coroutines.Continuation;

public final class DewormingToolbarCollector extends ResumableContinuation2 {

    public Object result;
    public int label;
    public final DewormingListFragment fragment;

    public DewormingToolbarCollector(DewormingListFragment dewormingListFragment, Continuation continuation) {
        super(continuation);
        this.fragment = dewormingListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;

        // The high bit flags a resume, so the fragment method reuses this object instead of
        // starting over.
        this.label = i | 0x80000000;
        return this.fragment.collectToolbarHeight(this);
    }

}
