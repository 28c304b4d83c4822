package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.valrera.petpal.ui_feature.edit_pet.SwitchPetFragment;

public final class ViewModelStoreSupplier2 extends Lambda implements Function0 {
    public final int kind;

    public final SwitchPetFragment fragment;

    public ViewModelStoreSupplier2(SwitchPetFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // All kinds read from the host activity, so the view models are shared with it. Kinds 0
        // and 3 return its ViewModelStore, 1 and 4 its default creation extras, and 2, 5 and any
        // other value its default factory. requireActivity throws IllegalStateException if the
        // fragment is not attached.
        switch (kind) {
            case 0: {
                Object viewModelStore;
                viewModelStore = fragment.requireActivity().getViewModelStore();
                return viewModelStore;
            }

            case 1: {
                Object defaultViewModelCreationExtras;
                defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            }

            case 2: {
                Object defaultViewModelProviderFactory;
                defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            }

            case 3: {
                Object viewModelStore2;
                viewModelStore2 = fragment.requireActivity().getViewModelStore();
                return viewModelStore2;
            }

            case 4: {
                Object defaultViewModelCreationExtras2;
                defaultViewModelCreationExtras2 = fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras2;
            }

            default: {
                Object defaultViewModelProviderFactory2;
                defaultViewModelProviderFactory2 = fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory2;
            }
        }
    }
}
