/*
 * Supplies one of the host activity's ViewModel parts on demand, chosen by kind, so the comment
 * sheet's view models can be scoped to the activity instead of the fragment. Each call reads
 * requireActivity() afresh, so it throws IllegalStateException when the fragment is not attached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.valrera.petpal.ui_feature.square.comment.CommentBottomSheetFragment;
import kotlin.jvm.functions.Function0;

public final class CommentSheetViewModelProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final CommentBottomSheetFragment fragment;

    public CommentSheetViewModelProvider(CommentBottomSheetFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        androidx.fragment.app.Fragment fragment = this.fragment;
        // Kinds 0 and 3 give the ViewModelStore, 1 and 4 the creation extras, and 2 plus any other
        // value the factory, so two sets of kinds share one mapping.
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
