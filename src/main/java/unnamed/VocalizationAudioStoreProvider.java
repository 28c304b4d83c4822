/*
 * Supplies activity-scoped ViewModel pieces for VocalizationAudioFragment, chosen by kind. Kind 0
 * returns the activity's ViewModelStore, 1 its default creation extras, and any other value its
 * default ViewModelProvider factory.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.valrera.vocalization.VocalizationAudioFragment;

public final class VocalizationAudioStoreProvider extends Lambda implements Function0 {

    public final int kind;

    public final VocalizationAudioFragment fragment;

    public VocalizationAudioStoreProvider(VocalizationAudioFragment vocalizationAudioFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = vocalizationAudioFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // is invoked.
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
