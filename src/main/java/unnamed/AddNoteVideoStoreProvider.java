/*
 * Supplies one of three activity-scoped ViewModel pieces for the fragment, picked by kind when the
 * object is built. Kinds 0 and 3 return the activity's ViewModelStore, kinds 1 and 4 its default
 * creation extras, and any other value its default ViewModelProvider factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import com.valrera.petpal.ui_feature.square.add.AddNoteVideoFragment;

public final class AddNoteVideoStoreProvider extends Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

    /**
     * Selects which of the three values invoke returns. It is fixed for the life of the instance.
     */
    public final int kind;

    public final AddNoteVideoFragment fragment;

    public AddNoteVideoStoreProvider(AddNoteVideoFragment addNoteVideoFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = addNoteVideoFragment;
    }

    @Override
    public final Object invoke() {
        // Every branch calls requireActivity, so invoking this before the fragment is attached
        // throws IllegalStateException.
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return this.fragment.requireActivity().getViewModelStore();
            case 4:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
