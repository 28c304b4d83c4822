/*
 * Supplier lambda that returns the ViewModel store, creation extras or factory of the fragment's
 * host activity, so a ViewModel built from them is scoped to the activity rather than the
 * fragment.
 */
package unnamed;

import com.valrera.petpal.ui_feature.square.daily_share.ShareCenterNewestFragment;
import kotlin.jvm.functions.Function0;

public final class ShareCenterViewModelSource extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int classId;
    public final ShareCenterNewestFragment fragment;

    public ShareCenterViewModelSource(ShareCenterNewestFragment shareCenterNewestFragment, int i) {
        super(0);
        this.classId = i;
        this.fragment = shareCenterNewestFragment;
    }

    @Override
    public final Object invoke() {
        // classId 0 gives the store, 1 the extras, and 2 or any other value the factory;
        // requireActivity throws IllegalStateException when the fragment is not attached.
        switch (this.classId) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
