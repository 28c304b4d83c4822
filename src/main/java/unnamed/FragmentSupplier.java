package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the host activity's ViewModel store (kinds 0 and 3), creation extras (1 and 4) and factory (2 and 5), so
 * the fragment's view models are scoped to the activity, as PetCirclePostViewModelSupplier does.
 */
public final class FragmentSupplier extends Lambda implements Function0 {
    public final int type;
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment, int type) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type % 3) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
