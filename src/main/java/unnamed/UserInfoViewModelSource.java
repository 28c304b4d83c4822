/*
 * Returns objects from the user-info fragment's host activity as a zero-argument function: kind 0
 * or 3 gives the activity's ViewModelStore, 1 or 4 its default CreationExtras, and 2 or any other
 * value its default ViewModelProvider.Factory. View models obtained through it are therefore
 * scoped to the activity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.valrera.petpal.ui_feature.user.UserInfoFragment;
import kotlin.jvm.functions.Function0;

public final class UserInfoViewModelSource extends Lambda implements Function0 {
    public final int kind;
    public final UserInfoFragment fragment;

    public UserInfoViewModelSource(UserInfoFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException when the fragment is detached, so invoke
        // must only run while it is attached.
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
        }
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
