/*
 * Click handler for the two buttons of a voice call permission dialog. Mode 0 runs the dialog's
 * allow callback and any other mode runs its deny callback. Either way the dialog is then
 * dismissed and Unit is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.view.View;

public final class DialogActionClick implements Function1 {
    public final int mode;
    public final VoiceCallPermissionDialog owner;

    public DialogActionClick(VoiceCallPermissionDialog voiceCallPermissionDialog, int mode) {
        this.mode = mode;
        this.owner = voiceCallPermissionDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        VoiceCallPermissionDialog voiceCallPermissionDialog = this.owner;
        View it = (View) obj;
        switch (mode) {
            case 0:
                // The callback runs before dismiss, so it executes while the dialog is still
                // showing.
                voiceCallPermissionDialog.onAllow.invoke();
                voiceCallPermissionDialog.dismiss();
                return unit;
            default:
                voiceCallPermissionDialog.onDeny.invoke();
                voiceCallPermissionDialog.dismiss();
                return unit;
        }
    }
}
