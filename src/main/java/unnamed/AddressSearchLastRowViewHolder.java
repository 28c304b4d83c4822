package unnamed;

import kotlin.jvm.functions.Function2;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.square.databinding.ItemAddressSearchBinding;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Collection from the system-state view model starts in the constructor, inside the view model's
 * scope rather than one tied to this holder.
 */
public final class AddressSearchLastRowViewHolder extends AddressSearchViewHolder {
   public final ItemAddressSearchBinding binding2;

   public AddressSearchLastRowViewHolder(
      @NotNull ItemAddressSearchBinding binding,
      @NotNull Function2 onClick,
      @NotNull SystemStateViewModel safeAreaViewModel
   ) {
      super(binding, onClick);
      this.binding2 = binding;
      BuildersKt.launch(
         androidx.lifecycle.ViewModelKt.getViewModelScope(safeAreaViewModel),
         EmptyCoroutineContext.INSTANCE,
         CoroutineStart.DEFAULT,
         (Function2) new DispatchingSuspendLambda(safeAreaViewModel, this, null, 1));
   }
}
