/*
 * Supplies the host activity's view-model plumbing on demand for the private-talk fragment, with
 * one object per instance chosen by selector. Values 0, 3, 6 and 9 return the activity's
 * ViewModelStore, and 1, 4, 7 and 10 return its default CreationExtras. Values 2, 5, 8 and every
 * other value return its default ViewModelProvider.Factory. Each group of three selectors resolves
 * to the same activity objects, so suppliers built with different groups share one store and one
 * factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.valrera.petpal.ui_feature.square.user.privatetalk.PrivateTalkEnterFragment;
import kotlin.jvm.functions.Function0;

public final class PrivateTalkEnterVmAccessor extends Lambda implements Function0 {
    public final int selector;
    public final PrivateTalkEnterFragment fragment;

    public PrivateTalkEnterVmAccessor(PrivateTalkEnterFragment privateTalkEnterFragment, int i) {
        // Arity 0 for the Kotlin Lambda base matches the no-argument invoke.
        super(0);
        this.selector = i;
        this.fragment = privateTalkEnterFragment;
    }

    @Override
    public final Object invoke() {
        // Every case calls requireActivity when invoked, so the fragment must be attached then.
        // Nothing is cached, and the lookup runs again on each call.
        switch (this.selector) {
            case 0:
                ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
                return viewModelStore;
            case 1:
                CreationExtras defaultViewModelCreationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras;
            case 2:
                ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory;
            case 3:
                ViewModelStore viewModelStore2 = this.fragment.requireActivity().getViewModelStore();
                return viewModelStore2;
            case 4:
                CreationExtras defaultViewModelCreationExtras2 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras2;
            case 5:
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory2;
            case 6:
                ViewModelStore viewModelStore3 = this.fragment.requireActivity().getViewModelStore();
                return viewModelStore3;
            case 7:
                CreationExtras defaultViewModelCreationExtras3 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras3;
            case 8:
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory3;
            case 9:
                ViewModelStore viewModelStore4 = this.fragment.requireActivity().getViewModelStore();
                return viewModelStore4;
            case 10:
                CreationExtras defaultViewModelCreationExtras4 = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
                return defaultViewModelCreationExtras4;
            // Negative selectors and anything above 10 fall here and return the factory.
            default:
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelProviderFactory4;
        }
    }
}
