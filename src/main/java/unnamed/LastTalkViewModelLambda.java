/*
 * Zero-argument lambda that supplies parts for a ViewModel lookup from the activity hosting a
 * LastTalkListFragment: its ViewModelStore, default creation extras or default provider factory,
 * chosen by kind.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.valrera.petpal.ui_feature.square.user.privatetalk.LastTalkListFragment;

public final class LastTalkViewModelLambda extends Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public final LastTalkListFragment fragment;
    public final int kind;

    public LastTalkViewModelLambda(LastTalkListFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 3 give the store, 1 and 4 the extras, 2 and any higher kind the factory;
        // requireActivity throws IllegalStateException when the fragment is not attached.
        switch (this.kind) {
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
