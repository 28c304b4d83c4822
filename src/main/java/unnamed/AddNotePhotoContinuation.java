/*
 * Holds the suspended state of collectPhotoListStatus on an AddNoteFragment. When the awaited
 * value arrives, the fragment's method is called again with this object, which carries the result
 * and the label.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteFragment;
import kotlin.coroutines.Continuation;

// Coroutine: collectPhotoListStatus
public final class AddNotePhotoContinuation extends ResumableContinuation2 {
    public Object result;

    public final AddNoteFragment fragment;

    public int label;

    public AddNotePhotoContinuation(AddNoteFragment addNoteFragment, Continuation continuation) {
        super(continuation);
        this.fragment = addNoteFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set and its lower bits are kept. Then collectPhotoListStatus is
        // re-entered with this object, which is the usual Kotlin coroutine resume pattern.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectPhotoListStatus(this);
    }
}
