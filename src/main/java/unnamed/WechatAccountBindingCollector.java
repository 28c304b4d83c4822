/*
 * Collector that renders the account-manager fragment's includeWechatAccount row from a stream of
 * Booleans: true shows the bound text in the primary style, false shows the unbound text in the
 * tertiary style.
 */
package unnamed;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.mine.AccountManagerFragment;
import com.valrera.petpal.ui_feature.mine.databinding.FragmentAccountManagerBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class WechatAccountBindingCollector implements FlowCollector {
    public final AccountManagerFragment fragment;

    public WechatAccountBindingCollector(AccountManagerFragment accountManagerFragment) {
        this.fragment = accountManagerFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Each value must be a Boolean; any other type fails this cast with ClassCastException,
        // and null fails with NullPointerException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        AccountManagerFragment accountManagerFragment = this.fragment;
        if (booleanValue) {
            // binding is read fresh before every use; if the fragment's view binding is unset, the
            // Intrinsics call throws UninitializedPropertyAccessException naming binding, so the
            // throw null after it is never reached.
            FragmentAccountManagerBinding fragmentAccountManagerBinding = accountManagerFragment.binding;
            if (fragmentAccountManagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Text is set before the appearance; setTextAppearance changes styling only, so the
            // label survives.
            fragmentAccountManagerBinding.includeWechatAccount.tvText2.setText("已绑定");
            FragmentAccountManagerBinding fragmentAccountManagerBinding2 = accountManagerFragment.binding;
            if (fragmentAccountManagerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentAccountManagerBinding2.includeWechatAccount.tvText2.setTextAppearance(R.style.Text_H4_14_Regular_Primary);
        } else {
            FragmentAccountManagerBinding fragmentAccountManagerBinding3 = accountManagerFragment.binding;
            if (fragmentAccountManagerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Same steps for the unbound case, using the tertiary text style.
            fragmentAccountManagerBinding3.includeWechatAccount.tvText2.setText("未绑定");
            FragmentAccountManagerBinding fragmentAccountManagerBinding4 = accountManagerFragment.binding;
            if (fragmentAccountManagerBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            fragmentAccountManagerBinding4.includeWechatAccount.tvText2.setTextAppearance(R.style.Text_H4_14_Regular_Tertiary);
        }
        // All work is done synchronously, so emit never suspends and always returns Unit.
        return Unit.INSTANCE;
    }
}
