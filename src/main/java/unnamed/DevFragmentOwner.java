/*
 * Supplies one piece of the host activity's view-model setup to a DevFragment as a no-argument
 * function. The kind value fixed at construction picks the piece: 0 and 3 give the ViewModelStore,
 * 1 and 4 the default creation extras, and 2, 5 or any other value the default provider factory.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import com.valrera.petpal.ui_feature.dev.DevFragment;
import kotlin.jvm.functions.Function0;

public final class DevFragmentOwner extends Lambda<Object> implements Function0<Object> {
    public final int kind;

    public DevFragmentOwner(DevFragment devFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = devFragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is detached, so
                // invoke must run only while it is attached.
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return fragment.requireActivity().getViewModelStore();
            case 4:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    public final DevFragment fragment;
}
