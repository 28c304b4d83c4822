/*
 * Flow collector that writes each emitted value into one part of another user's profile screen,
 * with the constructor index choosing the part. Most branches read the fragment's binding and
 * update one widget. Index 1 hands a pair of flags to handleBlackStatus, and index 9 also feeds
 * the pet adapter. Each branch throws Kotlin's uninitialized-property exception when the binding
 * or adapter it needs is not set yet. Otherwise it returns Unit so collection continues.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import android.view.View;

import com.valrera.petpal.ui_feature.square.databinding.FragmentOtherUserCenterBinding;
import com.valrera.petpal.ui_feature.square.user.other.OtherUserCenterEnterFragment;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class OtherUserCenterCollector implements FlowCollector {

    public final int index;
    public final OtherUserCenterEnterFragment fragment;

    public OtherUserCenterCollector(OtherUserCenterEnterFragment otherUserCenterEnterFragment, int i) {
        this.index = i;
        this.fragment = otherUserCenterEnterFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        OtherUserCenterEnterFragment otherUserCenterEnterFragment = this.fragment;
        // The index selects the target. 0 is the avatar URL, 1 the block status pair, 2 fans, 3
        // follows, 4 the follow relation, 5 sex, 6 likes, 7 the nickname, 8 two tag strings and 9
        // the pet list. Any other index treats the value as a top inset.
        switch (this.index) {
            case 0: {
                // Each branch casts the value to the type it expects. A flow that emits anything
                // else fails here with ClassCastException.
                String avatar = (String) obj;
                FragmentOtherUserCenterBinding binding = otherUserCenterEnterFragment.binding;
                if (binding == null) {
                    // This call always throws. The throw null that follows only satisfies Java's
                    // flow analysis.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.userAvatarWidget.setUrl(avatar);
                return unit;
            }
            case 1: {
                Pair2 status = (Pair2) obj;
                // Both elements of the Pair2 are cast to Boolean and passed on as they are,
                // including nulls.
                otherUserCenterEnterFragment.handleBlackStatus((Boolean) status.first, (Boolean) status.second);
                return unit;
            }
            case 2: {
                String fansInfo = (String) obj;
                FragmentOtherUserCenterBinding binding = otherUserCenterEnterFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.fansBtn.setFansCount(fansInfo);
                return unit;
            }
            case 3: {
                String followInfo = (String) obj;
                FragmentOtherUserCenterBinding binding = otherUserCenterEnterFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.followBtn.setFollowCount(followInfo);
                return unit;
            }
            case 4: {
                kotlin.Pair statePair = (kotlin.Pair) obj;
                FragmentOtherUserCenterBinding binding = otherUserCenterEnterFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The whole kotlin.Pair is passed on unsplit, unlike the Pair2 values that indices
                // 1 and 8 unpack.
                binding.followUserBtn.setRelation(statePair);
                return unit;
            }
            case 5: {
                Boolean gender = (Boolean) obj;
                FragmentOtherUserCenterBinding binding = otherUserCenterEnterFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.niceNameSexWidget.setSex(gender);
                return unit;
            }
            case 6: {
                String likes = (String) obj;
                FragmentOtherUserCenterBinding binding = otherUserCenterEnterFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.likeBtn.setLikeCount(likes);
                return unit;
            }
            case 7: {
                String name = (String) obj;
                FragmentOtherUserCenterBinding binding = otherUserCenterEnterFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.niceNameSexWidget.setNiceName(name);
                return unit;
            }
            case 8: {
                Pair2 tags = (Pair2) obj;
                String str = (String) tags.first;
                String str2 = (String) tags.second;
                FragmentOtherUserCenterBinding binding = otherUserCenterEnterFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // An empty tag hides its chip with GONE, so the chip takes no space. For example,
                // ("cat", "") shows tagChip1 and hides tagChip2.
                binding.tagChip1.setVisibility(str.length() > 0 ? View.VISIBLE : View.GONE);
                // The binding is read and checked again before each widget, so every access has
                // its own guard.
                FragmentOtherUserCenterBinding binding1 = otherUserCenterEnterFragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.tagChip2.setVisibility(str2.length() > 0 ? View.VISIBLE : View.GONE);
                FragmentOtherUserCenterBinding binding2 = otherUserCenterEnterFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Texts are set even on hidden chips, so an empty string also replaces an earlier
                // label.
                binding2.tagChip1.setText(str);
                FragmentOtherUserCenterBinding binding3 = otherUserCenterEnterFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.tagChip2.setText(str2);
                return unit;
            }
            case 9: {
                List pets = (List) obj;
                FragmentOtherUserCenterBinding binding = otherUserCenterEnterFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View petList = binding.petList;
                // isEmpty() ^ true is a plain non-empty test: the list is visible only when it has
                // items.
                petList.setVisibility(pets.isEmpty() ^ true ? View.VISIBLE : View.GONE);
                // Visibility is set before the adapter check, so a missing petAdapter throws only
                // after the list was already shown or hidden.
                BaseListAdapter baseListAdapter = otherUserCenterEnterFragment.petAdapter;
                if (baseListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("petAdapter");
                    throw null;
                }
                baseListAdapter.submitItems(pets);
                return unit;
            }
            default: {
                // Any Number is accepted and truncated by intValue. For example, 24.7 becomes 24.
                int topInset = ((Number) obj).intValue();
                FragmentOtherUserCenterBinding binding = otherUserCenterEnterFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View toolbar = binding.toolbar;
                // Only the top padding follows the inset. Left and right are kept, and bottom is
                // forced to 0, so inset 72 gives (left, 72, right, 0).
                toolbar.setPadding(toolbar.getPaddingLeft(), topInset, toolbar.getPaddingRight(), 0);
                return unit;
            }
        }
    }
}
