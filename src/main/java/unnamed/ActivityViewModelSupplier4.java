/*
 * Supplies one of three values from the activity hosting the fragment, chosen by index: 0 gives
 * its ViewModelStore, 1 its default creation extras, and any other index its default
 * ViewModelProvider factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.valrera.petpal.ui_feature.message_v1.GroupChatMenuFragment;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSupplier4 extends Lambda<Object> implements Function0<Object> {
   public final int index;
   public final GroupChatMenuFragment fragment;

   public ActivityViewModelSupplier4(GroupChatMenuFragment fragment, int index) {
      super(0);
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // Each call reads the host again through requireActivity, so invoking this while the
      // fragment is detached throws instead of returning a stale value.
      switch(this.index) {
      case 0:
         return this.fragment.requireActivity().getViewModelStore();
      case 1:
         return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
      default:
         return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      }
   }
}
