package unnamed;

import kotlinx.coroutines.CancellableContinuation;
import com.hyphenate.EMCallBack;
import kotlin.collections.EmptyList;

/**
 * Adapts the SDK callback to a continuation, which is resumed once with a pair of success flag and
 * message.
 */
public final class LoginCallback implements EMCallBack {
    public final CancellableContinuation continuation;

    public LoginCallback(CancellableContinuation cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override // com.hyphenate.EMCallBack
    public final void onError(int i, String str) {
        HuanxinSdkManager huanxinSdkManager = HuanxinSdkManager.INSTANCE;
        HuanxinSdkManager.refreshLoginState();
        HuanxinSdkManager.refreshOnlineState();
        Boolean bool = Boolean.FALSE;
        // A null SDK message becomes an empty string, so the pair never carries null.
        if (str == null) {
            str = "";
        }
        // The error code i is not passed on; only the message is.
        this.continuation.resumeWith(new Pair(bool, str));
    }

    @Override // com.hyphenate.EMCallBack
    public final void onSuccess() {
        PluginInstance.navigationModule = null;
        HuanxinSdkManager huanxinSdkManager = HuanxinSdkManager.INSTANCE;
        HuanxinSdkManager.refreshLoginState();
        HuanxinSdkManager.refreshOnlineState();
        // Success clears the current user and empties the contacts, contact-events and groups
        // states.
        HuanxinSdkManager.currentUserId = null;
        HuanxinSdkManager.resetLoginCheck();
        EmptyList emptyList = EmptyList.INSTANCE;
        StateFlowImpl stateFlowImpl = HuanxinSdkManager.contactsState;
        stateFlowImpl.updateState(null, emptyList);
        StateFlowImpl stateFlowImpl2 = HuanxinSdkManager.contactEventsState;
        stateFlowImpl2.updateState(null, emptyList);
        StateFlowImpl stateFlowImpl3 = HuanxinSdkManager.groupsState;
        stateFlowImpl3.updateState(null, emptyList);
        this.continuation.resumeWith(new Pair(Boolean.TRUE, ""));
    }
}
