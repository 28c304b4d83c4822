/*
 * String callback that calls MessageChildActivity.onMessageClicked when kind is 0 and
 * onLinkClicked for every other kind, returning whatever that method returns.
 */
package unnamed;

import com.valrera.petpal.activity.message.MessageChildActivity;
import kotlin.jvm.functions.Function1;

public final class MessageChildActivityHandler implements Function1 {
    public final int kind;
    public final MessageChildActivity activity;

    public MessageChildActivityHandler(MessageChildActivity messageChildActivity, int i) {
        this.kind = i;
        this.activity = messageChildActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to String; another type throws ClassCastException, while
                // null is passed through.
                return MessageChildActivity.onMessageClicked(this.activity, (String) obj);
            default:
                return MessageChildActivity.onLinkClicked(this.activity, (String) obj);
        }
    }
}
