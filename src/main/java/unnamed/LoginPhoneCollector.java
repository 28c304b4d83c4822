/*
 * Pushes values from two flows into the login-phone screen, with the index choosing which. Index 0
 * takes a String for the verification-code view, and any other index takes a Boolean for the login
 * button's enabled state. Each emit reads the fragment's binding at call time and throws if it is
 * null, so collection must only run while the binding is set. emit never suspends and always
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import com.valrera.petpal.ui_feature.user.LoginPhoneFragment;
import com.valrera.petpal.ui_feature.user.databinding.FragmentLoginPhoneBinding;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class LoginPhoneCollector implements FlowCollector {
    public final int index;
    public final LoginPhoneFragment fragment;

    public LoginPhoneCollector(LoginPhoneFragment loginPhoneFragment, int i) {
        this.index = i;
        this.fragment = loginPhoneFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        LoginPhoneFragment loginPhoneFragment = this.fragment;
        switch (this.index) {
            case 0:
                // The cast throws ClassCastException if the flow emits anything but a String.
                String str = (String) obj;
                FragmentLoginPhoneBinding fragmentLoginPhoneBinding = loginPhoneFragment.binding;
                if (fragmentLoginPhoneBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The code view is enabled only when the text exactly equals the fixed label
                // string, and disabled for every other text, which is still shown.
                fragmentLoginPhoneBinding.tvObtainVerCode.setEnabled(Intrinsics.areEqual(str, "获取验证码"));
                // The binding is read again rather than reused, so it gets its own null check
                // before the text is set.
                FragmentLoginPhoneBinding fragmentLoginPhoneBinding2 = loginPhoneFragment.binding;
                if (fragmentLoginPhoneBinding2 != null) {
                    fragmentLoginPhoneBinding2.tvObtainVerCode.setText(str);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Unboxing throws when the emitted value is null or not a Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FragmentLoginPhoneBinding fragmentLoginPhoneBinding3 = loginPhoneFragment.binding;
                if (fragmentLoginPhoneBinding3 != null) {
                    fragmentLoginPhoneBinding3.btnLogin.setEnabled(booleanValue);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
