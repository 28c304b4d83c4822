/*
 * Collects two flows for the group-type selection screen. Kind 0 receives lists and submits them
 * to the fragment's adapter. Every other kind receives Booleans that enable or disable the confirm
 * button. Both paths read fields of the fragment that must already be set, or they throw
 * UninitializedPropertyAccessException, so collection has to start only after the adapter and the
 * binding exist.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message.databinding.FragmentGroupTypeSelectBinding;
import com.valrera.petpal.ui_feature.message_common.GroupTypeSelectFragment;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class GroupTypeSelectCollector implements FlowCollector {
    public final int kind;
    public final GroupTypeSelectFragment fragment;

    public GroupTypeSelectCollector(GroupTypeSelectFragment groupTypeSelectFragment, int i) {
        this.kind = i;
        this.fragment = groupTypeSelectFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                GroupTypeSelectFragment groupTypeSelectFragment = this.fragment;
                GroupTypeAdapter baseListAdapter = groupTypeSelectFragment.adapter;
                // A null adapter means it was never assigned; the Kotlin helper throws first, so
                // the following throw null is never reached.
                if (baseListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                baseListAdapter.submitList(list);
                return Unit.INSTANCE;
            default:
                // Unboxing here throws NullPointerException if a null value is emitted.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FragmentGroupTypeSelectBinding fragmentGroupTypeSelectBinding = this.fragment.binding;
                if (fragmentGroupTypeSelectBinding != null) {
                    fragmentGroupTypeSelectBinding.btnConfirm.setEnabled(booleanValue);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
