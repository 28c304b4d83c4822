/*
 * Collects a Boolean flow into an EditGroupInfoFragment's views, switching the form to a read-only
 * state when the value is true and an editable state when it is false. Each emission enables or
 * disables the text fields and shows or hides the camera icon, category arrow, save button and
 * category subtext. It also toggles the character counters and category clickability and swaps the
 * required markers and the navigation title. Finally it asks the fragment to recompute category
 * and avatar-card visibility.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import android.view.View;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.message.databinding.FragmentEditGroupInfoBinding;
import com.valrera.petpal.ui_feature.message_common.EditGroupInfoFragment;

public final class EditGroupInfoEmitter implements FlowCollector {
    public final EditGroupInfoFragment fragment;

    public EditGroupInfoEmitter(EditGroupInfoFragment editGroupInfoFragment) {
        this.fragment = editGroupInfoFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i;
        // True means read-only. obj is cast directly, so a null or non-Boolean value throws.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        EditGroupInfoFragment editGroupInfoFragment = this.fragment;
        FragmentEditGroupInfoBinding fragmentEditGroupInfoBinding = editGroupInfoFragment.binding;
        // binding is re-read before every view access. If it is not set, Kotlin's
        // UninitializedPropertyAccessException is thrown and no later views change.
        if (fragmentEditGroupInfoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentEditGroupInfoBinding = null;
        }
        // The name and intro fields accept input only when the flag is false.
        fragmentEditGroupInfoBinding.etGroupName.setEnabled(!booleanValue);
        FragmentEditGroupInfoBinding fragmentEditGroupInfoBinding2 = editGroupInfoFragment.binding;
        if (fragmentEditGroupInfoBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentEditGroupInfoBinding2 = null;
        }
        fragmentEditGroupInfoBinding2.etGroupIntro.setEnabled(!booleanValue);
        FragmentEditGroupInfoBinding fragmentEditGroupInfoBinding3 = editGroupInfoFragment.binding;
        if (fragmentEditGroupInfoBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentEditGroupInfoBinding3 = null;
        }
        View ivGroupCamera = fragmentEditGroupInfoBinding3.ivGroupCamera;
        // 8 and 0 are View.GONE and View.VISIBLE, so the read-only state removes the camera icon
        // together with its space.
        if (booleanValue) {
            i = 8;
        } else {
            i = 0;
        }
        ivGroupCamera.setVisibility(i);
        FragmentEditGroupInfoBinding fragmentEditGroupInfoBinding4 = editGroupInfoFragment.binding;
        if (fragmentEditGroupInfoBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentEditGroupInfoBinding4 = null;
        }
        View ivCategoryArrow = fragmentEditGroupInfoBinding4.ivCategoryArrow;
        boolean z = !booleanValue;
        ivCategoryArrow.setVisibility(z ? View.VISIBLE : View.GONE);
        FragmentEditGroupInfoBinding fragmentEditGroupInfoBinding5 = editGroupInfoFragment.binding;
        if (fragmentEditGroupInfoBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentEditGroupInfoBinding5 = null;
        }
        // Making the category card unclickable blocks category changes in the read-only state,
        // even though the card stays on screen.
        fragmentEditGroupInfoBinding5.cvGroupCategory.setClickable(!booleanValue);
        FragmentEditGroupInfoBinding fragmentEditGroupInfoBinding6 = editGroupInfoFragment.binding;
        if (fragmentEditGroupInfoBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentEditGroupInfoBinding6 = null;
        }
        // The save button and the category subtext, like the arrow, show only in the editable
        // state. They use GONE, so the layout closes up when they are hidden.
        View btnSave = fragmentEditGroupInfoBinding6.btnSave;
        btnSave.setVisibility(booleanValue ? View.GONE : View.VISIBLE);
        FragmentEditGroupInfoBinding fragmentEditGroupInfoBinding7 = editGroupInfoFragment.binding;
        if (fragmentEditGroupInfoBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentEditGroupInfoBinding7 = null;
        }
        // The character counters on both input layouts appear only while editing.
        fragmentEditGroupInfoBinding7.tilGroupName.setCounterEnabled(!booleanValue);
        FragmentEditGroupInfoBinding fragmentEditGroupInfoBinding8 = editGroupInfoFragment.binding;
        if (fragmentEditGroupInfoBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentEditGroupInfoBinding8 = null;
        }
        fragmentEditGroupInfoBinding8.tilGroupIntro.setCounterEnabled(!booleanValue);
        FragmentEditGroupInfoBinding fragmentEditGroupInfoBinding9 = editGroupInfoFragment.binding;
        if (fragmentEditGroupInfoBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            fragmentEditGroupInfoBinding9 = null;
        }
        View tvGroupCategorySubtext = fragmentEditGroupInfoBinding9.tvGroupCategorySubtext;
        tvGroupCategorySubtext.setVisibility(booleanValue ? View.GONE : View.VISIBLE);
        // The read-only branch clears all four compound drawables on both labels and sets the
        // read-only navigation title.
        if (booleanValue) {
            FragmentEditGroupInfoBinding fragmentEditGroupInfoBinding10 = editGroupInfoFragment.binding;
            if (fragmentEditGroupInfoBinding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentEditGroupInfoBinding10 = null;
            }
            fragmentEditGroupInfoBinding10.tvGroupNameLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            FragmentEditGroupInfoBinding fragmentEditGroupInfoBinding11 = editGroupInfoFragment.binding;
            if (fragmentEditGroupInfoBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentEditGroupInfoBinding11 = null;
            }
            fragmentEditGroupInfoBinding11.tvGroupCategoryLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            FragmentEditGroupInfoBinding fragmentEditGroupInfoBinding12 = editGroupInfoFragment.binding;
            if (fragmentEditGroupInfoBinding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentEditGroupInfoBinding12 = null;
            }
            fragmentEditGroupInfoBinding12.llNav.setTitle("群资料");
        } else {
            FragmentEditGroupInfoBinding fragmentEditGroupInfoBinding13 = editGroupInfoFragment.binding;
            if (fragmentEditGroupInfoBinding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentEditGroupInfoBinding13 = null;
            }
            // The editable state puts the required-marker drawable at the right end of both
            // labels, with no drawables on the other sides.
            fragmentEditGroupInfoBinding13.tvGroupNameLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.style97_ic_required, 0);
            FragmentEditGroupInfoBinding fragmentEditGroupInfoBinding14 = editGroupInfoFragment.binding;
            if (fragmentEditGroupInfoBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentEditGroupInfoBinding14 = null;
            }
            fragmentEditGroupInfoBinding14.tvGroupCategoryLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.style97_ic_required, 0);
            FragmentEditGroupInfoBinding fragmentEditGroupInfoBinding15 = editGroupInfoFragment.binding;
            if (fragmentEditGroupInfoBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                fragmentEditGroupInfoBinding15 = null;
            }
            // Sets the editing title, the counterpart of the read-only title set in the other
            // branch.
            fragmentEditGroupInfoBinding15.llNav.setTitle("编辑群资料");
        }
        // These two calls run after all flag-driven updates, so they see the final state of the
        // form, and their visibility rules are applied last.
        editGroupInfoFragment.updateCategoryVisibility();
        editGroupInfoFragment.updateAvatarCardVisibility();
        return Unit.INSTANCE;
    }
}
