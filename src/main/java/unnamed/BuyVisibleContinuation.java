/*
 * Holds the suspended state of collectBuyVisibleTo on an add-note fragment and re-enters that
 * method when resumed.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteFragment;
import kotlin.coroutines.Continuation;

public final class BuyVisibleContinuation extends ResumableContinuation2 {
  public int label;
  public Object result;
  public final AddNoteFragment fragment;

  public BuyVisibleContinuation(AddNoteFragment addNoteFragment, Continuation continuation) {
    super(continuation);
    this.fragment = addNoteFragment;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit of label while keeping its lower bits, marking this call as a resumption
    // before passing this object back.
    this.label |= Integer.MIN_VALUE;
    return this.fragment.collectBuyVisibleTo(this);
  }
}
