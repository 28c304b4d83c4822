/*
 * A zero-argument supplier that returns one view-model piece from a fragment's host activity. The
 * int given at construction picks the piece: 0 gives the store, 1 the default creation extras, and
 * any other value the default provider factory. Each call looks up the activity again through
 * requireActivity, so the fragment must be attached when it is invoked.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.valrera.petpal.ui_feature.user.StressReportFragment;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSupplier3 extends Lambda<Object> implements Function0<Object> {
    public final int switching_field;
    public final StressReportFragment fragment;

    public ActivityViewModelSupplier3(StressReportFragment fragment, int i) {
        // Passing 0 to the Kotlin lambda base records an arity of zero, which matches Function0.
        super(0);
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.switching_field;
        androidx.fragment.app.Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
