package unnamed;

import kotlin.Unit;
public final class DismissListenerInvoker implements NoArgFunction {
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
                NoArgFunction onCancelListener = this.host.getDialog().getOnCancelListener();
                if (onCancelListener != null) {
                    onCancelListener.invoke();
                }
                return Unit.INSTANCE;
            default:
                NoArgFunction onDoneListener = this.host.getDialog().getOnDoneListener();
                if (onDoneListener != null) {
                    onDoneListener.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
