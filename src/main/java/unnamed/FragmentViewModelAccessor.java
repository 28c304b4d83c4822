/*
 * Looks up the host activity's view-model plumbing on demand for the profile fragment, returning
 * one object per instance. A selector of 0 yields the activity's ViewModelStore, 1 its default
 * CreationExtras, and any other value its default ViewModelProvider.Factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class FragmentViewModelAccessor extends Lambda<Object> implements Function0<Object> {
    public final int selector;
    public final PetProfileFragment fragment;

    public FragmentViewModelAccessor(PetProfileFragment petProfileFragment, int i) {
        super(0);
        this.selector = i;
        this.fragment = petProfileFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // This is read at call time, not at construction, so the fragment must be attached
                // when invoke runs; requireActivity throws otherwise.
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
        }
    }
}
