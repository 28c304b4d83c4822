/*
 * Collects string values from a flow and shows each one in the fragment's share-address text view.
 * The view's text becomes the value. Its text appearance switches to the tertiary style when the
 * value equals a fixed string literal, and to the primary style otherwise. The fragment's binding
 * must already be set: a null binding throws the uninitialized-property exception before the view
 * changes.
 */
package unnamed;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.square.add.AddNoteFragment;
import com.valrera.petpal.ui_feature.square.databinding.FragmentAddNoteBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class AddNoteAddressCollector implements FlowCollector {
    public final AddNoteFragment fragment;

    public AddNoteAddressCollector(AddNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow emits String; any other type fails here with
        // ClassCastException.
        String s = (String) value;
        boolean isPlaceholder = Intrinsics.areEqual(s, "\u8bf7\u9009\u62e9");
        AddNoteFragment fragment = this.fragment;
        if (isPlaceholder) {
            FragmentAddNoteBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.tvShareAddress.setTextAppearance(R.style.Text_H4_13_Regular_Tertiary);
        } else {
            FragmentAddNoteBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.tvShareAddress.setTextAppearance(R.style.Text_H4_13_Regular_Primary);
        }
        FragmentAddNoteBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Returning Unit rather than the suspension marker tells the flow that the value was
        // handled without suspending.
        binding.tvShareAddress.setText(s);
        return Unit.INSTANCE;
    }
}
