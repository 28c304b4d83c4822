package unnamed

import android.view.View

// Click handlers of the center dialogs: one class serves the buttons of a dialog, the kind tells them apart.
// Each runs the dialog's callback for its button, then closes the dialog.

/** CountConsumptionDialog: 0 cancel, 1 start the inquiry. */
class ConsumptionDialogClickAction(private val dialog: CountConsumptionDialog, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 0) dialog.onCancel() else dialog.onConfirm()
        dialog.dismiss()
    }
}

/** ClipboardPermissionDialog: 0 the primary (allow) button, 1 the secondary one. */
class ClipboardPermissionClickAction(private val dialog: ClipboardPermissionDialog, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 0) dialog.onPositiveClick() else dialog.onNegativeClick()
        dialog.dismiss()
    }
}

/** DeleteRecordDialog: 0 confirm, 1 cancel (only shown with a cancel callback). */
class DeleteRecordClickListener(private val dialog: DeleteRecordDialog, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        if (kind == 0) dialog.onConfirm() else dialog.onCancel?.invoke()
    }
}

/** ExitConfirmDialog2: its single "got it" button closes it. */
class ExitConfirmClickListener(private val dialog: ExitConfirmDialog2, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
    }
}
