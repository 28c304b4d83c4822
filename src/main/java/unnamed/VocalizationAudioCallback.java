package unnamed;

import com.valrera.vocalization.VocalizationAudioFragment;
import kotlin.jvm.functions.Function2;

public final class VocalizationAudioCallback implements Function2 {
   public final int index;
   public final VocalizationAudioFragment fragment;

   public VocalizationAudioCallback(VocalizationAudioFragment fragment, int index) {
      this.index = index;
      super();
      this.fragment = fragment;
   }

   /**
    * The arguments must be an Integer and a String or the casts throw. Index 0 routes to the main
    * action and any other index to the secondary one.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      int intValue = (Integer)first;
      String text = (String)second;
      return switch (this.index) {
         case 0 -> VocalizationAudioFragment.onAudioAction(this.fragment, intValue, text);
         default -> VocalizationAudioFragment.onAudioSecondaryAction(this.fragment, intValue, text);
      };
   }
}
