/*
 * Supplies the host activity's ViewModel store, creation extras or factory, chosen by kind, so
 * ViewModels obtained through it are scoped to the activity rather than to this fragment.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.valrera.petpal.ui_feature.square.ReportSubmitFragment;
import kotlin.jvm.functions.Function0;

public final class ReportSubmitOwnerProvider extends Lambda implements Function0 {
    public final ReportSubmitFragment fragment;
    public final int kind;

    public ReportSubmitOwnerProvider(ReportSubmitFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 3 return the store, 1 and 4 the extras, and 2 or any other value the
        // factory; requireActivity throws IllegalStateException if the fragment is not attached.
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
