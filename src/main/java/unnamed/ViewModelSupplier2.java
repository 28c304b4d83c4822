/*
 * Supplies the host activity's ViewModel store, default creation extras or default factory, chosen
 * by id. Ids 0 to 2 and 3 to 5 (with the default) map to the same three, so two view models can
 * each have a full set. Each call goes through requireActivity, which throws IllegalStateException
 * if the fragment is not attached at that moment.
 */
package unnamed;

import com.valrera.petpal.ui_feature.edit_pet.PdfPreviewFragment;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier2 extends Lambda implements Function0 {
    public final int id;
    public final PdfPreviewFragment fragment;

    public ViewModelSupplier2(PdfPreviewFragment fragment, int i) {
        // Passes arity 0 to Lambda, matching the no-argument invoke.
        super(0);
        this.id = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The activity is looked up on each invoke, not at construction, so it is resolved
                // when the value is requested.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            // Covers id 5 and any other value.
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
