/*
 * Jumps the vocalization fragment's talk list to its last item, but only when there are items and
 * either a positive position or the flag allows it. Any in-progress scroll is stopped first. If
 * the binding is absent, it throws instead.
 */
package unnamed;

import com.valrera.petpal.ui_feature.vocalization.databinding.FragmentVocalizationTranslateBinding;
import com.valrera.vocalization.VocalizationTranslateFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollTalkListRunnable implements Runnable {
    public final boolean flag;
    public final List<?> items;
    public final int position;
    public final VocalizationTranslateFragment fragment;

    public ScrollTalkListRunnable(List<?> list, int position, boolean flag, VocalizationTranslateFragment vocalizationTranslateFragment) {
        this.items = list;
        this.position = position;
        this.flag = flag;
        this.fragment = vocalizationTranslateFragment;
    }

    @Override
    public final void run() {
        // For example, 5 items with position 0 and flag false do nothing, while flag true jumps to
        // index 4.
        if ((!this.items.isEmpty()) && (this.position > 0 || this.flag)) {
            VocalizationTranslateFragment fragment = this.fragment;
            FragmentVocalizationTranslateBinding binding = fragment.binding;
            if (binding != null) {
                binding.talkList.stopScroll();
                VocalizationTranslateFragment fragment2 = this.fragment;
                // The binding is read again after stopScroll and checked separately; a null on
                // either read throws an exception naming binding.
                FragmentVocalizationTranslateBinding binding2 = fragment2.binding;
                if (binding2 != null) {
                    binding2.talkList.scrollToPosition(this.items.size() - 1);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
