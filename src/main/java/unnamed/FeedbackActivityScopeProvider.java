/*
 * A Function0 that gives FeedbackFragment its activity's ViewModelStore, default CreationExtras or
 * default factory, selected by kind. Kinds 3, 4 and the default repeat kinds 0, 1 and 2, so each
 * group of three yields the same three objects from the same activity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.Fragment;

import com.valrera.petpal.ui_feature.mine.feedback.FeedbackFragment;

public final class FeedbackActivityScopeProvider extends Lambda implements Function0 {
    public final int kind;
    public final FeedbackFragment fragment;

    public FeedbackActivityScopeProvider(FeedbackFragment fragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.kind;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is detached, so
                // every branch needs an attached fragment.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 4:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            // Any kind other than 0 to 4, negatives included, returns the factory.
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
