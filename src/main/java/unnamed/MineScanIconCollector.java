/*
 * Collects a Boolean flow and sets the scan icon on the mine screen to match each emitted value.
 */
package unnamed;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.mine.MineFragment;
import com.valrera.petpal.ui_feature.mine.databinding.FragmentMineBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class MineScanIconCollector implements FlowCollector {
    public final MineFragment fragment;

    public MineScanIconCollector(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation $completion) {
        // A non-Boolean value throws ClassCastException, and a null one throws
        // NullPointerException on unboxing.
        boolean isScanPermissionEnabled = ((Boolean) obj).booleanValue();
        // true picks the green icon; false picks the default one.
        int iconRes = isScanPermissionEnabled ? R.drawable.style923_mine_ic_scan_green : R.drawable.style864_mine_ic_scan;
        FragmentMineBinding fragmentMineBinding = this.fragment.binding;
        if (fragmentMineBinding != null) {
            fragmentMineBinding.ivMineScan.setImageResource(iconRes);
            return Unit.INSTANCE;
        }
        // An emission that arrives before the fragment's binding exists throws here instead of
        // being skipped.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
