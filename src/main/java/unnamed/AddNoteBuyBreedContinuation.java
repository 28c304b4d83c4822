/*
 * Holds the suspension state of AddNoteFragment.collectBuyBreed. On resume it stores the delivered
 * value in result and re-enters collectBuyBreed with itself, and that method reads label and
 * result from this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.valrera.petpal.ui_feature.square.add.AddNoteFragment;
import kotlin.coroutines.Continuation;

public final class AddNoteBuyBreedContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AddNoteFragment fragment;

    public AddNoteBuyBreedContinuation(AddNoteFragment addNoteFragment, Continuation continuation) {
        super(continuation);
        this.fragment = addNoteFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks that the call resumes from this continuation
        this.label |= Integer.MIN_VALUE;
        return this.fragment.collectBuyBreed(this);
    }
}
