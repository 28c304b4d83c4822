/*
 * Collects a Boolean flag for UserRealNameAuthFragment's rules checkbox: true shows the selected
 * drawable and false the unselected one, after which the fragment recomputes whether its confirm
 * button is enabled. It reads the fragment's binding and throws if binding is unassigned, so it
 * must only receive values after the view is bound. It returns Unit and never suspends.
 */
package unnamed;

import com.valrera.petpal.core.resource.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.valrera.petpal.ui_feature.user.UserRealNameAuthFragment;
import com.valrera.petpal.ui_feature.user.databinding.FragmentUserRealNameAuthBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RealNameRulerListener implements ValueCollector {
    public final UserRealNameAuthFragment fragment;

    public RealNameRulerListener(UserRealNameAuthFragment userRealNameAuthFragment) {
        this.fragment = userRealNameAuthFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        UserRealNameAuthFragment userRealNameAuthFragment = this.fragment;
        FragmentUserRealNameAuthBinding fragmentUserRealNameAuthBinding = userRealNameAuthFragment.binding;
        if (fragmentUserRealNameAuthBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentUserRealNameAuthBinding.cbRuler.setImageResource(booleanValue ? R.drawable.style01_selected : R.drawable.style02_unselected);
        userRealNameAuthFragment.updateConfirmButtonEnabled();
        return Unit.INSTANCE;
    }
}
