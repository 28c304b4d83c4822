/*
 * Passes values from flows into a BreedShootingOtherInfoFragment's views, and kind picks which
 * view property is written. Each emit reads the fragment's binding again and throws an
 * uninitialized-property exception while that binding is still null, so collection must only run
 * while the fragment's view exists. It never suspends: every branch either returns Unit at once or
 * throws.
 */
package unnamed;

import android.view.View;

import com.valrera.perception.breed.BreedShootingOtherInfoFragment;
import com.valrera.petpal.ui_feature.pet_identification.databinding.FragmentBreedShootingOtherInfoBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class BreedShootingOtherInfoCollector implements FlowCollector {
    /**
     * Set once at construction; any value other than 0 or 1 takes the top-bar branch.
     */
    public final int kind;
    public final BreedShootingOtherInfoFragment fragment;

    public BreedShootingOtherInfoCollector(BreedShootingOtherInfoFragment breedShootingOtherInfoFragment, int i) {
        this.kind = i;
        this.fragment = breedShootingOtherInfoFragment;
    }

    // kind 0: bottom padding of llMain, 1: life stage text, otherwise: top padding of the top bar
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The continuation is never used, because no branch waits on anything.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        BreedShootingOtherInfoFragment breedShootingOtherInfoFragment = this.fragment;
        switch (i) {
            case 0:
                // The emitted value must be a Number, or the cast throws; its int part becomes the
                // new bottom padding.
                int intValue = ((Number) obj).intValue();
                FragmentBreedShootingOtherInfoBinding fragmentBreedShootingOtherInfoBinding = breedShootingOtherInfoFragment.binding;
                // The binding is read and null-checked again before each use, and a null binding
                // ends the emit with an exception instead of an update.
                if (fragmentBreedShootingOtherInfoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View llMain = fragmentBreedShootingOtherInfoBinding.llMain;
                FragmentBreedShootingOtherInfoBinding fragmentBreedShootingOtherInfoBinding2 = breedShootingOtherInfoFragment.binding;
                if (fragmentBreedShootingOtherInfoBinding2 != null) {
                    int paddingLeft = fragmentBreedShootingOtherInfoBinding2.llMain.getPaddingLeft();
                    FragmentBreedShootingOtherInfoBinding fragmentBreedShootingOtherInfoBinding3 = breedShootingOtherInfoFragment.binding;
                    if (fragmentBreedShootingOtherInfoBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int paddingTop = fragmentBreedShootingOtherInfoBinding3.llMain.getPaddingTop();
                    FragmentBreedShootingOtherInfoBinding fragmentBreedShootingOtherInfoBinding4 = breedShootingOtherInfoFragment.binding;
                    if (fragmentBreedShootingOtherInfoBinding4 != null) {
                        // Left, top and right are copied from llMain itself, so only the bottom
                        // changes: padding (16, 8, 16, 0) with an emitted 120 becomes (16, 8, 16,
                        // 120).
                        llMain.setPadding(paddingLeft, paddingTop, fragmentBreedShootingOtherInfoBinding4.llMain.getPaddingRight(), intValue);
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                // Here the emitted value must be a String or null, and it replaces the text as it
                // is.
                String str = (String) obj;
                FragmentBreedShootingOtherInfoBinding fragmentBreedShootingOtherInfoBinding5 = breedShootingOtherInfoFragment.binding;
                if (fragmentBreedShootingOtherInfoBinding5 != null) {
                    fragmentBreedShootingOtherInfoBinding5.tvLifeStage.setText(str);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Only the top padding is replaced: a topbar at (0, 0, 0, 12) given 48 becomes (0,
                // 48, 0, 12).
                int intValue2 = ((Number) obj).intValue();
                FragmentBreedShootingOtherInfoBinding fragmentBreedShootingOtherInfoBinding6 = breedShootingOtherInfoFragment.binding;
                if (fragmentBreedShootingOtherInfoBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View topbar = fragmentBreedShootingOtherInfoBinding6.topbar;
                FragmentBreedShootingOtherInfoBinding fragmentBreedShootingOtherInfoBinding7 = breedShootingOtherInfoFragment.binding;
                if (fragmentBreedShootingOtherInfoBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int paddingLeft2 = fragmentBreedShootingOtherInfoBinding7.topbar.getPaddingLeft();
                FragmentBreedShootingOtherInfoBinding fragmentBreedShootingOtherInfoBinding8 = breedShootingOtherInfoFragment.binding;
                if (fragmentBreedShootingOtherInfoBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int paddingRight = fragmentBreedShootingOtherInfoBinding8.topbar.getPaddingRight();
                FragmentBreedShootingOtherInfoBinding fragmentBreedShootingOtherInfoBinding9 = breedShootingOtherInfoFragment.binding;
                if (fragmentBreedShootingOtherInfoBinding9 != null) {
                    topbar.setPadding(paddingLeft2, intValue2, paddingRight, fragmentBreedShootingOtherInfoBinding9.topbar.getPaddingBottom());
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
