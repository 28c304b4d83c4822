/*
 * Continuation for AddNoteVideoFragment.collectEditBuy: invokeSuspend stores the resumed result,
 * sets the sign bit of label, and calls collectEditBuy again with this same object.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;
import kotlin.coroutines.Continuation;

public final class CollectEditBuyContinuation extends ResumableContinuation2 {
   public int label;
   public Object result;
   public final AddNoteVideoFragment fragment;

   public CollectEditBuyContinuation(AddNoteVideoFragment fragment, Continuation completion) {
      super(completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.fragment.collectEditBuy(this);
   }
}
