package unnamed

import android.view.View

/** The upgrade dialog's primary button after a state change: starts the download only while enabled. */
class UpdateButtonAction(private val enabled: Boolean, private val dialog: UpgradeDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        if (enabled) {
            dialog.startDownload()
        }
    }
}
