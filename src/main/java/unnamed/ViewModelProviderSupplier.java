/*
 * Lazily supplies a piece of the host activity's view model setup for a profile-editor fragment,
 * and the kind picks which piece. Kinds 0 and 3 give the view model store, kinds 1 and 4 the
 * default creation extras, and kind 2 or any other kind the default factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.valrera.petpal.ui_feature.user.UserProfileEditorFragment;
import kotlin.jvm.functions.Function0;

public final class ViewModelProviderSupplier extends Lambda implements Function0 {
    public final int kind;

    /**
     * super(0) declares an arity of zero, matching Function0.
     */
    public ViewModelProviderSupplier(UserProfileEditorFragment userProfileEditorFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = userProfileEditorFragment;
    }

    // Supplies the hosting activity's view model store, creation extras or factory.
    @Override
    public final Object invoke() {
        int i = this.kind;
        // requireActivity throws IllegalStateException when the fragment has no activity, so
        // invoke must only run while the fragment is attached.
        androidx.fragment.app.Fragment owner = this.fragment;
        switch (i) {
            case 0:
                return owner.requireActivity().getViewModelStore();
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            // Kinds 3 to 5 return exactly what kinds 0 to 2 return, and 5 is reached only through
            // the default.
            case 3:
                return owner.requireActivity().getViewModelStore();
            case 4:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    public final UserProfileEditorFragment fragment;
}
