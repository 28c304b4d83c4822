package unnamed;

import androidx.fragment.app.Fragment;

/** The view model parts of a fragment's activity, by kind, as ViewModelProducer. */
public final class FragmentViewModelProducer extends ViewModelProducer {

    public FragmentViewModelProducer(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
