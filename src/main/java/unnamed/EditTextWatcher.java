/*
 * Copies one text field of the bind-phone screen into its view model, and the kind picks the
 * field: 0 is the invitation code, 1 is the phone number, and any other kind is the verification
 * code. For the phone number and the verification code, it also recomputes whether submitting is
 * allowed and pushes that Boolean into the fragment's login-button state flow, so the button
 * follows the latest text. All of this happens in afterTextChanged; the before and during
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.valrera.petpal.ui_feature.user.BindPhoneFragment;
import com.valrera.petpal.ui_feature.user.BindPhoneUIViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditTextWatcher implements TextWatcher {
    public final int kind;

    /**
     * The kind is final, so each instance serves exactly one field for its whole life.
     */
    public EditTextWatcher(BindPhoneFragment bindPhoneFragment, int i) {
        this.kind = i;
        this.fragment = bindPhoneFragment;
    }

    private final void onChangeCount(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeDeleted(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeFinished(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeRange(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeReplaced(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onChangeStarted(int i, int i2, int i3, CharSequence charSequence) {
    }

    public final BindPhoneFragment fragment;

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 1:
                BindPhoneUIViewModel bindPhoneUIViewModel = fragment.getBindPhoneUIViewModel();
                // A null editable is stored as an empty string, so the view model never receives
                // null.
                String obj = editable != null ? editable.toString() : null;
                if (obj == null) {
                    obj = "";
                }
                // The value is stored before canSubmitBindPhone runs. If that check reads the view
                // model, it then sees the new text rather than the previous value.
                bindPhoneUIViewModel.setPhoneNumber(obj);
                MutableStateFlow mutableStateFlow = fragment.get_isLoginButtonEnabled();
                MutableStateFlow stateFlowCell = mutableStateFlow;
                Boolean canSubmit = fragment.canSubmitBindPhone();
                // The getClass call only null-checks the flow before setValue replaces its value.
                stateFlowCell.getClass();
                stateFlowCell.setValue(canSubmit);
                return;
            case 0:
                BindPhoneUIViewModel bindPhoneUIViewModel2 = fragment.getBindPhoneUIViewModel();
                String obj2 = editable != null ? editable.toString() : null;
                if (obj2 == null) {
                    obj2 = "";
                }
                // Unlike the other two kinds, the invitation code leaves the login-button flow
                // untouched.
                bindPhoneUIViewModel2.setInvitationCode(obj2);
                return;
            // The default covers every kind other than 0 and 1, so any unexpected kind is treated
            // as the verification-code field.
            default:
                BindPhoneUIViewModel bindPhoneUIViewModel3 = fragment.getBindPhoneUIViewModel();
                String obj3 = editable != null ? editable.toString() : null;
                if (obj3 == null) {
                    obj3 = "";
                }
                bindPhoneUIViewModel3.setVerCode(obj3);
                MutableStateFlow mutableStateFlow2 = fragment.get_isLoginButtonEnabled();
                MutableStateFlow stateFlowCell2 = mutableStateFlow2;
                Boolean canSubmit2 = fragment.canSubmitBindPhone();
                stateFlowCell2.getClass();
                stateFlowCell2.setValue(canSubmit2);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
