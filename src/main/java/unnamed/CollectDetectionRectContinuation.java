/*
 * Carries the suspended state of NosePrintRecognitionFragment.collectDetectionRect. invokeSuspend
 * stores the resumed value in result, sets the sign bit of label and calls collectDetectionRect
 * again with this object, which is where that method reads its saved progress.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import com.valrera.petpal.app_noseprint_v1.NosePrintRecognitionFragment;

public final class CollectDetectionRectContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final NosePrintRecognitionFragment fragment;

   public CollectDetectionRectContinuation(NosePrintRecognitionFragment fragment, Continuation completion) {
      super(completion);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.fragment.collectDetectionRect(this);
   }
}
