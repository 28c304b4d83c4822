/*
 * Resume frame for MessageReadDetailUiViewModel.refreshUsersByUserInfo, keeping a MutableStateFlow
 * reference, the resumed value and a step label between calls. invokeSuspend stores the value,
 * sets labelState's sign bit while keeping its low bits, and re-enters the method with this frame
 * and a null first argument.
 */
package unnamed;

import com.valrera.petpal.ui_feature.message_common.MessageReadDetailUiViewModel;
import kotlin.coroutines.Continuation;

public final class RefreshUsersContinuation extends ResumableContinuation2 {
    public kotlinx.coroutines.flow.MutableStateFlow userState;
    public Object result;
    public int labelState;
    public final MessageReadDetailUiViewModel owner;

    public RefreshUsersContinuation(MessageReadDetailUiViewModel messageReadDetailUiViewModel, Continuation continuation) {
        super(continuation);
        this.owner = messageReadDetailUiViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.labelState | Integer.MIN_VALUE;
        this.labelState = i;
        return this.owner.refreshUsersByUserInfo(null, this);
    }
}
