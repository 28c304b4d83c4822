/*
 * Supplies the host activity's ViewModel pieces to IdentificationReportFragment. Tag 0 returns the
 * activity's ViewModelStore, tag 1 its default CreationExtras and any other tag its default
 * factory, so ViewModels obtained through these are scoped to the activity. requireActivity throws
 * when the fragment is not attached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import com.valrera.petpal.ui_feature.user.IdentificationReportFragment;
import kotlin.jvm.functions.Function0;

public final class ReportFragmentStoreProvider extends Lambda implements Function0 {
   public final int tag;
   public final IdentificationReportFragment fragment;

   public ReportFragmentStoreProvider(IdentificationReportFragment fragment, int tag) {
      super(0);
      this.tag = tag;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Fragment fragment = this.fragment;
      switch(this.tag) {
      case 0:
         return fragment.requireActivity().getViewModelStore();
      case 1:
         return fragment.requireActivity().getDefaultViewModelCreationExtras();
      default:
         return fragment.requireActivity().getDefaultViewModelProviderFactory();
      }
   }
}
