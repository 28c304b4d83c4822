/*
 * Clickable text span that forwards a click to one of a PrivacyDialog's two callbacks. Kind 0 runs
 * onAgreeClick, and every other kind runs onDisagreeClick.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class SpanClickDispatcher extends ClickableSpan {
    public final int kind;
    public final PrivacyDialog actions;

    public SpanClickDispatcher(PrivacyDialog actions, int kind) {
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public final void onClick(View view) {
        // A null view throws NullPointerException here, before either callback runs.
        view.getClass();
        switch (kind) {
            case 0:
                actions.onAgreeClick.invoke();
                return;
            default:
                actions.onDisagreeClick.invoke();
                return;
        }
    }
}
