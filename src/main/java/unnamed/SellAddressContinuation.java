/*
 * Holds the suspended state of collectSellAddress on the add-note video fragment and re-enters it
 * on resumption.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;
import kotlin.coroutines.Continuation;

public final class SellAddressContinuation extends ResumableContinuation2 {
  public int label;
  public Object result;
  public final AddNoteVideoFragment fragment;

  public SellAddressContinuation(AddNoteVideoFragment addNoteVideoFragment, Continuation continuation) {
    super(continuation);
    this.fragment = addNoteVideoFragment;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Marks a resumption in the sign bit of label, leaving the lower bits intact.
    this.label |= Integer.MIN_VALUE;
    return this.fragment.collectSellAddress(this);
  }
}
