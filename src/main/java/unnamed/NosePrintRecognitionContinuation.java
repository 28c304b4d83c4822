/*
 * Resumes NosePrintRecognitionFragment.collectRecognitionMode after a suspension, carrying the
 * fragment and the step state that method reads back.
 */
package unnamed;

import com.valrera.petpal.app_noseprint_v1.NosePrintRecognitionFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public final class NosePrintRecognitionContinuation extends ResumableContinuation2 {
   public Object result;
   public int label;
   public final NosePrintRecognitionFragment fragment;

   public NosePrintRecognitionContinuation(NosePrintRecognitionFragment fragment, Continuation continuation) {
      super(continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(@NotNull Object o) {
      this.result = o;
      // Setting the sign bit of label marks this object as being resumed; result holds the value
      // the suspended step produced.
      this.label |= Integer.MIN_VALUE;
      return this.fragment.collectRecognitionMode(this);
   }
}
