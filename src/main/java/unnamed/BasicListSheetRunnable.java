/*
 * Runnable posted for a BasicListBottomSheetFragment that resets its list view height to
 * WRAP_CONTENT. Kind 0 then sets up the fragment's height listener again, while any other kind
 * only resets the height. Both paths read the fragment's binding twice and fail the same way if it
 * is not yet set.
 */
package unnamed;

import android.view.ViewGroup;

import com.valrera.petpal.ui_feature.business_widget.databinding.FragmentBasicListBottomSheetBinding;
import com.valrera.petpal.ui_feature.business_widget.fragment.BasicListBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BasicListSheetRunnable implements Runnable {
    /**
     * Fixed at construction: 0 resets the height and reinstalls the height listener; every other
     * value, negatives included, only resets the height.
     */
    public final int kind;
    public final BasicListBottomSheetFragment fragment;

    public BasicListSheetRunnable(BasicListBottomSheetFragment basicListBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = basicListBottomSheetFragment;
    }

    @Override
    public final void run() {
        BasicListBottomSheetFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Let the list wrap its content, then watch its height again
                FragmentBasicListBottomSheetBinding binding = fragment.binding;
                // binding is a late-initialized field; reading it before the fragment assigns it
                // raises UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The params object is changed in place and then handed back through
                // setLayoutParams, which makes the view lay itself out again with the new height.
                ViewGroup.LayoutParams layoutParams = binding.basicListView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                FragmentBasicListBottomSheetBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.basicListView.setLayoutParams(layoutParams);
                // Runs only after the wrap-content params are applied, so the listener is set up
                // against the new layout.
                fragment.setupHeightListener();
                return;
            }
            // Same height reset as kind 0 but without touching the height listener.
            default: {
                FragmentBasicListBottomSheetBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = binding.basicListView.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                FragmentBasicListBottomSheetBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding1.basicListView.setLayoutParams(layoutParams);
                return;
            }
        }
    }
}
