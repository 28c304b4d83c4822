/*
 * Receives values from a Kotlin flow on behalf of HomeMoreFragment and applies them to the
 * fragment's views, with $id fixing the job at construction. Id 0 hands an emitted list to the
 * fragment's adapter, id 1 uses an emitted number as the top bar's top padding, and any other id
 * uses it as the main layout's bottom padding. Every branch returns Unit.INSTANCE directly, so
 * emit never suspends. The padding branches read the fragment's binding field on each access, so
 * they throw if a value arrives while that field is null.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.home.HomeMoreFragment;
import com.valrera.petpal.ui_feature.home.databinding.FragmentHomeMoreBinding;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class HomeMorePaddingCollector implements FlowCollector {
    public final int $id;
    public final HomeMoreFragment $this_apply;

    public HomeMorePaddingCollector(HomeMoreFragment homeMoreFragment, int i) {
        this.$id = i;
        this.$this_apply = homeMoreFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each of the three branches returns this same Unit, so the collector finishes every
        // emission synchronously.
        Unit unit = Unit.INSTANCE;
        HomeMoreFragment homeMoreFragment = this.$this_apply;
        switch (this.$id) {
            case 0: {
                // Case 0 casts the emission to List, so a value of any other type throws
                // ClassCastException here.
                List list = (List) obj;
                homeMoreFragment.getAdapter().submitList(list);
                return unit;
            }
            case 1: {
                // the emitted height becomes the top bar's top padding
                int intValue = ((Number) obj).intValue();
                FragmentHomeMoreBinding binding = homeMoreFragment.binding;
                // The binding is re-read and null-checked before each use. When it is null,
                // Kotlin's uninitialized-property exception naming "binding" is thrown. The
                // following throw null only marks the branch as ending for Java.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View topbar = binding.topbar;
                FragmentHomeMoreBinding binding2 = homeMoreFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Left, right and bottom are copied from the current padding, so only the top
                // changes. For example, padding (8, 0, 8, 4) with an emission of 24 becomes (8,
                // 24, 8, 4).
                int paddingLeft = binding2.topbar.getPaddingLeft();
                FragmentHomeMoreBinding binding3 = homeMoreFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int paddingRight = binding3.topbar.getPaddingRight();
                FragmentHomeMoreBinding binding4 = homeMoreFragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                topbar.setPadding(paddingLeft, intValue, paddingRight, binding4.topbar.getPaddingBottom());
                return unit;
            }
            // Any $id other than 0 or 1 comes here, and the emission must be a Number or the cast
            // throws.
            default: {
                // the emitted height becomes the main layout's bottom padding
                int intValue = ((Number) obj).intValue();
                FragmentHomeMoreBinding binding = homeMoreFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View llMain = binding.llMain;
                FragmentHomeMoreBinding binding2 = homeMoreFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int paddingLeft = binding2.llMain.getPaddingLeft();
                FragmentHomeMoreBinding binding3 = homeMoreFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int paddingTop = binding3.llMain.getPaddingTop();
                FragmentHomeMoreBinding binding4 = homeMoreFragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Left, top and right keep their current values and only the bottom takes the
                // emission. For example, (0, 16, 0, 0) with 48 becomes (0, 16, 0, 48).
                llMain.setPadding(paddingLeft, paddingTop, binding4.llMain.getPaddingRight(), intValue);
                return unit;
            }
        }
    }
}
