/*
 * Lazy supplier of view-model plumbing taken from the fragment's host activity. Kinds 0 and 3
 * return its ViewModelStore, 1 and 4 its default creation extras, and 2, 5 or any other value its
 * default factory. Each call goes through requireActivity, which throws IllegalStateException when
 * the fragment is not attached, so it must run only while the fragment is attached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import com.valrera.petpal.ui_feature.square.NoteFragment;
import kotlin.jvm.functions.Function0;

public final class NoteFragmentViewModelProvider extends Lambda implements Function0 {
    public final int kind;
    public final NoteFragment fragment;

    public NoteFragmentViewModelProvider(NoteFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 4:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
