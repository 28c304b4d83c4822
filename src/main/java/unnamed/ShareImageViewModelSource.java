/*
 * Supplier lambda that returns the ViewModel store, creation extras or factory of the fragment's
 * host activity, so a ViewModel built from them is scoped to the activity rather than the
 * fragment.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.ShareImageFragment;
import kotlin.jvm.functions.Function0;

public final class ShareImageViewModelSource extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int classId;
    public final ShareImageFragment fragment;

    public ShareImageViewModelSource(ShareImageFragment shareImageFragment, int i) {
        super(0);
        this.classId = i;
        this.fragment = shareImageFragment;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 2 return the store, extras and factory. Ids 3 and 4 return the same as 0 and 1,
        // and 5 or any other value returns the factory. requireActivity throws
        // IllegalStateException when the fragment is not attached.
        switch (this.classId) {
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
