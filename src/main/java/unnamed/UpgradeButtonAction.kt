package unnamed

import android.view.View

/** Buttons of the upgrade dialog: 0 (primary) starts the download, any other dismisses the dialog. */
class UpgradeButtonAction(private val dialog: UpgradeDialog, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 0) {
            dialog.startDownload()
        } else {
            dialog.dismiss()
        }
    }
}
