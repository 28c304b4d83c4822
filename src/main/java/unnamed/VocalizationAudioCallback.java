/*
 * Two-argument callback for VocalizationAudioFragment: the index chosen at construction decides
 * whether an (int, String) pair goes on to the view model's sound-content listener or is ignored.
 */
package unnamed;

import com.valrera.vocalization.VocalizationAudioFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VocalizationAudioCallback implements Function2 {
   public final int index;
   public final VocalizationAudioFragment fragment;

   public VocalizationAudioCallback(VocalizationAudioFragment fragment, int index) {
      super();
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Both casts run before the index check: a null first argument throws on unboxing, and a
      // second argument that isn't a String throws ClassCastException.
      int intValue = (Integer)first;
      String text = (String)second;
      switch (this.index) {
         case 0 -> {
            // The sound-content click goes to the view model's listener, when one is set.
            Function2 listener = this.fragment.getVocalizationAudioUIViewModel().getOnSoundContentClickListener();
            if (listener != null) {
               listener.invoke(intValue, text);
            }
         }
         // The secondary action does nothing.
         default -> {
         }
      }
      return Unit.INSTANCE;
   }
}
