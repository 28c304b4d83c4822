package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function2;
import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.square.databinding.ItemAddressSearchBinding;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Collection from the system-state view model runs in the view model's scope while the row is
 * attached: it starts at each attach and is cancelled at detach, so a holder dropped with its list
 * or screen leaves no job behind.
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
      binding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
         private Job job;

         @Override
         public void onViewAttachedToWindow(@NotNull View v) {
            job = BuildersKt.launch(
               androidx.lifecycle.ViewModelKt.getViewModelScope(safeAreaViewModel),
               EmptyCoroutineContext.INSTANCE,
               CoroutineStart.DEFAULT,
               (Function2) new DispatchingSuspendLambda(safeAreaViewModel, AddressSearchLastRowViewHolder.this, null, 1));
         }

         @Override
         public void onViewDetachedFromWindow(@NotNull View v) {
            job.cancel(null);
         }
      });
   }
}
