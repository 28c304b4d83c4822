/*
 * Gives AiDataFromFragment access to its host activity's view model pieces, one value per producer
 * instance, chosen by the index fixed at construction.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.valrera.petpal.ui_feature.home.AiDataFromFragment;
import kotlin.jvm.functions.Function0;

// Supplies the activity-scoped view model store, creation extras or factory, depending on index
public final class AiDataViewModelProducer extends Lambda<Object> implements Function0<Object> {

    public final int index;
    public final AiDataFromFragment fragment;

    public AiDataViewModelProducer(AiDataFromFragment fragment, int index) {
        super(0);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 returns the store and 1 the creation extras. Any other value returns the
        // factory. requireActivity throws IllegalStateException if the fragment is not attached.
        switch (this.index) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
