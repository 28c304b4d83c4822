/*
 * Applies values from the profile editor's flows to FragmentUserProfileEditorBinding, with kind
 * choosing the flow it serves. Kinds 0 and 1 take pixel insets for the top bar padding and the
 * save button margin. Kinds 2 and 3 refresh the avatar from the view model, 4 sets the nickname
 * and any other value sets the sex. emit never suspends and always returns Unit. It reads
 * fragment.binding on every emit, so the binding must exist for as long as the flow is collected.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import com.valrera.petpal.os.fast.AndroidFastFuncKt;
import com.valrera.petpal.ui_feature.user.UserProfileEditorFragment;
import com.valrera.petpal.ui_feature.user.databinding.FragmentUserProfileEditorBinding;

public final class ProfileEditorCollector implements FlowCollector {
    public final int kind;
    public final UserProfileEditorFragment fragment;

    public ProfileEditorCollector(UserProfileEditorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        UserProfileEditorFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The value is an inset in pixels. Top padding becomes inset plus 10dp while the
                // other three sides are kept; for example, inset 72 at density 3 gives 72 + 30 =
                // 102.
                int i = ((Number) value).intValue();
                FragmentUserProfileEditorBinding binding = fragment.binding;
                binding.layoutTopBar.setPadding(binding.layoutTopBar.getPaddingLeft(), i + AndroidFastFuncKt.dpToPx(10, fragment.requireContext()), binding.layoutTopBar.getPaddingRight(), binding.layoutTopBar.getPaddingBottom());
                return unit;
            }
            case 1: {
                int i2 = ((Number) value).intValue();
                FragmentUserProfileEditorBinding binding = fragment.binding;
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.btnSave.getLayoutParams();
                // The bottom margin is inset plus 16dp; writing the params back with
                // setLayoutParams makes the view apply the change.
                params.bottomMargin = i2 + AndroidFastFuncKt.dpToPx(16, fragment.requireContext());
                binding.btnSave.setLayoutParams(params);
                return unit;
            }
            case 2: {
                String url = (String) value;
                FragmentUserProfileEditorBinding binding = fragment.binding;
                // The avatar is re-read from the view model whatever string arrives, so it
                // reflects the view model's current state.
                binding.contentEditor.setAvatar(fragment.getUiViewModel().obtainAvatarDisplayUrl());
                return unit;
            }
            case 3: {
                String nickname = (String) value;
                FragmentUserProfileEditorBinding binding = fragment.binding;
                // Same avatar refresh as kind 2, triggered by a different flow.
                binding.contentEditor.setAvatar(fragment.getUiViewModel().obtainAvatarDisplayUrl());
                return unit;
            }
            case 4: {
                String nickname2 = (String) value;
                FragmentUserProfileEditorBinding binding = fragment.binding;
                binding.contentEditor.setNickname(nickname2);
                return unit;
            }
            default: {
                // The sex value arrives as a Number and is passed on as an int.
                int sex = ((Number) value).intValue();
                FragmentUserProfileEditorBinding binding = fragment.binding;
                binding.contentEditor.setSex(sex);
                return unit;
            }
        }
    }
}
