/*
 * Binds a user horizontal bar to the system-state view model: the constructor starts a coroutine
 * in the view model's scope that runs MultiCaseSuspendLambda case 21 with this holder.
 */
package unnamed;

import com.valrera.petpal.os.safearea.SystemStateViewModel;
import com.valrera.petpal.ui_feature.business_widget.user.UserHorizontalBar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.jetbrains.annotations.NotNull;

public final class UserHorizontalBarStateBinder extends UserHorizontalBarViewHolder {
   public final UserHorizontalBar bar;

   public UserHorizontalBarStateBinder(
      @NotNull UserHorizontalBar bar,
      @NotNull ClearClickAction safeClickListener,
      @NotNull ViewActionInvoker safeClickHandler,
      @NotNull SystemStateViewModel safeAreaViewModel
   ) {
      super(bar, safeClickListener, safeClickHandler);
      this.bar = bar;
      // The holder keeps no handle to the job, so the job runs until the view model's scope is
      // cleared, not until this holder is dropped.
      BuildersKt.launch(
         androidx.lifecycle.ViewModelKt.getViewModelScope(safeAreaViewModel),
         EmptyCoroutineContext.INSTANCE,
         CoroutineStart.DEFAULT,
         (Function2) new MultiCaseSuspendLambda(safeAreaViewModel, this, null, 21));
   }
}
