/*
 * Lazy source of activity-scoped ViewModel parts for DrugChosenFragment, chosen by the size field:
 * 0 returns the host activity's ViewModelStore, 1 its default creation extras, and anything else
 * its default factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelLambda extends Lambda<Object> implements Function0<Object> {
    public final int size;
    public final DrugChosenFragment owner;

    public FragmentViewModelLambda(DrugChosenFragment owner, int i) {
        super(0);
        this.size = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached.
        switch (this.size) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
