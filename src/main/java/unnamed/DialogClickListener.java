/*
 * Handles button clicks for a login prompt dialog, choosing between its continue and retry actions
 * by a kind fixed at construction.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DialogClickListener implements Function1 {
    public final int kind;
    public final LoginPromptDialog dialog;

    public DialogClickListener(LoginPromptDialog loginPromptDialog, int i) {
        this.kind = i;
        this.dialog = loginPromptDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LoginPromptDialog loginPromptDialog = this.dialog;
        // Kind 0 runs the continue listener and dismisses only a cancelable dialog. Any other kind
        // runs the retry listener and always dismisses. The View argument is only null-checked,
        // and each path returns Unit.
        switch (this.kind) {
            case 0:
                ((View) obj).getClass();
                loginPromptDialog.onContinueListener.invoke();
                if (loginPromptDialog.isCancelable) {
                    loginPromptDialog.dismiss();
                }
                return unit;
            default:
                ((View) obj).getClass();
                loginPromptDialog.onRetryListener.invoke();
                loginPromptDialog.dismiss();
                return unit;
        }
    }
}
