/*
 * Supplies one of AddNoteVideoFragment's lazy values on demand: the index fixed at construction
 * chooses which static factory invoke calls, and the fragment is passed straight through to it.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;
import kotlin.jvm.functions.Function0;

public final class AddNoteVideoFragmentSupplier implements Function0 {
   public final int index;
   public final AddNoteVideoFragment fragment;

   public AddNoteVideoFragmentSupplier(AddNoteVideoFragment fragment, int index) {
      this.index = index;
      super();
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Any index other than 0 or 1, negatives included, reaches lazyDefaultValue.
      return switch (this.index) {
         case 0 -> AddNoteVideoFragment.lazyPrimaryValue(this.fragment);
         case 1 -> AddNoteVideoFragment.lazySecondaryValue(this.fragment);
         default -> AddNoteVideoFragment.lazyDefaultValue(this.fragment);
      };
   }
}
