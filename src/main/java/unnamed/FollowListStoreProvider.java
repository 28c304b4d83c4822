/*
 * Supplies view-model values taken from the hosting activity of a FollowListFragment, not from the
 * fragment itself, as a no-argument function whose index picks the value. Indices 0 to 2 and 3 to
 * 5 return the same three values in the same order: store, creation extras, then provider factory.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.user.fans.FollowListFragment;
import kotlin.jvm.functions.Function0;

public final class FollowListStoreProvider extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int index;
    public final FollowListFragment fragment;

    public FollowListStoreProvider(FollowListFragment followListFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = followListFragment;
    }

    @Override
    public final Object invoke() {
        FollowListFragment followListFragment = this.fragment;
        // Any index outside 0 to 4, negative ones included, returns the provider factory.
        switch (this.index) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so this must only be invoked while the fragment is attached.
                return followListFragment.requireActivity().getViewModelStore();
            case 1:
                return followListFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return followListFragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return followListFragment.requireActivity().getViewModelStore();
            case 4:
                return followListFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return followListFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
