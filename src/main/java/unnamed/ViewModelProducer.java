package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a fragment's activity-scoped view model parts by kind: 0 and 3 the activity's view
 * model store, 1 and 4 its creation extras, any other kind its factory. The fragment must be
 * attached to an activity.
 */
public class ViewModelProducer implements Function0<Object> {

    public final int kind;

    public final Fragment fragment;

    public ViewModelProducer(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 1:
            case 4:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
