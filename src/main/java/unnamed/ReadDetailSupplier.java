package unnamed;

import com.valrera.petpal.ui_feature.message_common.MessageReadDetailEnterFragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the fragment's view-model producers by kind, as its two ViewModelLazy calls pass them
 * (store, factory, extras): kinds 0 and 3 give the host activity's ViewModel store, 1 and 4 its
 * creation extras, and 2 and 5 its factory, so the view models are shared with that activity (which
 * sets the detail view model's listeners), as FragmentSupplier does.
 */
public final class ReadDetailSupplier implements Function0 {
    public final int kind;
    public final MessageReadDetailEnterFragment fragment;

    public ReadDetailSupplier(MessageReadDetailEnterFragment messageReadDetailEnterFragment, int kind) {
        this.kind = kind;
        this.fragment = messageReadDetailEnterFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind % 3) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
