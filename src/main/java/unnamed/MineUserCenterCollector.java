/*
 * Copies values from the fragment's flows into its bound views, with one instance per flow. emit
 * casts the value to the type its branch expects and always returns Unit without suspending.
 * Branches 0 to 5 set the avatar URL, the fans, follow and like counts, the sex and the nickname.
 * Branch 6 takes a Pair2 of two tag strings. Any other number is treated as the toolbar's top
 * padding. A value of the wrong type fails with ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import android.view.View;

import com.valrera.petpal.ui_feature.square.databinding.FragmentMineUserCenterBinding;
import com.valrera.petpal.ui_feature.square.user.mine.MineUserCenterEnterFragment;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Serves several flows with one class; branch picks the view each emitted value updates. Every
 * branch needs fragment.binding, and a null binding ends in throwUninitializedPropertyAccessException and a throw.
 */
public final class MineUserCenterCollector implements FlowCollector {

    /**
     * Branches 0 to 6 are explicit and any other int falls to default. For example, branch 7 with
     * the value 48 sets the toolbar's top padding to 48.
     */
    public final int branch;
    /**
     * fragment.binding is read again at each use rather than kept, so emit always works with the
     * fragment's current binding.
     */
    public final MineUserCenterEnterFragment fragment;

    public MineUserCenterCollector(MineUserCenterEnterFragment fragment, int i) {
        this.branch = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.branch;
        // Only branch 6 uses this, for the second tag's visibility.
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        MineUserCenterEnterFragment fragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                FragmentMineUserCenterBinding binding = fragment.binding;
                if (binding != null) {
                    binding.userAvatarWidget.setUrl(str);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // throwUninitializedPropertyAccessException always throws, so this line is never
                // reached; it only ends the branch for Java.
                throw null;
            case 1:
                String str2 = (String) obj;
                FragmentMineUserCenterBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    binding2.fansBtn.setFansCount(str2);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                String str3 = (String) obj;
                FragmentMineUserCenterBinding binding3 = fragment.binding;
                if (binding3 != null) {
                    binding3.followBtn.setFollowCount(str3);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                Boolean sex = (Boolean) obj;
                FragmentMineUserCenterBinding binding4 = fragment.binding;
                if (binding4 != null) {
                    binding4.niceNameSexWidget.setSex(sex);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                String str4 = (String) obj;
                FragmentMineUserCenterBinding binding5 = fragment.binding;
                if (binding5 != null) {
                    binding5.likeBtn.setLikeCount(str4);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                String str5 = (String) obj;
                FragmentMineUserCenterBinding binding6 = fragment.binding;
                if (binding6 != null) {
                    binding6.niceNameSexWidget.setNiceName(str5);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 6:
                // first goes to tagChip1 and second to tagChip2, with visibility set before text.
                // For example, ("cat", "") shows tagChip1 reading "cat" and hides tagChip2. A null
                // string would fail at length().
                Pair2 pair2 = (Pair2) obj;
                String str6 = (String) pair2.first;
                String str7 = (String) pair2.second;
                FragmentMineUserCenterBinding binding7 = fragment.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = binding7.tagChip1;
                // An empty tag takes no space.
                view.setVisibility(str6.length() > 0 ? View.VISIBLE : View.GONE);
                FragmentMineUserCenterBinding binding8 = fragment.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = binding8.tagChip2;
                // An empty second tag is hidden in the same way.
                if (str7.length() > 0) {
                    z = true;
                }
                view2.setVisibility(z ? View.VISIBLE : View.GONE);
                FragmentMineUserCenterBinding binding9 = fragment.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding9.tagChip1.setText(str6);
                FragmentMineUserCenterBinding binding10 = fragment.binding;
                if (binding10 != null) {
                    binding10.tagChip2.setText(str7);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Takes any Number, and intValue truncates, so 24.7f becomes 24.
                int topPadding = ((Number) obj).intValue();
                FragmentMineUserCenterBinding binding11 = fragment.binding;
                if (binding11 != null) {
                    View toolbar = binding11.toolbar;
                    // Keeps the left and right padding, replaces the top and sets the bottom to 0.
                    toolbar.setPadding(toolbar.getPaddingLeft(), topPadding, toolbar.getPaddingRight(), 0);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

}
