/*
 * Lazily supplies one of three view-model lookups from the activity hosting a pending-list
 * fragment. caseIndex 0 returns its ViewModelStore, 1 its default CreationExtras, and any other
 * value its default factory. requireActivity throws when the fragment is not attached, so invoke
 * must run only while it is attached.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_common.list.GroupJoinApplicationPendingListFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerLookup
        extends Lambda<Object>
        implements Function0<Object> {

    public final int caseIndex;

    public final GroupJoinApplicationPendingListFragment fragment;

    public ViewModelOwnerLookup(
            GroupJoinApplicationPendingListFragment fragment,
            int i) {
        super(0);
        this.caseIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
