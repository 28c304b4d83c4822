/*
 * Collects pair values from a flow and shows the pair's first element in the video fragment's
 * buy-breed text view. The view is styled tertiary when that element equals a fixed string literal
 * and primary otherwise. The binding must be set before collection starts, or the
 * uninitialized-property exception is thrown.
 */
package unnamed;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;
import com.valrera.petpal.ui_feature.square.databinding.FragmentAddNoteVideoBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class AddNoteVideoBreedCollector implements FlowCollector {
    public final AddNoteVideoFragment fragment;

    public AddNoteVideoBreedCollector(AddNoteVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Pair2 pair = (Pair2) value;
        AddNoteVideoFragment fragment = this.fragment;
        FragmentAddNoteVideoBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first element is cast to CharSequence, so it must be text or null; the text is set
        // before the style is chosen.
        binding.tvBuyBreed.setText((CharSequence) pair.first);
        // areEqual compares with equals and accepts null, so a null first element takes the
        // primary-style branch.
        if (Intrinsics.areEqual(pair.first, "\u8bf7\u9009\u62e9")) {
            FragmentAddNoteVideoBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.tvBuyBreed.setTextAppearance(R.style.Text_H4_13_Regular_Tertiary);
        } else {
            FragmentAddNoteVideoBinding binding1 = fragment.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.tvBuyBreed.setTextAppearance(R.style.Text_H4_13_Regular_Primary);
        }
        return Unit.INSTANCE;
    }
}
