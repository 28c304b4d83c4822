package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissListenerInvoker implements Function0 {
    public final int kind;
    public final ConversationListHandler host;

    public DismissListenerInvoker(ConversationListHandler host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Kind 0 calls the dialog's cancel listener, and any other kind calls its done listener. A
     * missing listener is skipped, and the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function0 onCancelListener = this.host.getConversationListUiViewModel().getOnCancelListener();
                if (onCancelListener != null) {
                    onCancelListener.invoke();
                }
                return Unit.INSTANCE;
            default:
                Function0 onDoneListener = this.host.getConversationListUiViewModel().getOnDoneListener();
                if (onDoneListener != null) {
                    onDoneListener.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
