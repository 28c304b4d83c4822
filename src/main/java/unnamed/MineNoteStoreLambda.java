/*
 * Three producers backed by the fragment's host activity, picked by the selector: 0 returns its
 * ViewModelStore, 1 its default creation extras, and any other value its default factory, so a
 * view model delegate can scope to the activity. Each branch calls requireActivity, which throws
 * IllegalStateException when the fragment is not attached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterNoteFragment;
import kotlin.jvm.functions.Function0;

public final class MineNoteStoreLambda extends Lambda implements Function0 {
    public final int switchingField;
    public final MineUserCenterNoteFragment fragment;

    public MineNoteStoreLambda(MineUserCenterNoteFragment mineUserCenterNoteFragment, int i) {
        super(0);
        this.switchingField = i;
        this.fragment = mineUserCenterNoteFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.switchingField;
        MineUserCenterNoteFragment mineUserCenterNoteFragment = this.fragment;
        switch (i) {
            case 0:
                return mineUserCenterNoteFragment.requireActivity().getViewModelStore();
            case 1:
                return mineUserCenterNoteFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return mineUserCenterNoteFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
