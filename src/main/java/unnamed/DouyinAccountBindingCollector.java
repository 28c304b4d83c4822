package unnamed;

import com.valrera.petpal.core.resource.R;
import com.valrera.petpal.ui_feature.mine.AccountManagerFragment;
import com.valrera.petpal.ui_feature.mine.databinding.FragmentAccountManagerBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Updates the second text of the Douyin account row from each Boolean the flow emits, as
 * WechatAccountBindingCollector does for the Wechat row.
 */
public final class DouyinAccountBindingCollector implements FlowCollector {
    public final AccountManagerFragment fragment;

    public DouyinAccountBindingCollector(AccountManagerFragment accountManagerFragment) {
        this.fragment = accountManagerFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        boolean bound = ((Boolean) obj).booleanValue();
        FragmentAccountManagerBinding binding = this.fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.includeDouyinAccount.tvText2.setText(bound ? "已绑定" : "未绑定");
        binding.includeDouyinAccount.tvText2.setTextAppearance(bound ? R.style.Text_H4_14_Regular_Primary : R.style.Text_H4_14_Regular_Tertiary);
        return Unit.INSTANCE;
    }
}
