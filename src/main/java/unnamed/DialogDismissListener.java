/*
 * Forwards a platform dismiss event to a DialogFragment's own onDismiss. It passes the fragment's
 * current Dialog rather than the interface that fired the event.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final androidx.fragment.app.DialogFragment dialogFragment;

    public DialogDismissListener(androidx.fragment.app.DialogFragment fragment) {
        this.dialogFragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        androidx.fragment.app.DialogFragment fragment = this.dialogFragment;
        Dialog dialog = fragment.getDialog();
        // When the fragment has no dialog, nothing is forwarded.
        if (dialog != null) {
            fragment.onDismiss(dialog);
        }
    }
}
