/*
 * Zero-argument function that returns an object from the activity hosting a
 * GroupJoinApplicationFragment, chosen by variant. Variants 0 and 3 give its ViewModelStore, 1 and
 * 4 its default CreationExtras, and 2 or any other value its default ViewModelProvider.Factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.valrera.petpal.ui_feature.message_common.GroupJoinApplicationFragment;
import kotlin.jvm.functions.Function0;

public final class GroupJoinStoreProvider
    extends Lambda
    implements Function0
{

    public final int variant;
    public final GroupJoinApplicationFragment fragment;

    public GroupJoinStoreProvider(GroupJoinApplicationFragment fragment, int i)
    {
        super(0);
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        int variant = this.variant;
        // requireActivity runs on every invoke, so calling this while the fragment is not attached
        // throws IllegalStateException instead of returning null.
        androidx.fragment.app.Fragment fragment = this.fragment;
        // Variants 3 to 5 return the same things as 0 to 2; for example, 4 and 1 both give the
        // creation extras.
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
