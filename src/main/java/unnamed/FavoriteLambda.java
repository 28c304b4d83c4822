package unnamed;

import kotlin.jvm.internal.Lambda;

import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterFavoriteFragment;
import kotlin.jvm.functions.Function0;

/**
 * Activity-scoped providers of MineUserCenterFavoriteFragment's view model, as MineNoteStoreLambda is for the notes
 * tab: 0 gives the view model store, 1 the creation extras, and any other value the factory. The host
 * (MineUserCenterEnterFragment) sets its list listener on the activity's instance. Calls fail while the fragment
 * is detached.
 */
public final class FavoriteLambda extends Lambda implements Function0 {
    public final int switchingField;
    public final MineUserCenterFavoriteFragment fragment;

    public FavoriteLambda(MineUserCenterFavoriteFragment fragment, int i) {
        super(0);
        this.switchingField = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
