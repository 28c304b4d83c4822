/*
 * Shows each Boolean from a flow as the selected or unselected image of the fragment's cbRuler
 * view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.mine.CancelAccountFragment;
import com.valrera.petpal.ui_feature.mine.databinding.FragmentLogoutAccountBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CancelAccountEmitter implements FlowCollector {
   public final CancelAccountFragment fragment;

   public CancelAccountEmitter(CancelAccountFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      // A null or non-Boolean value throws here, on the cast or the unboxing.
      boolean selected = (Boolean)value;
      FragmentLogoutAccountBinding binding = this.fragment.binding;
      // While binding is unset, the Kotlin helper throws UninitializedPropertyAccessException
      // naming the property, which ends the collection.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      binding.cbRuler
         .setImageResource(
            selected ? R.drawable.style01_selected : R.drawable.style02_unselected
         );
      return Unit.INSTANCE;
   }
}
