package unnamed;

import kotlin.jvm.internal.Lambda;

import com.valrera.petpal.ui_feature.square.daily_share.ShareCenterHottestFragment;
import kotlin.jvm.functions.Function0;

/**
 * Activity-scoped view model parts for ShareCenterHottestFragment (kinds 0-2: its list view model, which ShareCenterEnterFragment reads with activityViewModels), in the style of the tree's
 * ActivityViewModelSource / MineNoteStoreLambda: kind % 3 == 0 gives the store, 1 the creation extras, 2 the
 * factory. The host page sets its listeners on the activity's instances, so the page must read the same ones.
 * requireActivity throws while the fragment is detached.
 */
public final class ShareCenterHottestViewModelSource extends Lambda implements Function0 {
    public final int kind;
    public final ShareCenterHottestFragment fragment;

    public ShareCenterHottestViewModelSource(ShareCenterHottestFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind % 3) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
