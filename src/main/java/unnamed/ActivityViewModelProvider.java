/*
 * Hands back, each time it is invoked, one of three ViewModel pieces taken from the activity that
 * hosts a PetEncyclopediaCommentFragment, with the piece chosen by an integer kind fixed at
 * construction; ViewModels built from these pieces are shared at activity scope rather than held
 * by the fragment.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaCommentFragment;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelProvider extends Lambda<Object> implements Function0<Object> {
   public final int kind;
   public final PetEncyclopediaCommentFragment fragment;

   public ActivityViewModelProvider(PetEncyclopediaCommentFragment fragment, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      androidx.fragment.app.Fragment host = this.fragment;
      // Kinds 0 and 3 give the store and 1 and 4 the creation extras; 2 and every other value,
      // negative ones included, give the factory. requireActivity throws while the fragment is
      // detached, so invoke must only run while it is attached.
      switch (this.kind) {
         case 0:
            return host.requireActivity().getViewModelStore();
         case 1:
            return host.requireActivity().getDefaultViewModelCreationExtras();
         case 2:
            return host.requireActivity().getDefaultViewModelProviderFactory();
         case 3:
            return host.requireActivity().getViewModelStore();
         case 4:
            return host.requireActivity().getDefaultViewModelCreationExtras();
         default:
            return host.requireActivity().getDefaultViewModelProviderFactory();
      }
   }
}
