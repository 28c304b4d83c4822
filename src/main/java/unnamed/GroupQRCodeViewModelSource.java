/*
 * Supplies one ViewModel part of the host activity, picked by index: 0 and 3 give the
 * ViewModelStore, 1 and 4 the default creation extras, and 2 or any other index the default
 * factory. Each call goes through requireActivity, which throws IllegalStateException when the
 * fragment is not attached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.valrera.petpal.ui_feature.message_common.GroupQRCodeFragment;
import kotlin.jvm.functions.Function0;

public final class GroupQRCodeViewModelSource extends Lambda<Object> implements Function0<Object> {
    public final int index;
    public final GroupQRCodeFragment owner;

    public GroupQRCodeViewModelSource(GroupQRCodeFragment groupQRCodeFragment, int i) {
        super(0);
        this.index = i;
        this.owner = groupQRCodeFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.owner.requireActivity().getViewModelStore();
            case 1:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return this.owner.requireActivity().getViewModelStore();
            case 4:
                return this.owner.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
