/*
 * Zero-argument function that returns an object from the activity hosting a
 * UserRealNameAuthFragment, selected by variant. Variants 0 and 3 return its ViewModelStore, 1 and
 * 4 its default CreationExtras, and 2 or any other value its default ViewModelProvider.Factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.valrera.petpal.ui_feature.user.UserRealNameAuthFragment;
import kotlin.jvm.functions.Function0;

public final class RealNameAuthStoreProvider
    extends Lambda
    implements Function0
{

    public final int variant;
    public final UserRealNameAuthFragment fragment;

    public RealNameAuthStoreProvider(UserRealNameAuthFragment fragment, int i)
    {
        super(0);
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        int variant = this.variant;
        // Each invoke calls requireActivity, which throws IllegalStateException while the fragment
        // is not attached.
        androidx.fragment.app.Fragment fragment = this.fragment;
        // Variants 3, 4 and 5 mirror 0, 1 and 2, and an unexpected value such as -1 lands on the
        // factory.
        switch (variant)
        {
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
