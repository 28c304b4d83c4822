package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.valrera.petpal.ui_feature.message_common.MessageChildFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * MessageChildFragment's view model plumbing, taken from the host activity as FragmentViewModelAccessor does: kinds
 * 0 and 3 give the store, 1 and 4 the creation extras, 2 and 5 the factory (the first three for its own view model,
 * the last three for the system state view model).
 */
public final class ChildSupplier extends Lambda<Object> implements Function0<Object> {
    public final MessageChildFragment fragment;
    public final int kind;

    public ChildSupplier(MessageChildFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind % 3) {
            case 0:
                ViewModelStore store = fragment.requireActivity().getViewModelStore();
                return store;
            case 1:
                CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                return extras;
            default:
                ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
                return factory;
        }
    }
}
