/*
 * Supplies, for one fragment, an object taken from its hosting activity: the view model store, the
 * default creation extras or the default provider factory, chosen by selector. The activity is
 * looked up through requireActivity on each invoke, so a call made while the fragment is not
 * attached throws IllegalStateException.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    /**
     * Selectors 0 and 3 give the same result, and so do 1 and 4. Selector 2 and every other value
     * give the factory; for example, 7 falls to the default and returns the provider factory.
     */
    public final int selector;
    public final Fragment fragment;

    public ViewModelStoreSupplier(Fragment fragment, int selector) {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
        this.selector = selector;
        this.fragment = fragment;
    }

    // Supplies the hosting activity's view model store, creation extras or provider factory, picked by selector.
    @Override
    public final Object invoke() {
        int selector = this.selector;
        Fragment fragment = this.fragment;
        switch (selector) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 4:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
