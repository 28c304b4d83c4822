/*
 * Gives FansListFragment access to its host activity's view model store, default creation extras
 * or default factory, one value per producer instance.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.valrera.petpal.ui_feature.square.user.fans.FansListFragment;
import kotlin.jvm.functions.Function0;

// Supplies the activity-scoped view model store, creation extras or factory, depending on index
public final class FansViewModelProducer extends Lambda<Object> implements Function0<Object> {

    public final int index;
    public final FansListFragment fragment;

    public FansViewModelProducer(FansListFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Indexes 3, 4 and 5 repeat 0, 1 and 2: store, extras, factory. Any index above 4, or a
        // negative one, returns the factory. requireActivity throws IllegalStateException if the
        // fragment is not attached.
        switch (this.index) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
