/*
 * Serves as the view-click callback for BindPhoneFragment, with kind choosing the action: 0 sends
 * the verification code and any other value confirms.
 */
package unnamed;

import android.view.View;

import com.valrera.petpal.ui_feature.user.BindPhoneFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindPhoneClickHandler implements Function1 {
    public final int kind;
    public final BindPhoneFragment fragment;

    public BindPhoneClickHandler(BindPhoneFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a View, or the cast throws ClassCastException before either
        // fragment action runs.
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                BindPhoneFragment.onSendVerCodeClick(this.fragment, view);
                return Unit.INSTANCE;
            default:
                BindPhoneFragment.onConfirmClick(this.fragment, view);
                return Unit.INSTANCE;
        }
    }
}
